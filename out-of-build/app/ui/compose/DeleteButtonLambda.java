/*
 * Stateless two-argument callback whose only work outside the composer.e() branch is one i0_2.a
 * call framed by the n_2 trace calls; MainScreenLambdas exposes INSTANCE through
 * deleteButtonLambda, keyed -1532767290.
 */
package app.ui.compose;

import androidx.compose.material3.i0_2;

import f0.l_2;
import f0.n_2;

import f4.z_2;

import s4.p_2;

import t4.q_2;

/**
 * Same icon call as AddIconLambda, but with c0.c_2 and the text "Delete" as the second
 * argument.
 */
final class DeleteButtonLambda extends q_2 implements p_2 {
    public static final DeleteButtonLambda INSTANCE = new DeleteButtonLambda();

    DeleteButtonLambda() {
        super(2);
    }

    public final void invoke(l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.B()) {
            composer.e();
        } else {
            // n_2.T and n_2.S each sit behind their own n_2.I() check, so the trace opened with
            // key -1532767290 brackets only the i0_2.a call.
            if (n_2.I()) {
                n_2.T(-1532767290, changed, -1, "com.cyretix.android.rimet.ComposableSingletons$MainActivityKt.lambda-5.<anonymous> (MainActivity.kt:264)");
            }
            i0_2.a(c0.c_2.a(b0.a_2.a), "Delete", null, 0L, composer, 48, 12);
            if (n_2.I()) {
                n_2.S();
            }
        }
    }

    @Override // s4.p_2
    public Object d0(Object p1, Object p2) {
        invoke((l_2) p1, ((Number) p2).intValue());
        return z_2.a;
    }
}

/*
 * Three-argument callback with a receiver named Button that resolves
 * R.string.dia_collect_button_positive through e_2.a and passes it to k1_2.b; MainScreenLambdas
 * wraps INSTANCE under -864964264.
 */
package app.ui.compose;

import androidx.compose.material3.k1_2;

import com.cyretix.android.rimet.R;

import f0.l_2;
import f0.n_2;

import f4.z_2;

import o1.e_2;

import s.c0_2;

import t4.o_2;
import t4.q_2;

final class CollectPositiveButtonLambda extends q_2 implements s4.q_2 {
    public static final CollectPositiveButtonLambda INSTANCE = new CollectPositiveButtonLambda();

    CollectPositiveButtonLambda() {
        super(3);
    }

    public final void invoke(c0_2 Button, l_2 composer, int changed) {
        // o_2.f runs before the mask test, so it receives the receiver on every call, including
        // those that end in composer.e().
        o_2.f(Button, "$this$Button");
        if ((changed & 81) == 16 && composer.B()) {
            composer.e();
        } else {
            if (n_2.I()) {
                n_2.T(-864964264, changed, -1, "com.cyretix.android.rimet.ComposableSingletons$MainActivityKt.lambda-12.<anonymous> (MainActivity.kt:351)");
            }
            k1_2.b(e_2.a(R.string.dia_collect_button_positive, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (n_2.I()) {
                n_2.S();
            }
        }
    }

    @Override // s4.q_2
    public Object c0(Object p1, Object p2, Object p3) {
        // p1 is cast to c0_2 and p2 to l_2; a wrong type in either throws ClassCastException
        // before the body runs.
        invoke((c0_2) p1, (l_2) p2, ((Number) p3).intValue());
        return z_2.a;
    }
}

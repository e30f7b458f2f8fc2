/*
 * Three-argument callback with a receiver named Button that resolves android.R.string.ok, a
 * platform string rather than one from the app's R, and passes it to k1_2.b; MainScreenLambdas
 * wraps INSTANCE under -527584831.
 */
package app.ui.compose;

import androidx.compose.material3.k1_2;

import f0.l_2;
import f0.n_2;

import f4.z_2;

import o1.e_2;

import s.c0_2;

import t4.o_2;
import t4.q_2;

final class OkButtonLambda extends q_2 implements s4.q_2 {
    public static final OkButtonLambda INSTANCE = new OkButtonLambda();

    OkButtonLambda() {
        super(3);
    }

    public final void invoke(c0_2 Button, l_2 composer, int changed) {
        o_2.f(Button, "$this$Button");
        // The mask here is 81, not the 11 used by the two-argument lambdas: changed 16 or 20 meets
        // the test, since 20 & 81 is 16, while 17 does not.
        if ((changed & 81) == 16 && composer.B()) {
            composer.e();
        } else {
            if (n_2.I()) {
                n_2.T(-527584831, changed, -1, "com.cyretix.android.rimet.ComposableSingletons$MainActivityKt.lambda-6.<anonymous> (MainActivity.kt:303)");
            }
            k1_2.b(e_2.a(android.R.string.ok, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (n_2.I()) {
                n_2.S();
            }
        }
    }

    @Override // s4.q_2
    public Object c0(Object p1, Object p2, Object p3) {
        invoke((c0_2) p1, (l_2) p2, ((Number) p3).intValue());
        return z_2.a;
    }
}

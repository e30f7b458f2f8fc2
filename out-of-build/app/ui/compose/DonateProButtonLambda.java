/*
 * Three-argument callback whose receiver is named TextButton; it resolves R.string.menu_donate_pro
 * through e_2.a and hands it to k1_2.b, and MainScreenLambdas wraps INSTANCE under 909026588.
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

final class DonateProButtonLambda extends q_2 implements s4.q_2 {
    public static final DonateProButtonLambda INSTANCE = new DonateProButtonLambda();

    DonateProButtonLambda() {
        super(3);
    }

    public final void invoke(c0_2 TextButton, l_2 composer, int changed) {
        // The receiver is not read anywhere else in the body; it reaches only o_2.f, together with
        // its name string.
        o_2.f(TextButton, "$this$TextButton");
        if ((changed & 81) == 16 && composer.B()) {
            composer.e();
        } else {
            if (n_2.I()) {
                n_2.T(909026588, changed, -1, "com.cyretix.android.rimet.ComposableSingletons$MainActivityKt.lambda-2.<anonymous> (MainActivity.kt:197)");
            }
            // The trailing integers 0, 0 and 131070 are the same in every k1_2.b call across these
            // lambdas, so only the string resource differs between them.
            k1_2.b(e_2.a(R.string.menu_donate_pro, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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

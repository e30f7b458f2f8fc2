/*
 * Three-argument callback with a receiver named Button that resolves
 * R.string.dia_collect_button_ignore through e_2.a and passes it to k1_2.b; MainScreenLambdas
 * holds its wrapper in ignoreButtonLambda under -1653824436.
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

final class IgnoreButtonLambda extends q_2 implements s4.q_2 {
    public static final IgnoreButtonLambda INSTANCE = new IgnoreButtonLambda();

    IgnoreButtonLambda() {
        super(3);
    }

    public final void invoke(c0_2 Button, l_2 composer, int changed) {
        o_2.f(Button, "$this$Button");
        if ((changed & 81) == 16 && composer.B()) {
            composer.e();
        } else {
            if (n_2.I()) {
                n_2.T(-1653824436, changed, -1, "com.cyretix.android.rimet.ComposableSingletons$MainActivityKt.lambda-9.<anonymous> (MainActivity.kt:315)");
            }
            k1_2.b(e_2.a(R.string.dia_collect_button_ignore, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (n_2.I()) {
                n_2.S();
            }
        }
    }

    @Override // s4.q_2
    public Object c0(Object p1, Object p2, Object p3) {
        // p3 only has to be a Number; its intValue becomes changed, so a Long such as 5L is
        // narrowed to 5 rather than rejected.
        invoke((c0_2) p1, (l_2) p2, ((Number) p3).intValue());
        return z_2.a;
    }
}

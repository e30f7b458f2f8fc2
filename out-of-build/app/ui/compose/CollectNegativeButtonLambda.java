/*
 * Three-argument callback with a receiver named Button that resolves
 * R.string.dia_collect_button_negative with e_2.a and passes it to k1_2.b; MainScreenLambdas wraps
 * INSTANCE as collectNegativeButtonLambda under key 1066161370.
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

final class CollectNegativeButtonLambda extends q_2 implements s4.q_2 {
    public static final CollectNegativeButtonLambda INSTANCE = new CollectNegativeButtonLambda();

    CollectNegativeButtonLambda() {
        super(3);
    }

    public final void invoke(c0_2 Button, l_2 composer, int changed) {
        o_2.f(Button, "$this$Button");
        // Mask 81 keeps bits 0, 4 and 6, so the composer.e() branch needs bit 4 set and bits 0 and
        // 6 clear: changed 16 or 48 qualifies, while 17 or 80 does not.
        if ((changed & 81) == 16 && composer.B()) {
            composer.e();
        } else {
            if (n_2.I()) {
                n_2.T(1066161370, changed, -1, "com.cyretix.android.rimet.ComposableSingletons$MainActivityKt.lambda-13.<anonymous> (MainActivity.kt:346)");
            }
            k1_2.b(e_2.a(R.string.dia_collect_button_negative, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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

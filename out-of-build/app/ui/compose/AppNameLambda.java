/*
 * Stateless two-argument callback that resolves R.string.app_name through e_2.a and hands the
 * result to k1_2.b, leaving every other argument at zero, null or false; MainScreenLambdas
 * registers INSTANCE under 1437656142.
 */
package app.ui.compose;

import androidx.compose.material3.k1_2;

import com.cyretix.android.rimet.R;

import f0.l_2;
import f0.n_2;

import f4.z_2;

import o1.e_2;

import s4.p_2;

import t4.q_2;

final class AppNameLambda extends q_2 implements p_2 {
    public static final AppNameLambda INSTANCE = new AppNameLambda();

    AppNameLambda() {
        super(2);
    }

    public final void invoke(l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.B()) {
            composer.e();
        } else {
            if (n_2.I()) {
                n_2.T(1437656142, changed, -1, "com.cyretix.android.rimet.ComposableSingletons$MainActivityKt.lambda-1.<anonymous> (MainActivity.kt:196)");
            }
            k1_2.b(e_2.a(R.string.app_name, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (n_2.I()) {
                n_2.S();
            }
        }
    }

    @Override // s4.p_2
    public Object d0(Object p1, Object p2) {
        // The cast to Number makes a null or non-numeric second argument throw before invoke runs;
        // the value returned is always the shared z_2.a.
        invoke((l_2) p1, ((Number) p2).intValue());
        return z_2.a;
    }
}

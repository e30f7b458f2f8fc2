/*
 * Stateless two-argument callback that passes i0_2.a an icon value built by c0.a_2.a from
 * b0.a_2.a, with null as the second argument; MainScreenLambdas wraps INSTANCE under -1075273016,
 * the same key this body traces with.
 */
package app.ui.compose;

import androidx.compose.material3.i0_2;

import f0.l_2;
import f0.n_2;

import f4.z_2;

import s4.p_2;

import t4.q_2;

final class AddIconLambda extends q_2 implements p_2 {
    public static final AddIconLambda INSTANCE = new AddIconLambda();

    AddIconLambda() {
        super(2);
    }

    public final void invoke(l_2 composer, int changed) {
        // Mask 11 keeps bits 0, 1 and 3, so changed 2 or 6 passes the test and 3 fails; only when
        // it passes is composer.B() asked.
        if ((changed & 11) == 2 && composer.B()) {
            composer.e();
        } else {
            if (n_2.I()) {
                n_2.T(-1075273016, changed, -1, "com.cyretix.android.rimet.ComposableSingletons$MainActivityKt.lambda-4.<anonymous> (MainActivity.kt:230)");
            }
            i0_2.a(c0.a_2.a(b0.a_2.a), null, null, 0L, composer, 48, 12);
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

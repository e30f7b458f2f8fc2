/*
 * Stateless two-argument callback that resolves R.string.dia_donate_title with e_2.a and gives it
 * to k1_2.b; MainScreenLambdas wraps INSTANCE under -2058622163, the key its trace call uses.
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

final class DonateTitleLambda extends q_2 implements p_2 {
    public static final DonateTitleLambda INSTANCE = new DonateTitleLambda();

    DonateTitleLambda() {
        super(2);
    }

    public final void invoke(l_2 composer, int changed) {
        // When the mask test passes but composer.B() returns false, control still falls through to
        // the else branch and the text is emitted.
        if ((changed & 11) == 2 && composer.B()) {
            composer.e();
        } else {
            if (n_2.I()) {
                n_2.T(-2058622163, changed, -1, "com.cyretix.android.rimet.ComposableSingletons$MainActivityKt.lambda-7.<anonymous> (MainActivity.kt:297)");
            }
            k1_2.b(e_2.a(R.string.dia_donate_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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

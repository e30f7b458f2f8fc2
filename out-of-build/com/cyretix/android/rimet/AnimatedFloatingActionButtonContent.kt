/*
 * Invoke has no skip test on changed, so every call reaches e0_2.a, with n_2.T before it and n_2.S
 * after it only when n_2.I() is true.
 */
package com.cyretix.android.rimet

import androidx.compose.material3.e0_2
import f0.l_2
import f0.n_2
import n.d_2
import app.ui.compose.MainScreenLambdas

/**
 * Content for the animated floating action button; onClick goes to e0_2.a with the add icon.
 */
internal class AnimatedFloatingActionButtonContent(private val onClick: () -> Unit, private val flags: Int) : Function3<d_2, l_2, Int, Unit> {

    override operator fun invoke(scope: d_2, composer: l_2, changed: Int) {
        if (n_2.I()) {
            n_2.T(1433401994, changed, -1, "com.cyretix.android.rimet.MainActivity.AnimatedFloatingActionButton.<anonymous> (MainActivity.kt:229)")
        }
        // flags is shifted right by 3 before masking with 14: flags = 48 gives 6, and 12582912 or
        // 6 = 12582918.
        e0_2.a(onClick, null, null, 0L, 0L, null, null, MainScreenLambdas.INSTANCE.getAddIconLambda(), composer, 12582912 or (flags shr 3 and 14), 126)
        if (n_2.I()) {
            n_2.S()
        }
    }
}

/*
 * Function object that passes onDismissRequest and MainScreenLambdas' ignore-button lambda to
 * h_2.a, except when (changed and 11) equals 2 and composer.B() is true, where only composer.e()
 * is called.
 */
package com.cyretix.android.rimet

import androidx.compose.material3.h_2
import f0.l_2
import f0.n_2
import app.ui.compose.MainScreenLambdas

internal class AlertNotActivatedDialogContent(private val onDismissRequest: () -> Unit, private val flags: Int) : Function2<l_2, Int, Unit> {

    override operator fun invoke(composer: l_2, changed: Int) {
        if ((changed and 11) == 2 && composer.B()) {
            composer.e()
        } else {
            if (n_2.I()) {
                n_2.T(-2015318468, changed, -1, "com.cyretix.android.rimet.MainActivity.AlertNotActivatedDialog.<anonymous> (MainActivity.kt:314)")
            }
            // Only the bits kept by the mask 14 come from flags, so flags = 7 gives 0x30000000 or
            // 6 = 0x30000006.
            h_2.a(onDismissRequest, null, false, null, null, null, null, null, null, MainScreenLambdas.INSTANCE.getIgnoreButtonLambda(), composer, 0x30000000 or (flags and 14), 510)
            if (n_2.I()) {
                n_2.S()
            }
        }
    }
}

/*
 * Emits two h_2.b buttons, donate then join-group, each bound to an action that calls onItemClick
 * with its own string resource id, unless (changed and 81) equals 16 and composer.B() is true,
 * when only composer.e() runs. Each action sits in an f(1157296644)/G() group: a new one is
 * created and passed to composer.z() when composer.L(onItemClick) is true or composer.g() returned
 * l_2.a.a(); otherwise the value from g() is reused.
 */
package com.cyretix.android.rimet

import androidx.compose.material3.h_2
import f0.l_2
import f0.n_2
import s.c0_2
import app.ui.compose.MainScreenLambdas

internal class MainAppBarContent(private val onItemClick: (Int) -> Unit, private val flags: Int) : Function3<c0_2, l_2, Int, Unit> {

    override operator fun invoke(scope: c0_2, composer: l_2, changed: Int) {
        if ((changed and 81) == 16 && composer.B()) {
            composer.e()
        } else {
            if (n_2.I()) {
                n_2.T(-355064327, changed, -1, "com.cyretix.android.rimet.MainActivity.MainAppBar.<anonymous> (MainActivity.kt:196)")
            }
            // Click actions are remembered and only recreated when onItemClick changes
            composer.f(1157296644)
            val donateChanged = composer.L(onItemClick)
            var donateAction = composer.g()
            // Both conditions matter: testing L alone would keep whatever g() returned, including
            // l_2.a.a(), which would then reach the cast to () -> Unit.
            if (donateChanged || donateAction == l_2.a.a()) {
                donateAction = DonateClickAction(onItemClick)
                composer.z(donateAction)
            }
            composer.G()
            h_2.b(donateAction as () -> Unit, null, false, null, null, null, null, null, null, MainScreenLambdas.INSTANCE.getDonateProButtonLambda(), composer, 805306368, 510)
            // The second group repeats the same key and the same L(onItemClick) test, so its
            // action is rebuilt under the same conditions as the first.
            composer.f(1157296644)
            val joinGroupChanged = composer.L(onItemClick)
            var joinGroupAction = composer.g()
            if (joinGroupChanged || joinGroupAction == l_2.a.a()) {
                joinGroupAction = JoinGroupClickAction(onItemClick)
                composer.z(joinGroupAction)
            }
            composer.G()
            h_2.b(joinGroupAction as () -> Unit, null, false, null, null, null, null, null, null, MainScreenLambdas.INSTANCE.getJoinGroupButtonLambda(), composer, 805306368, 510)
            if (n_2.I()) {
                n_2.S()
            }
        }
    }
}

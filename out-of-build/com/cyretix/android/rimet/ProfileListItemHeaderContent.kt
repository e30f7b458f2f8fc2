/*
 * Emits the header entry that ProfileListContent adds before its items: a Profile with all four
 * fields null, selected only when selectedProfile's value is null, handled by
 * ProfileListSelectAction.
 */
package com.cyretix.android.rimet

import com.cyretix.android.rimet.profile.Profile

import f0.f3_2
import f0.l_2
import f0.n_2

import t.c_2

internal class ProfileListItemHeaderContent(private val activity: MainActivity, private val selectedProfile: f3_2<String?>) : Function3<c_2, l_2, Int, Unit> {

    override operator fun invoke(scope: c_2, composer: l_2, changed: Int) {
        if ((changed and 81) == 16 && composer.B()) {
            composer.e()
        } else {
            if (n_2.I()) {
                n_2.T(745180065, changed, -1, "com.cyretix.android.rimet.MainActivity.ProfileList.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:279)")
            }
            activity.createProfile(Profile(null, null, null, null), (selectedProfile.getValue() == null), ProfileListSelectAction(activity), composer, 4104)
            if (n_2.I()) {
                n_2.S()
            }
        }
    }
}

/*
 * Reads list[index] and calls activity.createProfile with selected true only when
 * selectedProfile's value equals that profile's id, along with a ProfileListItemSelectAction.
 * ProfileListContent registers it under the same key, -632812321, with a count of list.size.
 */
package com.cyretix.android.rimet

import com.cyretix.android.rimet.profile.Profile

import f0.f3_2
import f0.l_2
import f0.n_2

import t.c_2

class ProfileListItemContent(private val list: List<Profile>, private val activity: MainActivity, private val selectedProfile: f3_2<String?>) : Function4<c_2, Int, l_2, Int, Unit> {

    override operator fun invoke(scope: c_2, index: Int, composer: l_2, changed: Int) {
        // Marks which of scope and index changed since the last composition
        var dirty = if ((changed and 14) == 0) {
            (if (composer.L(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 112) == 0) {
            dirty = dirty or (if (composer.k(index)) 32 else 16)
        }
        // Worked case: changed = 0 with L(scope) and k(index) both false gives dirty = 2 or 16 =
        // 18, and 18 and 731 = 18, not 146, so the item is emitted.
        if ((dirty and 731) == 146 && composer.B()) {
            composer.e()
        } else {
            if (n_2.I()) {
                n_2.T(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)")
            }
            val profile = list[index]
            activity.createProfile(profile, (selectedProfile.getValue() == profile.getProfileId()), ProfileListItemSelectAction(activity), composer, 4104)
            if (n_2.I()) {
                n_2.S()
            }
        }
    }
}

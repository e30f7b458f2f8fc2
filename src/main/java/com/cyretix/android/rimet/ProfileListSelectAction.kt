/*
 * Used by ProfileListItemHeaderContent for the all-null header profile; invoking it passes the
 * profile to activity.activityViewModel.selectProfile.
 */
package com.cyretix.android.rimet

import com.cyretix.android.rimet.profile.Profile

internal class ProfileListSelectAction(private val activity: MainActivity) : Function1<Profile, Unit> {

    fun onProfileSelected(it: Profile) {
        activity.activityViewModel.selectProfile(it)
    }

    override operator fun invoke(it: Profile) {
        onProfileSelected(it)
    }
}

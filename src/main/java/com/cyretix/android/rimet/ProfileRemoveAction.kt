package com.cyretix.android.rimet

import com.cyretix.android.rimet.profile.Profile

/**
 * Hands this card's profile to the activity view model's removeProfile.
 */
internal class ProfileRemoveAction(private val activity: MainActivity, private val profile: Profile) : Function0<Unit> {

    fun onClick() {
        activity.activityViewModel.removeProfile(profile)
    }

    override operator fun invoke() {
        onClick()
    }
}

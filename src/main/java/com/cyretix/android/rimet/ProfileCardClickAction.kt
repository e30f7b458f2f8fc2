/*
 * Invoking it calls onSelected with the captured profile; ProfileCardContent builds one per card
 * for a_2.c.
 */
package com.cyretix.android.rimet

import com.cyretix.android.rimet.profile.Profile

internal class ProfileCardClickAction(private val onSelected: (Profile) -> Unit, private val profile: Profile) : Function0<Unit> {

    fun onClick() {
        onSelected(profile)
    }

    override operator fun invoke() {
        onClick()
    }
}

/*
 * Returns profileId, throwing NullPointerException via !! for a profile without an id.
 */
package com.cyretix.android.rimet

import com.cyretix.android.rimet.profile.Profile

internal object ProfileIdGetter : Function1<Profile, Any> {

    override operator fun invoke(it: Profile): Any = it.profileId!!
}

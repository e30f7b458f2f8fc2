/*
 * Adapts a per-profile function to an index: getContentType(i) applies function to list[i], so an
 * index outside list throws.
 */
package com.cyretix.android.rimet

import com.cyretix.android.rimet.profile.Profile

class ProfileListContentTypeProvider(private val function: Function1<Profile, Any?>, private val list: List<Profile>) : Function1<Int, Any?> {

    fun getContentType(index: Int) = function(list[index])

    override operator fun invoke(index: Int) = getContentType(index)
}

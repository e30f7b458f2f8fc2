package com.cyretix.android.rimet

import com.cyretix.android.rimet.profile.Profile

import f0.f3_2

import m0.c_2

import t.w_2

/**
 * Builds the list: one current-location header, then one row per profile.
 */
internal class ProfileListContent(private val list: List<Profile>, private val activity: MainActivity, private val selectedProfile: f3_2<String?>) : Function1<w_2, Unit> {

    override operator fun invoke(scope: w_2) {
        // The header has no id, so it is added apart from the id-keyed rows below.
        w_2.c(scope, "realloc", null, c_2.c(745180065, true, ProfileListItemHeaderContent(activity, selectedProfile)), 2, null)
        val items = list
        val key = ProfileIdGetter
        val contentType = NullContentTypeProvider
        // key is an object and never null, so the key provider is always built; every profile in
        // list therefore needs a non-null id.
        scope.a(items.size, if (key != null) ProfileListKeyProvider(key, items) else null, ProfileListContentTypeProvider(contentType, items), c_2.c(-632812321, true, ProfileListItemContent(items, activity, selectedProfile)))
    }
}

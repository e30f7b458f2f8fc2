/*
 * Returns null for any argument; ProfileListContentTypeProvider wraps it for ProfileListContent.
 */
package com.cyretix.android.rimet

object NullContentTypeProvider : Function1<Any?, Nothing?> {

    override operator fun invoke(it: Any?): Nothing? = null
}

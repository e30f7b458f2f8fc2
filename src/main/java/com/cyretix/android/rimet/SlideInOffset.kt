/*
 * Ignores its argument and always returns 300, the same as SlideOutOffset.
 */
package com.cyretix.android.rimet

internal object SlideInOffset : Function1<Int, Int> {

    override operator fun invoke(it: Int) = 300
}

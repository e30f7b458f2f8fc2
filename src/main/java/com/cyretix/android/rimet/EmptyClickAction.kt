/*
 * Function object whose invoke runs onClick, which does nothing.
 */
package com.cyretix.android.rimet

internal object EmptyClickAction : Function0<Unit> {

    fun onClick() {
    }

    override operator fun invoke() {
        onClick()
    }
}

/*
 * Passed to h_2.b by MainAppBarContent; invoking it calls onItemClick with
 * R.string.menu_join_group.
 */
package com.cyretix.android.rimet

internal class JoinGroupClickAction(private val onItemClick: (Int) -> Unit) : Function0<Unit> {

    fun onClick() {
        onItemClick(R.string.menu_join_group)
    }

    override operator fun invoke() {
        onClick()
    }
}

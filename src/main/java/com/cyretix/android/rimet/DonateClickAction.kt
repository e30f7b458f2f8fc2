/*
 * Passed to h_2.b by MainAppBarContent; invoking it calls onItemClick with
 * R.string.menu_donate_pro.
 */
package com.cyretix.android.rimet

internal class DonateClickAction(private val onItemClick: (Int) -> Unit) : Function0<Unit> {

    fun onClick() {
        onItemClick(R.string.menu_donate_pro)
    }

    override operator fun invoke() {
        onClick()
    }
}

package com.cyretix.android.rimet

import t.z_2

/**
 * Pairs m() and n(); SizeChangeCollector reads first as width and second as height.
 */
internal class SizeRangeSupplier(private val listState: z_2) : Function0<Pair<Int, Int>> {

    override operator fun invoke() = listState.m() to listState.n()
}

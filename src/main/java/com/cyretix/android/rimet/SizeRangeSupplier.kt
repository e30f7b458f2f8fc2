package com.cyretix.android.rimet

import androidx.compose.foundation.lazy.LazyListState

/**
 * Pairs the first visible item's index and its scroll offset; SizeChangeCollector reads first as
 * width and second as height.
 */
internal class SizeRangeSupplier(private val listState: LazyListState) : Function0<Pair<Int, Int>> {

    override operator fun invoke() = listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset
}

package com.cyretix.android.rimet

import androidx.compose.foundation.lazy.LazyListState

/**
 * Pairs the first visible item's index and its scroll offset; ScrollUpCollector compares each pair
 * with the one before.
 */
internal class ScrollPositionSupplier(private val listState: LazyListState) : Function0<Pair<Int, Int>> {

    override operator fun invoke() = listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset
}

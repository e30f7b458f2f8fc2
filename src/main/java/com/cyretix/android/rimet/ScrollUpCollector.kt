package com.cyretix.android.rimet

import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/**
 * Records whether the new scroll position is before the stored one, that is, whether the list scrolled up.
 */
internal class ScrollUpCollector(private val indexRef: Ref.IntRef, private val offsetRef: Ref.IntRef, private val scrollingUpState: MutableState<Boolean?>) : FlowCollector<Pair<Int, Int>> {

    override suspend fun emit(value: Pair<Int, Int>) {
        val index = value.first
        val offset = value.second
        // An equal pair leaves both the state and the stored values untouched.
        if (index != indexRef.element || offset != offsetRef.element) {
            // True when the index drops, or the index stays and the offset drops: stored (3, 40) then
            // (3, 20) gives true, and (5, 0) gives false.
            scrollingUpState.value = index < indexRef.element || (index == indexRef.element && offset < offsetRef.element)
            indexRef.element = index
            offsetRef.element = offset
        }
    }
}

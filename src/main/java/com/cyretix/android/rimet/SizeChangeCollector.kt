package com.cyretix.android.rimet

import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/**
 * Records whether the new pair is smaller than the stored one.
 */
internal class SizeChangeCollector(private val widthRef: Ref.IntRef, private val heightRef: Ref.IntRef, private val changedState: MutableState<Boolean?>) : FlowCollector<Pair<Int, Int>> {

    override suspend fun emit(value: Pair<Int, Int>) {
        val width = value.first
        val height = value.second
        // An equal pair leaves both the state and the stored values untouched.
        if (width != widthRef.element || height != heightRef.element) {
            // True when width drops, or width stays and height drops: stored (3, 40) then (3, 20)
            // gives true, and (5, 0) gives false.
            changedState.value = width < widthRef.element || (width == widthRef.element && height < heightRef.element)
            widthRef.element = width
            heightRef.element = height
        }
    }
}

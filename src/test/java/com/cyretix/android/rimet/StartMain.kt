package com.cyretix.android.rimet

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (see README): launches MainActivity under Robolectric as the launcher would and
 * prints what the screen shows. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartMain {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun start() {
        rule.waitForIdle()
        println(rule.onRoot().printToString(Int.MAX_VALUE))
    }
}

/*
 * Checks selecting, deleting and reloading profiles through the screen, then ProfileManager's own
 * return values directly. The screen tests prepare storage with manager and launchMain and then
 * wait on what shows, since the view model writes on a background dispatcher. Failures appear as
 * toasts, read through ShadowToast.
 */
package com.cyretix.android.rimet

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.cyretix.android.rimet.profile.Profile
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfilesTest {
    @get:Rule val rule = createEmptyComposeRule()

    // The toast is posted to the main looper from Dispatchers.IO, so the looper is run while waiting.
    private fun waitForToast(text: String) = rule.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        // Only the newest toast is compared, so each wait needs its message to be the latest one
        // shown.
        ShadowToast.getTextOfLatestToast() == text
    }

    /**
     * "[{" does not parse as JSON, so the next read of profiles throws JSONException.
     */
    private fun corruptStoredList() =
        app.getSharedPreferences("profiles", Context.MODE_PRIVATE).edit().putString("profiles", "[{").commit()

    /**
     * Tapping a row stores its id and deselects the current-location row; tapping the
     * current-location row clears the stored selection, so currentProfile reads null.
     */
    @Test fun tappingRowsSelectsAndClearsTheStoredChoice() {
        launchMain(profileAt("home", "家"))
        rule.waitForText("家")
        rule.onNodeWithText("家").performClick()
        rule.waitFor(hasText("家") and isSelected())
        assertEquals("home", manager.currentProfile?.profileId)
        rule.onNodeWithText("使用当前位置").assertIsNotSelected()

        rule.onNodeWithText("使用当前位置").performClick()
        rule.waitFor(hasText("使用当前位置") and isSelected())
        assertNull(manager.currentProfile)
        rule.onNodeWithText("家").assertIsNotSelected()
    }

    /**
     * The selection is stored before launch, so the home row starts selected, and the second
     * profile has no address and shows the fallback text; deleting the selected row removes it
     * from storage and moves the selection to the current-location row.
     */
    @Test fun deletingTheSelectedProfileRemovesItsRowAndClearsTheSelection() {
        manager.select(profileAt("home", null))
        launchMain(profileAt("home", "家"), profileAt("work", null))
        rule.waitFor(hasText("家") and isSelected())
        rule.onNodeWithText("未知位置").assertIsNotSelected()
        rule.onNode(hasContentDescription("Delete") and hasAnyAncestor(hasText("家"))).performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("家").fetchSemanticsNodes().isEmpty() }
        rule.waitFor(hasText("使用当前位置") and isSelected())
        assertEquals("work", manager.profiles.single().profileId)
    }

    /**
     * close() ends the first activity, so the second launch shows only what was stored; the
     * corrupt list on the third launch must be reported as the read-failure toast.
     */
    @Test fun storedProfilesAndSelectionShowAfterRestartAndUnreadableDataIsReported() {
        manager.select(profileAt("work", null))
        launchMain(profileAt("home", "家"), profileAt("work", "公司")).close()
        launchMain().use {
            rule.waitFor(hasText("公司") and isSelected())
            rule.onNodeWithText("家").assertIsNotSelected()
        }
        corruptStoredList()
        launchMain()
        waitForToast("读取配置失败")
    }

    /**
     * Adding a stored id and removing an unknown id both make the manager return false, which the
     * view model reports as separate toasts.
     */
    @Test fun failedAddAndRemoveAreReported() {
        val viewModel = launchMain(profileAt("home", "家")).activity().activityViewModel
        viewModel.addProfile(profileAt("home", "另一个家"))
        waitForToast("添加配置失败")
        viewModel.removeProfile(profileAt("nowhere", null))
        waitForToast("删除配置失败")
    }

    /**
     * Covers each refused add or remove and each way the selection reads null: select(null), a
     * profile with a null id, and a corrupt list while the id stays stored.
     */
    @Test fun managerRefusesNullOrStoredIdsAndUnknownRemovalsAndClearsSelection() {
        assertTrue(manager.add(profileAt("home", "家")))
        assertFalse(manager.add(profileAt("home", "别处")))
        assertFalse(manager.add(Profile(null, null, null, null)))
        assertFalse(manager.remove(profileAt("nowhere", null)))

        assertTrue(manager.select(profileAt("home", null)))
        // The address comes from the stored profile, so this shows the selection is resolved
        // against storage and not taken from the argument to select.
        assertEquals("家", manager.currentProfile?.location?.address)
        manager.select(null)
        assertNull(manager.currentProfile)
        manager.select(profileAt("home", null))
        manager.select(Profile(null, null, null, null))
        assertNull(manager.currentProfile)

        manager.select(profileAt("home", null))
        corruptStoredList()
        assertThrows(JSONException::class.java) { manager.profiles }
        assertNull(manager.currentProfile)
    }
}

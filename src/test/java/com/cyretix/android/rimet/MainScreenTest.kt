/*
 * Launches MainActivity under Robolectric and drives its Compose screen through semantics nodes:
 * the top bar actions, the donate dialog, the group link, the floating button's permission and
 * profile-creation flow, and hiding that button while scrolling. Each test starts through
 * launchMain, which grants the location permission unless told not to and stores the given
 * profiles first. Started intents, requested permissions and the last known location are read from
 * or set on Robolectric shadows, and the geocoder shadow below gives a fixed address.
 */
package com.cyretix.android.rimet

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Answers every reverse lookup with one address. */
@Implements(Geocoder::class)
class AddressGeocoder {
    /**
     * While this shadow is registered, Robolectric runs it in place of Geocoder.getFromLocation,
     * ignoring the coordinates and maxResults.
     */
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.CHINA).apply { setAddressLine(0, ADDRESS) })

    /**
     * Tests search the screen and the stored profile for ADDRESS to see that the lookup result was
     * used.
     */
    companion object {
        const val ADDRESS = "北京市东城区"
    }
}

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * An empty rule: launchMain's scenario supplies the activity, and the rule only finds nodes
     * and waits.
     */
    @get:Rule val rule = createEmptyComposeRule()

    // The floating button's icon has no description: it is the one clickable node with no text.
    private val fab = hasClickAction() and !hasText("", substring = true) and !hasContentDescription("Delete")

    /**
     * With nothing stored and no selection, the current-location row starts selected.
     */
    @Test fun startShowsTopBarAndSelectedCurrentLocationRow() {
        launchMain()
        rule.onNodeWithText("位置配置").assertIsDisplayed()
        rule.onNodeWithText("捐赠").assertIsDisplayed()
        rule.onNodeWithText("加入群组").assertIsDisplayed()
        rule.onNodeWithText("使用当前位置").assertIsSelected()
        rule.onNode(fab).assertIsDisplayed()
    }

    @Test fun donateOpensDialogAndOkClosesIt() {
        launchMain()
        rule.onNodeWithText("捐赠").performClick()
        rule.onNodeWithText("支持开发者").assertIsDisplayed()
        rule.onNodeWithText("扫描下方二维码捐赠").assertIsDisplayed()
        rule.onNodeWithContentDescription("捐赠二维码").assertIsDisplayed()
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithText("支持开发者").assertDoesNotExist()
    }

    /**
     * The first click resolves and records a VIEW intent carrying the group_url_link string; after
     * checkActivities(true) Robolectric fails starts that no activity resolves, so the second
     * click must show the missing-app message instead.
     */
    @Test fun joinGroupOpensLinkOrTellsTheAppIsMissing() {
        val activity = launchMain().activity()
        rule.onNodeWithText("加入群组").performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(activity.getString(R.string.group_url_link), started.dataString)

        shadowOf(app).checkActivities(true)
        rule.onNodeWithText("加入群组").performClick()
        rule.waitForText("未安装 Telegram")
    }

    /**
     * Without the grant, a click on the floating button requests exactly ACCESS_FINE_LOCATION.
     */
    @Test fun fabRequestsLocationPermission() {
        val activity = launchMain(grant = false).activity()
        rule.onNode(fab).performClick()
        assertEquals(listOf(ACCESS_FINE_LOCATION), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    /**
     * When a rationale is due, no request is made until the explanation's confirm button is
     * pressed; waitForIdle lets that click reach the activity before the shadow is read.
     */
    @Test fun fabExplainsFirstWhenRationaleIsDue() {
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true)
        val activity = launchMain(grant = false).activity()
        rule.onNode(fab).performClick()
        rule.waitForText("需要位置权限才能读取当前位置")
        assertNull(shadowOf(activity).lastRequestedPermission)
        rule.onNodeWithText("授权").performClick()
        rule.waitForIdle()
        assertEquals(listOf(ACCESS_FINE_LOCATION), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    /**
     * The last known GPS fix at (39.9, 116.4) feeds the address lookup; the first click after
     * launch shows the not-activated notice, the next one after dismissing it the donate dialog,
     * and later clicks reach the save dialog.
     */
    @Test @Config(shadows = [AddressGeocoder::class])
    fun fabShowsNotActivatedThenDonateThenCreatesProfileAtCurrentLocation() {
        val fix = android.location.Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.9; longitude = 116.4 }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        launchMain()
        rule.onNode(fab).performClick()
        rule.onNodeWithText("模块未激活").assertIsDisplayed()
        rule.onNodeWithText("忽略").performClick()
        rule.onNodeWithText("模块未激活").assertDoesNotExist()
        rule.onNode(fab).performClick()
        rule.onNodeWithText("支持开发者").assertIsDisplayed()
        rule.onNodeWithText("OK").performClick()

        // Cancelling must close the dialog and store nothing; saving must store one profile
        // carrying the looked-up address and the fix's longitude.
        rule.onNode(fab).performClick()
        rule.waitForText(AddressGeocoder.ADDRESS)
        rule.onNodeWithText("取消").performClick()
        rule.onNodeWithText(AddressGeocoder.ADDRESS).assertDoesNotExist()
        rule.onNode(fab).performClick()
        rule.waitForText(AddressGeocoder.ADDRESS)
        rule.onNodeWithText("保存").performClick()
        // The profile is stored off the main thread, so the test polls the manager before checking
        // the screen.
        rule.waitUntil(10_000) { manager.profiles.isNotEmpty() }
        rule.waitForText(AddressGeocoder.ADDRESS)
        rule.onNodeWithText("保存").assertDoesNotExist()
        val stored = manager.profiles.single().location
        assertEquals(AddressGeocoder.ADDRESS, stored.address)
        assertEquals(116.4, stored.longitude, 0.0)
    }

    /**
     * Thirty rows make the list scroll; going from index 0 to 20 counts as scrolling down and
     * hides the button, and going back to 5 counts as scrolling up and shows it, following
     * ScrollUpCollector's comparison of index and offset pairs.
     */
    @Test fun fabHidesWhileListScrollsDownAndShowsWhenItScrollsUp() {
        launchMain(*Array(30) { profileAt("p$it", "地址 $it") })
        rule.waitForText("地址 0")
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(20)
        rule.onNode(fab).assertDoesNotExist()
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(5)
        rule.onNode(fab).assertIsDisplayed()
    }
}

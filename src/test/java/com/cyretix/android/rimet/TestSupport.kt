package com.cyretix.android.rimet

import android.Manifest
import android.app.Activity
import android.app.Application
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.ui.compose.ProfileManager
import com.cyretix.android.rimet.profile.Location
import com.cyretix.android.rimet.profile.Profile
import org.robolectric.Shadows.shadowOf

val app: Application get() = ApplicationProvider.getApplicationContext()

val manager: ProfileManager get() = ProfileManager.getInstance(app)

fun profileAt(id: String, address: String?) = Profile(id, Location(39.9, 116.4, address), null, null)

/** Stores the profiles as an earlier run would have, then starts MainActivity as the launcher does. */
fun launchMain(vararg profiles: Profile, grant: Boolean = true): ActivityScenario<MainActivity> {
    if (grant) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    profiles.forEach { manager.add(it) }
    return ActivityScenario.launch(MainActivity::class.java)
}

fun <A : Activity> ActivityScenario<A>.activity(): A {
    var activity: A? = null
    onActivity { activity = it }
    return activity!!
}

fun ComposeTestRule.waitForText(text: String) =
    waitUntil(10_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

/** The view model stores on Dispatchers.IO and posts to the main thread after, so tests wait on what shows. */
fun ComposeTestRule.waitFor(matcher: SemanticsMatcher) =
    waitUntil(10_000) { onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

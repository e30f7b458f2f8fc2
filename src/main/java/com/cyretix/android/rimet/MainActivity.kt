/*
 * Hosts a single screen that lists saved location profiles from ProfileViewModel and lets the user
 * add new ones from the device's last known fix. onCreate builds a Scaffold whose top bar,
 * snackbar host, floating button and list body are each drawn by a small ScreenState holder class.
 * The holders share one set of MutableState flags created in setContent, so a flag set by the
 * floating button shows the matching dialog in the list body. A floating-button press first
 * requires fine location permission. It may then show the not-activated notice and the donate
 * prompt once each, and after that it opens the create-profile dialog while the profile is built
 * on the IO dispatcher. Confirming that dialog passes the profile to the view model, whose
 * LiveData feeds the list and its selection.
 */
package com.cyretix.android.rimet

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.location.Geocoder
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.profile.ProfileViewModel
import com.cyretix.android.rimet.profile.Location
import com.cyretix.android.rimet.profile.Profile
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState
import com.cyretix.android.rimet.util.ModuleUtils
import java.io.IOException
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Activity that owns the view model, the two per-instance dialog flags and every composable the
 * ScreenState holders call back into.
 */
@OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterial3Api::class)
class MainActivity : ComponentActivity() {

    /**
     * Scoped to this activity through viewModels(), so the same instance survives configuration
     * changes. ProfileList reads profiles and currentProfile from it, and the create dialog calls
     * addProfile on it.
     */
    val activityViewModel: ProfileViewModel by viewModels()

    // The floating button's first press shows the not-activated dialog, the next the donate dialog.
    var notActivatedDialogShown = false
    /**
     * These are plain fields, not Compose state. They are only read and written inside the
     * floating button's click handler, so no recomposition depends on them, and they start over as
     * false whenever the activity object is recreated.
     */
    var donateDialogShown = false

    /** A new profile at the last known fix, or with no location when there is none. */
    val profile: Profile
        get() {
            // The getter runs afresh on every read and may do blocking geocoder I/O, so
            // PermissionGateContent reads it on Dispatchers.IO, and only after the location
            // permission is granted.
            val manager = getSystemService(LOCATION_SERVICE) as LocationManager
            // Only enabled providers are asked, in the order getProviders returns them. The first
            // non-null last known location wins, and fix is null when none of them has one.
            val fix = manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
            val location = fix?.let {
                val address = try {
                    // Asks for at most one result and keeps its first address line. A null list,
                    // an empty list or a missing line all leave address null.
                    Geocoder(this).getFromLocation(it.latitude, it.longitude, 1)?.firstOrNull()?.getAddressLine(0)
                } catch (e: IOException) {
                    // A geocoder I/O failure drops only the address. The coordinates are still
                    // kept in the Location.
                    null
                }
                Location(it.latitude, it.longitude, address)
            }
            // A random UUID gives every read a distinct, non-null id. This separates real profiles
            // from the id-less current-location row in ProfileCard.
            return Profile(UUID.randomUUID().toString(), location, null, null)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The state below uses remember, not rememberSaveable, so open dialogs and the pending
        // profile are lost on a configuration change.
        setContent {
            val listState = rememberLazyListState()
            val scope = rememberCoroutineScope()
            val snackbarHostState = remember { SnackbarHostState() }
            val showNotActivatedDialog = remember { mutableStateOf(false) }
            val showDonateDialog = remember { mutableStateOf(false) }
            val showCreateProfileDialog = remember { mutableStateOf(false) }
            // Candidate for the create-profile dialog. It stays null until the IO task fills it
            // in, and it is cleared again when that dialog is dismissed.
            val profile = remember { mutableStateOf<Profile?>(null) }
            val permissionState = rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION)
            // The same MutableState objects go to both PermissionGateContent and
            // ContentListScreen. Writes made in the button's handler are what make the dialogs
            // appear in the body.
            Scaffold(
                topBar = { ScreenState.TopBarContent(this, scope, showDonateDialog, snackbarHostState).Content() },
                snackbarHost = { ScreenState.SnackbarHostContent(snackbarHostState).Content() },
                floatingActionButton = {
                    ScreenState.PermissionGateContent(this, listState, permissionState, scope, snackbarHostState,
                            showNotActivatedDialog, showDonateDialog, showCreateProfileDialog, profile).Content()
                }
            ) { padding ->
                Box(Modifier.padding(padding)) {
                    // The qualified this is needed here because inside the Box lambda the receiver
                    // is BoxScope, not the activity.
                    ScreenState.ContentListScreen(this@MainActivity, showNotActivatedDialog, showDonateDialog,
                            showCreateProfileDialog, profile, listState).Content()
                }
            }
        }
    }

    @Composable
    fun MainAppBar(onItemClick: (Int) -> Unit) {
        // Each button's click action is remembered with onItemClick as its key, so it is rebuilt
        // only when the callback changes. TopBarContent dispatches on the Int it receives against
        // the two menu string ids.
        TopAppBar(
            title = { Text(stringResource(R.string.app_name)) },
            actions = {
                TextButton(onClick = remember(onItemClick) { DonateClickAction(onItemClick) }) {
                    Text(stringResource(R.string.menu_donate_pro))
                }
                TextButton(onClick = remember(onItemClick) { JoinGroupClickAction(onItemClick) }) {
                    Text(stringResource(R.string.menu_join_group))
                }
            }
        )
    }

    /** Hidden while the list scrolls down, shown again when it scrolls up. */
    @Composable
    fun AnimatedFloatingActionButton(listState: LazyListState, onClick: () -> Unit) {
        // Null until the collector first writes. The visibility test treats null as visible, so
        // the button is shown before any scroll.
        val scrollingUp = remember { mutableStateOf<Boolean?>(null) }
        LaunchedEffect(listState) {
            // LaunchedEffect restarts only when a different LazyListState is passed in. Each
            // restart hands the collector two fresh Ref.IntRef boxes along with the shared flag.
            snapshotFlow(ScrollPositionSupplier(listState)).collect(ScrollUpCollector(Ref.IntRef(), Ref.IntRef(), scrollingUp))
        }
        // Visible for both null and true. Only an explicit false slides the button out to the
        // side.
        AnimatedVisibility(
            visible = scrollingUp.value != false,
            enter = slideInHorizontally(initialOffsetX = SlideInOffset),
            exit = slideOutHorizontally(targetOffsetX = SlideOutOffset)
        ) {
            FloatingActionButton(onClick = onClick) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
        }
    }

    @Composable
    fun ProfileList(list: List<Profile>, listState: LazyListState) {
        // A null value means no saved profile is current, which selects the current-location row.
        val selectedProfile = activityViewModel.currentProfile.observeAsState()
        LazyColumn(state = listState) {
            // The current-location row has no id, so it is added apart from the id-keyed rows.
            item(key = "realloc") {
                // An all-null Profile acts as the current-location row. Its null id is what makes
                // ProfileCard show the current-location label and hide the delete button.
                ProfileCard(Profile(null, null, null, null), selectedProfile.value == null,
                        ProfileListSelectAction(this@MainActivity))
            }
            // Uses the items(count, key, contentType) form. For each index the key and content
            // type come from the two provider objects built over the same list.
            items(list.size, ProfileListKeyProvider(ProfileIdGetter, list),
                    ProfileListContentTypeProvider(NullContentTypeProvider, list)) { index ->
                val profile = list[index]
                // A row is selected when its id equals the observed current profile id.
                ProfileCard(profile, selectedProfile.value == profile.profileId,
                        ProfileListItemSelectAction(this@MainActivity))
            }
        }
    }

    @Composable
    fun ProfileCard(profile: Profile, selected: Boolean, onSelected: (Profile) -> Unit) {
        Card {
            Row(
                Modifier.fillMaxWidth().selectable(selected, role = Role.RadioButton,
                        onClick = ProfileCardClickAction(onSelected, profile)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onClick is null so the radio button only displays the state. Clicks are handled
                // by the selectable Row, which also reports the RadioButton role for
                // accessibility.
                RadioButton(selected, onClick = null, modifier = Modifier.padding(horizontal = 10.dp))
                // A profile without id stands for the current location
                val useCurrentLocation = profile.profileId == null
                // Label choice works like this: the current-location text for the id-less row,
                // otherwise the saved address, or the empty-location text when there is no
                // location or address.
                Text(
                    if (useCurrentLocation) stringResource(R.string.rv_item_use_currently_location)
                    else profile.location?.address ?: stringResource(R.string.rv_item_empty_location),
                    Modifier.weight(1f)
                )
                if (!useCurrentLocation) {
                    IconButton(ProfileRemoveAction(this@MainActivity, profile), Modifier.padding(10.dp)) {
                        Icon(Icons.Filled.Delete, contentDescription = "Delete")
                    }
                }
            }
        }
    }

    @Composable
    fun AlertNotActivatedDialog(onDismiss: () -> Unit) {
        // Both the outside tap or back press and the single button call the same onDismiss.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { Button(onDismiss) { Text(stringResource(R.string.dia_collect_button_ignore)) } },
            title = { Text(stringResource(R.string.dia_req_module_active_title)) },
            text = { Text(stringResource(R.string.dia_req_module_active_message)) }
        )
    }

    @Composable
    fun AlertDonatePromptDialog(onDismiss: () -> Unit) {
        // Only the OK button calls onDismiss. The outside-tap or back-press path is given
        // EmptyClickAction instead.
        AlertDialog(
            onDismissRequest = EmptyClickAction,
            confirmButton = { Button(onDismiss) { Text(stringResource(android.R.string.ok)) } },
            title = { Text(stringResource(R.string.dia_donate_title)) },
            text = {
                Column {
                    Text(stringResource(R.string.dia_donate_message))
                    Image(painterResource(R.mipmap.mm_reward_qrcode), "捐赠二维码")
                }
            }
        )
    }

    @Composable
    fun AlertCreateProfileDialog(profile: Profile?, onDismiss: () -> Unit, onConfirm: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton({
                    // Order matters: onConfirm reads the pending profile, and ContentListScreen's
                    // onDismiss sets it to null. Swapping these two calls would hand null to
                    // addProfile.
                    onConfirm()
                    onDismiss()
                }) { Text(stringResource(R.string.dia_collect_button_positive)) }
            },
            dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.dia_collect_button_negative)) } },
            text = { Text(profile?.location?.address ?: stringResource(R.string.rv_item_empty_location)) }
        )
    }

    /**
     * Holder classes that capture shared state and expose one Content composable each. The
     * Scaffold slot lambdas in onCreate construct them again on every recomposition.
     */
    class ScreenState {
        class TopBarContent(
            private val activity: MainActivity,
            private val scope: CoroutineScope,
            private val showDonateDialog: MutableState<Boolean>,
            private val snackbarHostState: SnackbarHostState
        ) {
            @Composable
            fun Content() {
                activity.MainAppBar {
                    when (it) {
                        R.string.menu_donate_pro -> {
                            // Only raises the flag. ContentListScreen draws the donate dialog
                            // while the flag is true.
                            showDonateDialog.value = true;
                        }

                        R.string.menu_join_group -> {
                            try {
                                // ACTION_VIEW on the group link from resources. If no installed
                                // app can handle it, startActivity throws and the catch below
                                // reports it instead.
                                activity.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(activity.getString(R.string.group_url_link))
                                    )
                                )
                            } catch (e: ActivityNotFoundException) {
                                // showSnackbar suspends until the snackbar goes away, so it runs
                                // in the composition's coroutine scope rather than in the click
                                // handler.
                                scope.launch {
                                    snackbarHostState.showSnackbar(
                                        message = activity.getString(R.string.snack_telegram_not_installed),
                                        duration = SnackbarDuration.Short
                                    )
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }
        }

        class SnackbarHostContent(private val snackbarHostState: SnackbarHostState) {
            @Composable
            fun Content() {
                SnackbarHost(snackbarHostState)
            }
        }

        /**
         * Click logic of the floating button. It gates on location permission, then walks the
         * one-time notices before it reaches profile creation.
         */
        class PermissionGateContent(
            private val activity: MainActivity,
            private val listState: LazyListState,
            private val permissionState: PermissionState,
            private val scope: CoroutineScope,
            private val snackbarHostState: SnackbarHostState,
            private var showNotActivatedDialog: MutableState<Boolean>,
            private var showDonateDialog: MutableState<Boolean>,
            private val showCreateProfileDialog: MutableState<Boolean>,
            private var profile: MutableState<Profile?>
        ) {

            @Composable
            fun Content() {
                activity.AnimatedFloatingActionButton(listState = listState) {
                    // With permission granted and ModuleUtils reporting inactive, press 1 shows
                    // the not-activated dialog, press 2 the donate dialog, and press 3 onward the
                    // create dialog. When it reports active, press 1 shows the donate dialog and
                    // press 2 onward the create dialog.
                    if (permissionState.hasPermission) {
                        when {
                            !ModuleUtils.isActive() && !activity.notActivatedDialogShown -> {
                                showNotActivatedDialog.value = true
                                activity.notActivatedDialogShown = true
                            }

                            !activity.donateDialogShown -> {
                                showDonateDialog.value = true
                                activity.donateDialogShown = true
                            }

                            else -> {
                                // The dialog opens at once with profile still null, so it shows
                                // the empty-location text until the IO task below assigns the
                                // built profile.
                                showCreateProfileDialog.value = true
                                scope.launch {
                                    withContext(Dispatchers.IO) {
                                        // Reading activity.profile queries LocationManager and the
                                        // Geocoder, which is why it runs off the main thread.
                                        profile.value = activity.profile
                                    }
                                }
                            }
                        }

                    } else if (permissionState.shouldShowRationale) {
                        // After an earlier denial, a snackbar with an action is shown first. The
                        // permission is only requested again if the user taps that action.
                        scope.launch {
                            val result = snackbarHostState.showSnackbar(
                                message = activity.getString(
                                    R.string.snack_req_perm_message, "位置权限"
                                ),
                                actionLabel = "授权",
                                duration = SnackbarDuration.Short
                            )
                            if (result == SnackbarResult.ActionPerformed) {
                                permissionState.launchPermissionRequest()
                            }
                        }
                    } else {
                        // No rationale is due, so the permission request is launched directly.
                        permissionState.launchPermissionRequest()
                    }
                }
            }
        }

        /**
         * Draws the profile list and whichever dialogs are flagged on. Each dismiss callback turns
         * its flag back off.
         */
        class ContentListScreen(
            private val activity: MainActivity,
            private var showNotActivatedDialog: MutableState<Boolean>,
            private var showDonateDialog: MutableState<Boolean>,
            private var showCreateProfileDialog: MutableState<Boolean>,
            private var profile: MutableState<Profile?>,
            private val listState: LazyListState,
        ) {
            @Composable
            fun Content() {
                // Nothing is drawn until the profiles LiveData has a value.
                activity.activityViewModel.profiles.observeAsState().value?.let {
                    activity.ProfileList(
                        it,
                        listState
                    )
                }
                // Each dialog is composed only while its flag is true, so flipping the flag on
                // dismiss always sets it to false.
                if (showNotActivatedDialog.value) activity.AlertNotActivatedDialog(
                    onDismiss = {
                        showNotActivatedDialog.value = !showNotActivatedDialog.value
                    }
                )
                if (showDonateDialog.value) activity.AlertDonatePromptDialog(
                    onDismiss = {
                        showDonateDialog.value = !showDonateDialog.value
                    }
                )
                // Dismissing also clears the candidate profile so the next create press starts
                // from null. Confirming adds profile.value with a non-null assertion, and
                // AlertCreateProfileDialog runs the confirm before the dismiss.
                if (showCreateProfileDialog.value) activity.AlertCreateProfileDialog(
                    profile = profile.value,
                    onDismiss = {
                        showCreateProfileDialog.value = !showCreateProfileDialog.value
                        profile.value = null
                    },
                    onConfirm = { activity.activityViewModel.addProfile(profile.value!!) }
                )
            }
        }
    }

    /**
     * Producer for produceState that publishes the visible item index range, padded by one item on
     * each side. For example, firstVisibleItemIndex 5 with 4 visible items gives (4, 10), and
     * index 0 with 6 visible gives (0, 7) because the start is clamped at 0.
     */
    class ScanRangeCollector(private val listState: LazyListState) {
        suspend operator fun invoke(scope: ProduceStateScope<Pair<Int, Int>>) {
            var startIndex = 0
            // Starting the end at Int.MAX_VALUE makes the first real range count as a change, so
            // it gets published.
            var endIndex = Int.MAX_VALUE
            // snapshotFlow re-reads both values whenever the list state they depend on changes,
            // and it skips emissions equal to the previous pair.
            snapshotFlow {
                listState.firstVisibleItemIndex to listState.layoutInfo.visibleItemsInfo.size
            }.collect { (firstIndex, visibleCount) ->
                // Publish the visible range, padded by one item on each side, only when it changes
                val newStart = max(firstIndex - 1, 0)
                // Read as an exclusive end, this reaches one item past the last visible index,
                // which is firstIndex + visibleCount - 1.
                val newEnd = firstIndex + visibleCount + 1
                if (newStart != startIndex || newEnd != endIndex) {
                    startIndex = newStart
                    endIndex = newEnd
                    // Assigning scope.value updates the produced state. This only happens when the
                    // start or end differs from the last published pair.
                    scope.value = startIndex to endIndex
                }
            }
        }
    }
}

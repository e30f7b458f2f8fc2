package com.cyretix.android.rimet

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.snapshotFlow
import com.cyretix.android.rimet.profile.Profile
import com.google.accompanist.permissions.PermissionState
import com.cyretix.android.rimet.util.ModuleUtils
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity {
    class ScreenState {
        class TopBarContent(
            private val activity: MainActivity,
            private val scope: CoroutineScope,
            private val isLoading: MutableState<Boolean>,
            private val snackbarHostState: SnackbarHostState
        ) {
            @Composable
            fun Content() {
                activity.MainAppBar {
                    when (it) {
                        R.string.menu_donate_pro -> {
                            isLoading.value = true;
                        }

                        R.string.menu_join_group -> {
                            try {
                                activity.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(activity.getString(R.string.group_url_link))
                                    )
                                )
                            } catch (e: ActivityNotFoundException) {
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

        class PermissionGateContent(
            private val activity: MainActivity,
            private val listState: LazyListState,
            private val permissionState: PermissionState,
            private val scope: CoroutineScope,
            private val snackbarHostState: SnackbarHostState,
            private var isVisible: MutableState<Boolean>,
            private var isLoading: MutableState<Boolean>,
            private val isEnabled: MutableState<Boolean>,
            private var profile: MutableState<Profile?>
        ) {

            @Composable
            fun Content() {
                activity.AnimatedFloatingActionButton(listState = listState) {
                    if (permissionState.hasPermission) {
                        when {
                            !ModuleUtils.isActive() && !activity.donatePromptShown -> {
                                isVisible.value = true
                                activity.donatePromptShown = true
                            }

                            !activity.createProfileDialogShown -> {
                                isLoading.value = true
                                activity.createProfileDialogShown = true
                            }

                            else -> {
                                isEnabled.value = true
                                scope.launch {
                                    withContext(Dispatchers.IO) {
                                        profile.value = activity.profile
                                    }
                                }
                            }
                        }

                    } else if (permissionState.shouldShowRationale) {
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
                        permissionState.launchPermissionRequest()
                    }
                }
            }
        }

        class ContentListScreen(
            private val activity: MainActivity,
            private var isVisible: MutableState<Boolean>,
            private var isLoading: MutableState<Boolean>,
            private var isEnabled: MutableState<Boolean>,
            private var profile: MutableState<Profile?>,
            private val listState: LazyListState,
        ) {
            @Composable
            fun Content() {
                activity.activityViewModel.profiles.observeAsState().value?.let {
                    activity.ProfileList(
                        it,
                        listState
                    )
                }
                if (isVisible.value) activity.AlertNotActivatedDialog(
                    onDismiss = {
                        isVisible.value = !isVisible.value
                    }
                )
                if (isLoading.value) activity.AlertDonatePromptDialog(
                    onDismiss = {
                        isLoading.value = !isLoading.value
                    }
                )
                if (isEnabled.value) activity.AlertCreateProfileDialog(
                    profile = profile.value,
                    onDismiss = {
                        isEnabled.value = !isEnabled.value
                        profile.value = null
                    },
                    onConfirm = { activity.activityViewModel.addProfile(profile.value!!) }
                )
            }
        }
    }

    class ScanRangeCollector(private val listState: LazyListState) {
        suspend operator fun invoke(scope: ProduceStateScope<Pair<Int, Int>>) {
            var startIndex = 0
            var endIndex = Int.MAX_VALUE
            snapshotFlow {
                listState.firstVisibleItemIndex to listState.layoutInfo.visibleItemsInfo.size
            }.collect { (firstIndex, visibleCount) ->
                // Publish the visible range, padded by one item on each side, only when it changes
                val newStart = max(firstIndex - 1, 0)
                val newEnd = firstIndex + visibleCount + 1
                if (newStart != startIndex || newEnd != endIndex) {
                    startIndex = newStart
                    endIndex = newEnd
                    scope.value = startIndex to endIndex
                }
            }
        }
    }
}

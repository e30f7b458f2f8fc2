/*
 * Exposes the stored profiles and the selected profile's id as LiveData for the UI, backed by the
 * ProfileManager instance. Each live data loads on first access, and every load, add, remove and
 * select runs on the IO dispatcher and publishes with postValue. Failed add, remove or list-load
 * calls show a long toast from the main thread, while a failed select leaves the id as it was.
 */
package app.profile

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.compose.ProfileManager
import com.cyretix.android.rimet.R
import com.cyretix.android.rimet.SmartisanApplication
import com.cyretix.android.rimet.profile.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel : ViewModel() {

    // Loading starts the first time the live data is accessed.
    val currentProfile: MutableLiveData<String?> by lazy {
        MutableLiveData<String?>().also {
            loadCurrentProfile()
        }
    }

    /**
     * Holds the manager's profile list, replaced as a whole after each successful add or remove.
     */
    val profiles: MutableLiveData<List<Profile>> by lazy {
        MutableLiveData<List<Profile>>().also {
            loadProfileList()
        }
    }

    fun addProfile(profile: Profile) {
        viewModelScope.launch(Dispatchers.IO) {
            val manager = ProfileManager.getInstance(SmartisanApplication.currentApplication)
            if (manager.add(profile)) {
                // Reposts the manager's full list rather than editing the current value in place.
                profiles.postValue(manager.profiles)
            } else {
                // Toast is switched to the main thread because this coroutine runs on IO.
                withContext(Dispatchers.Main) {
                    Toast.makeText(SmartisanApplication.currentApplication,
                            R.string.toast_add_profile_error, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    fun removeProfile(profile: Profile) {
        viewModelScope.launch(Dispatchers.IO) {
            val manager = ProfileManager.getInstance(SmartisanApplication.currentApplication)
            if (manager.remove(profile)) {
                // Removing the selected profile also clears the selected id. Reading
                // currentProfile here starts its lazy load if the UI has not accessed it yet.
                if (profile.profileId == currentProfile.value) {
                    currentProfile.postValue(null)
                }
                profiles.postValue(manager.profiles)
            } else {
                withContext(Dispatchers.Main) {
                    Toast.makeText(SmartisanApplication.currentApplication,
                            R.string.toast_remove_profile_error, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun loadCurrentProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            val profile = ProfileManager.getInstance(SmartisanApplication.currentApplication).currentProfile
            // A manager with no current profile yields a null id.
            currentProfile.postValue(profile?.profileId)
        }
    }

    private fun loadProfileList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                profiles.postValue(ProfileManager.getInstance(SmartisanApplication.currentApplication).profiles)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(SmartisanApplication.currentApplication,
                            R.string.toast_load_profile_error, Toast.LENGTH_LONG).show()
                }
            }

        }
    }

    fun selectProfile(profile: Profile?) {
        viewModelScope.launch(Dispatchers.IO) {
            val manager = ProfileManager.getInstance(SmartisanApplication.currentApplication)
            if (manager.select(profile)) {
                // The id is posted only when the manager accepts the selection; an accepted null
                // profile posts null.
                currentProfile.postValue(profile?.profileId)
            }
        }
    }
}

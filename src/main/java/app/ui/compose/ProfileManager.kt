/*
 * Stores the profiles as one JSON string under one preferences key and the selection as a bare id
 * under another, so every change reads the whole list, edits it in memory and rewrites it through
 * save. add and remove run under the instance lock and return false both for refused input and for
 * a failed commit. currentProfile looks the stored id up in the list on each read, so an id whose
 * profile is gone reads as null. getInstance hands out one shared instance bound to the
 * application context.
 */
package app.ui.compose

import android.content.Context
import com.cyretix.android.rimet.profile.Location
import com.cyretix.android.rimet.profile.Profile
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps the saved profiles and the selected profile id in SharedPreferences, the profiles as a
 * JSON array. Stored data that doesn't parse makes getProfiles() throw.
 */
class ProfileManager private constructor(private val context: Context) {

    private val preferences = context.getSharedPreferences("profiles", Context.MODE_PRIVATE)

    val profiles: List<Profile>
        @Synchronized get() {
            // A missing key reads as "[]", so a fresh store gives an empty list; a malformed
            // string or an item without profileId throws JSONException out of this getter.
            val array = JSONArray(preferences.getString(KEY_PROFILES, "[]"))
            return List(array.length()) { index ->
                val item = array.getJSONObject(index)
                // Location is optional per item; when present, latitude and longitude must be
                // numbers or getDouble throws, while a missing or null address becomes null
                // through stringOrNull.
                val location = item.optJSONObject("location")?.let {
                    Location(it.getDouble("latitude"), it.getDouble("longitude"), it.stringOrNull("address"))
                }
                Profile(item.getString("profileId"), location, item.stringOrNull("name"), item.stringOrNull("remark"))
            }
        }

    /** The stored selected profile, or null when nothing is selected or the list can't be read. */
    val currentProfile: Profile?
        @Synchronized get() {
            val id = preferences.getString(KEY_CURRENT, null) ?: return null
            return try {
                // Only JSONException is caught, so a corrupt list makes the selection read as null
                // while the selected id stays stored.
                profiles.find { it.profileId == id }
            } catch (e: JSONException) {
                null
            }
        }

    @Synchronized
    fun add(profile: Profile): Boolean {
        val list = profiles
        // A null id is refused because entries are matched by id, and a stored id is refused
        // rather than replaced, so add never changes an existing profile.
        if (profile.profileId == null || list.any { it.profileId == profile.profileId }) return false
        return save(list + profile)
    }

    @Synchronized
    fun remove(profile: Profile): Boolean {
        val list = profiles
        // Entries match on id alone, so any Profile with the same id removes the stored one; an
        // unknown id returns false without writing.
        if (list.none { it.profileId == profile.profileId }) return false
        return save(list.filter { it.profileId != profile.profileId })
    }

    /** Stores the profile's id as the selection; a null profile or id clears it. */
    @Synchronized
    fun select(profile: Profile?): Boolean =
            preferences.edit().putString(KEY_CURRENT, profile?.profileId).commit()

    /**
     * Rewrites the whole list each time; commit() writes synchronously and its result is what add
     * and remove return.
     */
    private fun save(list: List<Profile>): Boolean {
        val array = JSONArray()
        list.forEach { profile ->
            val item = JSONObject().put("profileId", profile.profileId)
                    .putOpt("name", profile.name).putOpt("remark", profile.remark)
            // putOpt skips null name, remark and address, and stringOrNull reads the missing keys
            // back as null, so nulls round-trip.
            profile.location?.let {
                item.put("location", JSONObject().put("latitude", it.latitude)
                        .put("longitude", it.longitude).putOpt("address", it.address))
            }
            array.put(item)
        }
        return preferences.edit().putString(KEY_PROFILES, array.toString()).commit()
    }

    /**
     * isNull is true both for a missing key and for a JSON null.
     */
    private fun JSONObject.stringOrNull(name: String) = if (isNull(name)) null else getString(name)

    companion object {
        private const val KEY_PROFILES = "profiles"
        private const val KEY_CURRENT = "current_profile"

        private var instance: ProfileManager? = null

        /** One instance for the application the context belongs to. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ProfileManager {
            val application = context.applicationContext
            // The cached instance is kept only while its context is the same application object;
            // another application context replaces it, while activities of one app share it.
            return instance?.takeIf { it.context === application }
                    ?: ProfileManager(application).also { instance = it }
        }
    }
}

/*
 * Stores and reads the app's session and profile state in Android SharedPreferences, under the
 * string keys of the companion object. Most methods go through getSharedPreferences() from
 * SharedPreferencesProvider, but the notification-settings pair opens PreferenceManager's default
 * preferences from context, so those four flags are written and read only through that store. Each
 * setter builds one editor, chains its puts and calls apply(), so all values of one call are saved
 * together. Each setter returns true unless building or applying the edit throws. Getters read one
 * key at a time and fall back to defaults for keys never written.
 */
package com.lanridor.data.preferences.service

import android.content.Context
import androidx.preference.PreferenceManager
import com.lanridor.data.preferences.provider.SharedPreferencesProvider
import com.lanridor.domain.model.preferences.UserProfileData
import com.lanridor.domain.model.preferences.UserProfileNotification
import com.lanridor.domain.model.preferences.UserProfileTerminology
import com.lanridor.domain.model.preferences.UserSignOutOfflineData

class PreferencesServiceImpl(
    val context: Context
): SharedPreferencesProvider(context), PreferencesService {

    /**
     * Key names for the stored entries; renaming one leaves values already saved under the old
     * name unread.
     */
    companion object {
        const val NOTIFICATION_DEVICE_TOKEN = "notification_device_token"
        /**
         * Private, unlike the other keys, so only this class can refer to it by name.
         */
        private const val IS_SESSION_UPDATED = "is_session_updated"
        const val IS_FIRST_TIME_LAUNCH = "is_first_time_launch"

        /**
         * Kept apart from EMAIL and TOKEN, so the sign-out reset below leaves these two values in
         * place.
         */
        const val SIGN_OUT_OFFLINE_EMAIL = "sign_out_offline_email"
        const val SIGN_OUT_OFFLINE_TOKEN = "sign_out_offline_token"

        const val EMAIL = "email"
        const val TOKEN = "token"
        const val ACCOUNT_NAME = "account_name"
        const val SUBJECT_TITLE = "subject_title"
        const val TOPIC_TITLE = "topic_title"
        const val STEP_TITLE = "step_title"
        const val USER_NAME = "user_name"
        const val USER_TITLE = "user_title"
        const val USER_AVATAR = "user_avatar"
        const val USER_WEB_LINK = "user_web_link"
        const val USER_BADGE = "user_badge"

        /**
         * Keys of the four notification switches, kept in the default preferences rather than in
         * getSharedPreferences().
         */
        const val KEY_NEW_SUBJECT_ASSIGNED = "new_subject_assigned"
        const val KEY_INCOMPLETE_SUBJECT = "incomplete_subject"
        const val KEY_CONTENT_UPDATES = "content_updates"
        const val KEY_NEW_CONTENT_ADDED = "new_content_added"
    }

    /**
     * Reports true until setFirstTimeLaunch has stored a value, because an absent key falls back
     * to the default true.
     */
    override fun isFirstTimeLaunch(): Boolean {
        val sharedPreferences = getSharedPreferences()
        return sharedPreferences.getBoolean(IS_FIRST_TIME_LAUNCH, true)
    }

    override fun setFirstTimeLaunch(isFirstTime: Boolean): Boolean {
        // apply() updates the in-memory values at once and writes to disk in the background, so
        // true means the edit was queued; a later disk failure does not turn the result into
        // false.
        return try {
            getSharedPreferences().edit().putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime).apply()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Blanks the sign-in credentials, device token, terminology labels and settings profile, and
     * resets the badge to 0, all in one edit. It leaves the first-launch flag, session flag,
     * sign-out offline pair and notification switches unchanged. Keys are overwritten with empty
     * values rather than removed, so afterwards getUserProfileData returns a badge of 0, not its
     * default of -1.
     */
    override fun setSignOutUserProfileData(): Boolean {
        return try {
            getSharedPreferences().edit()
                .putString(EMAIL, "")
                .putString(TOKEN, "")
                .putString(NOTIFICATION_DEVICE_TOKEN, "")
                .putString(SUBJECT_TITLE, "")
                .putString(TOPIC_TITLE, "")
                .putString(STEP_TITLE, "")
                .putString(ACCOUNT_NAME, "")
                .putString(USER_NAME, "")
                .putString(USER_TITLE, "")
                .putString(USER_AVATAR, "")
                .putString(USER_WEB_LINK, "")
                .putInt(USER_BADGE, 0)
                .apply()
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun setIsSessionUpdated(isUpdated: Boolean): Boolean {
        return try {
            getSharedPreferences().edit()
                .putBoolean(IS_SESSION_UPDATED, isUpdated)
                .apply()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Stores an email and token under their own keys, so they outlast setSignOutUserProfileData,
     * which does not touch them.
     */
    override fun setSignOutOfflineData(email: String, token: String): Boolean {
        return try {
            getSharedPreferences().edit()
                .putString(SIGN_OUT_OFFLINE_EMAIL, email)
                .putString(SIGN_OUT_OFFLINE_TOKEN, token)
                .apply()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Each field falls back to an empty string when its key was never written.
     */
    override fun getSignOutOfflineData(): UserSignOutOfflineData {
        return UserSignOutOfflineData(
            getSharedPreferences().getString(SIGN_OUT_OFFLINE_EMAIL, ""),
            getSharedPreferences().getString(SIGN_OUT_OFFLINE_TOKEN, "")
        )
    }

    /**
     * Writes only email and token; the other profile fields keep their last values.
     */
    override fun setSignInUserProfileData(email: String, token: String): Boolean {
        return try {
            getSharedPreferences().edit()
                .putString(EMAIL, email)
                .putString(TOKEN, token)
                .apply()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Stores the five display fields in one edit; email, token and badge are left unchanged.
     */
    override fun setUserSettingsProfileData(
        accountName: String,
        userName: String,
        userTitle: String,
        userAvatar: String,
        userWebLink: String
    ): Boolean {
        return try {
            getSharedPreferences().edit()
                .putString(ACCOUNT_NAME, accountName)
                .putString(USER_NAME, userName)
                .putString(USER_TITLE, userTitle)
                .putString(USER_AVATAR, userAvatar)
                .putString(USER_WEB_LINK, userWebLink)
                .apply()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Overwrites all three labels at once; getUserProfileTerminology reads them back under the
     * same keys.
     */
    override fun setUserProfileTerminology(subject: String, topic: String, step: String): Boolean {
        return try {
            getSharedPreferences().edit()
                .putString(SUBJECT_TITLE, subject)
                .putString(TOPIC_TITLE, topic)
                .putString(STEP_TITLE, step)
                .apply()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Each label is an empty string when its key is absent, for example after a fresh install.
     */
    override fun getUserProfileTerminology(): UserProfileTerminology {
        return UserProfileTerminology(
            getSharedPreferences().getString(SUBJECT_TITLE, ""),
            getSharedPreferences().getString(TOPIC_TITLE, ""),
            getSharedPreferences().getString(STEP_TITLE, ""))
    }

    /**
     * Any Int is stored as given; the sign-out reset writes 0 here.
     */
    override fun setUserProfileBadge(badge: Int): Boolean {
        return try {
            getSharedPreferences().edit()
                .putInt(USER_BADGE, badge)
                .apply()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Builds the profile from nine keys. Each string read uses an empty string both as the default
     * and, through ?:, in place of a null result. The badge defaults to -1 when it was never
     * written, as on a fresh install, which tells it apart from the 0 left by a sign-out.
     */
    override fun getUserProfileData(): UserProfileData {
        return UserProfileData(
            getSharedPreferences().getString(EMAIL, "") ?: "",
            getSharedPreferences().getString(TOKEN, "") ?: "",
            getSharedPreferences().getString(NOTIFICATION_DEVICE_TOKEN, "") ?: "",
            getSharedPreferences().getString(ACCOUNT_NAME, "") ?: "",
            getSharedPreferences().getString(USER_NAME, "") ?: "",
            getSharedPreferences().getString(USER_TITLE, "") ?: "",
            getSharedPreferences().getString(USER_AVATAR, "") ?: "",
            getSharedPreferences().getString(USER_WEB_LINK, "") ?: "",
            getSharedPreferences().getInt(USER_BADGE, -1)
        )
    }

    /**
     * setSignOutUserProfileData also blanks this key, so after a sign-out it stays empty until
     * this is called again.
     */
    override fun setNotificationDeviceToken(deviceToken: String): Boolean {
         return try {
            getSharedPreferences().edit()
                .putString(NOTIFICATION_DEVICE_TOKEN, deviceToken)
                .apply()
             true
        } catch (e: Exception) {
            false
        }
    }

    override fun setUserProfileNotificationSettings(userProfileNotification: UserProfileNotification): Boolean {
        return try {
            // Opens the default preferences on each call instead of getSharedPreferences(), so
            // these flags pair only with getUserProfileNotificationSettings.
            val sharedPreferences =  PreferenceManager.getDefaultSharedPreferences(context)
            sharedPreferences.edit()
                .putBoolean(KEY_NEW_SUBJECT_ASSIGNED, userProfileNotification.newSubjectAssigned)
                .putBoolean(KEY_INCOMPLETE_SUBJECT, userProfileNotification.incompleteSubject)
                .putBoolean(KEY_CONTENT_UPDATES, userProfileNotification.contentUpdates)
                .putBoolean(KEY_NEW_CONTENT_ADDED, userProfileNotification.newContentAdded)
                .apply()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Any switch never stored reads as false, so a fresh install reports all four as off.
     */
    override fun getUserProfileNotificationSettings(): UserProfileNotification {
        val sharedPreferences =  PreferenceManager.getDefaultSharedPreferences(context)
        return UserProfileNotification(
            newSubjectAssigned = sharedPreferences.getBoolean(KEY_NEW_SUBJECT_ASSIGNED, false),
            incompleteSubject = sharedPreferences.getBoolean(KEY_INCOMPLETE_SUBJECT, false),
            contentUpdates = sharedPreferences.getBoolean(KEY_CONTENT_UPDATES, false),
            newContentAdded = sharedPreferences.getBoolean(KEY_NEW_CONTENT_ADDED, false)
        )
    }
}

/*
 * Declares a key-value store for the launch flag, session flag, signed-in profile, sign-out
 * offline credentials, terminology labels, badge and notification switches. Setters return a
 * Boolean success flag, and getters return domain model objects built from the stored values.
 */
package com.lanridor.data.preferences.service

import com.lanridor.domain.model.preferences.UserProfileData
import com.lanridor.domain.model.preferences.UserProfileNotification
import com.lanridor.domain.model.preferences.UserProfileTerminology
import com.lanridor.domain.model.preferences.UserSignOutOfflineData

interface PreferencesService {

    fun isFirstTimeLaunch(): Boolean

    fun setFirstTimeLaunch(isFirstTime: Boolean): Boolean

    /**
     * Takes no arguments: it resets the stored profile fields as a whole.
     */
    fun setSignOutUserProfileData(): Boolean

    fun setIsSessionUpdated(isUpdated: Boolean): Boolean

    fun setSignOutOfflineData(email: String, token: String): Boolean

    fun getSignOutOfflineData(): UserSignOutOfflineData

    fun setSignInUserProfileData(email: String, token: String): Boolean

    fun setUserProfileTerminology(subject: String, topic: String, step: String): Boolean

    fun setUserSettingsProfileData(
        accountName: String,
        userName: String,
        userTitle: String,
        userAvatar: String,
        userWebLink: String
    ): Boolean

    fun getUserProfileTerminology(): UserProfileTerminology

    fun setUserProfileBadge(badge: Int): Boolean

    fun getUserProfileData(): UserProfileData

    fun setNotificationDeviceToken(deviceToken: String): Boolean

    /**
     * Saves the four notification switches together as one object.
     */
    fun setUserProfileNotificationSettings(userProfileNotification: UserProfileNotification): Boolean

    fun getUserProfileNotificationSettings(): UserProfileNotification
}

/*
 * Declares local preference operations for a first-launch flag, a profile badge, the sign-in email
 * and token, a separate email and token saved as sign-out offline data, the notification device
 * token and notification settings. Reads return profile, terminology, offline and notification
 * models.
 */
package com.lanridor.data.preferences

import com.lanridor.domain.model.preferences.UserProfileData
import com.lanridor.domain.model.preferences.UserProfileNotification
import com.lanridor.domain.model.preferences.UserProfileTerminology
import com.lanridor.domain.model.preferences.UserSignOutOfflineData

/**
 * Setters return the service's Boolean result. Getters return the service's defaults for data
 * never stored.
 */
interface PreferencesDataSource {

    fun isFirstTimeLaunch(): Boolean
    fun setFirstTimeLaunch(isFirstTime: Boolean): Boolean

    fun setUserProfileBadge(badge: Int): Boolean

    fun setSignInUserProfileData(
        email: String,
        token: String
    ): Boolean

    /**
     * Takes no arguments; what it clears or writes is up to the implementation.
     */
    fun setSignOutUserProfileData(): Boolean

    fun setSignOutOfflineData(
        email: String,
        token: String
    ): Boolean

    fun setNotificationDeviceToken(
        notificationDeviceToken: String
    ): Boolean

    fun setUserProfileNotificationSettings(
        userProfileNotification: UserProfileNotification
    ): Boolean

    fun getUserProfileData(): UserProfileData
    fun getUserProfileTerminology(): UserProfileTerminology
    fun getSignOutOfflineData(): UserSignOutOfflineData
    fun getUserProfileNotificationSettings(): UserProfileNotification

}

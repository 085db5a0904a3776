/*
 * Implements PreferencesDataSource by forwarding every call, with the same arguments, to the
 * injected PreferencesService and returning its result unchanged. It adds no caching, validation
 * or state of its own, so any change to stored keys, defaults or write results belongs in the
 * service.
 */
package com.lanridor.data.preferences

import com.lanridor.data.preferences.service.PreferencesService
import com.lanridor.domain.model.preferences.UserProfileNotification

class PreferencesDataSourceImpl(
    private val preferencesService: PreferencesService,
) : PreferencesDataSource {

    /**
     * Expression bodies take their return types from the service calls, which must stay compatible
     * with the interface's declared types or this class stops compiling.
     */
    override fun isFirstTimeLaunch() = preferencesService.isFirstTimeLaunch()
    override fun setFirstTimeLaunch(
        isFirstTime: Boolean,
    ) = preferencesService.setFirstTimeLaunch(isFirstTime)

    override fun setUserProfileBadge(badge: Int) = preferencesService.setUserProfileBadge(badge)

    override fun setSignInUserProfileData(
        email: String,
        token: String
    ) = preferencesService.setSignInUserProfileData(email, token)

    /**
     * Takes no input; clearing or rewriting the stored data is entirely up to the service.
     */
    override fun setSignOutUserProfileData() = preferencesService.setSignOutUserProfileData()

    override fun setSignOutOfflineData(
        email: String,
        token: String
    ) = preferencesService.setSignOutOfflineData(email, token)

    override fun setNotificationDeviceToken(
        notificationDeviceToken: String
    ) = preferencesService.setNotificationDeviceToken(notificationDeviceToken)

    override fun setUserProfileNotificationSettings(
        userProfileNotification: UserProfileNotification
    ) = preferencesService.setUserProfileNotificationSettings(userProfileNotification)

    override fun getUserProfileData() = preferencesService.getUserProfileData()

    override fun getUserProfileTerminology() = preferencesService.getUserProfileTerminology()

    override fun getSignOutOfflineData() = preferencesService.getSignOutOfflineData()

    /**
     * Passes through the service's result unchanged.
     */
    override fun getUserProfileNotificationSettings() =
        preferencesService.getUserProfileNotificationSettings()
}

/*
 * Holds a user's email, tokens and profile details as one immutable value; every field is
 * non-null, and userBadge is the only integer.
 */
package com.lanridor.domain.model.preferences

data class UserProfileData(val email: String,
                           val token: String,
                           val notificationDeviceToken: String,
                           val accountName: String,
                           val userName: String,
                           val userTitle: String,
                           val userAvatar: String,
                           val userWebLink: String,
                           val userBadge: Int)

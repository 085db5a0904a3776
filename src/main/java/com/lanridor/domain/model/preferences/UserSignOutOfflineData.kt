/*
 * Pairs an email and token, either of which may be null.
 */
package com.lanridor.domain.model.preferences

data class UserSignOutOfflineData(val email: String?,
                                  val token: String?)

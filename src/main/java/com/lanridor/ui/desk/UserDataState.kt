package com.lanridor.ui.desk

import com.lanridor.domain.model.network.user.get.UserGetResponse

/**
 * Result of a user fetch on My Desk. Success carries the key of the action that asked for it.
 */
sealed class UserDataState {
    data class Success(val key: MyDeskKey, val userData: UserGetResponse) : UserDataState()
    data class Error(val error: String) : UserDataState()
}

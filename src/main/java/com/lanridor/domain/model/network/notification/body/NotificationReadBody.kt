/*
 * Gson writes this body as a single JSON boolean under the key unread.
 */
package com.lanridor.domain.model.network.notification.body

import com.google.gson.annotations.SerializedName

data class NotificationReadBody(
    @SerializedName("unread")
    val unread: Boolean
)

/*
 * Gson maps a favorite-deletion reply onto its single integer "status" field.
 */
package com.lanridor.domain.model.network.favorites.delete

import com.google.gson.annotations.SerializedName

data class FavoriteDeleteResponse (
    @SerializedName("status")
    val status: Int
)

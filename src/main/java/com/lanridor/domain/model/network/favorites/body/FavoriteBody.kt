/*
 * Request body carrying one integer id, written by Gson under the id key.
 */
package com.lanridor.domain.model.network.favorites.body

import com.google.gson.annotations.SerializedName

data class FavoriteBody(
        @SerializedName("id")
        val id: Int
)

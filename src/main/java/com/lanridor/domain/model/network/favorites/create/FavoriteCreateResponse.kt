/*
 * Reply to creating a favorite, holding the integer status key that Gson reads.
 */
package com.lanridor.domain.model.network.favorites.create

import com.google.gson.annotations.SerializedName

data class FavoriteCreateResponse (
        @SerializedName("status")
        val status: Int
)

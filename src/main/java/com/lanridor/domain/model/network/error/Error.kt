/*
 * One entry of an error reply's errors list, carrying its detail text.
 */
package com.lanridor.domain.model.network.error

import com.google.gson.annotations.SerializedName

data class Error(
        @SerializedName("detail")
        val detail: String
)

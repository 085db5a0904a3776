/*
 * Wraps the errors array of an error reply, each element read as Error.
 */
package com.lanridor.domain.model.network.error

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
        @SerializedName("errors")
        val errors: List<Error>
)

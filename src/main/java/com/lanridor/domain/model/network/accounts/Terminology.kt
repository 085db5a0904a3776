/*
 * Nested terminology object of an account response; Gson fills each string from its same-named
 * key.
 */
package com.lanridor.domain.model.network.accounts

import com.google.gson.annotations.SerializedName

data class Terminology(
        @SerializedName("course")
        val course: String,
        @SerializedName("curriculum")
        val curriculum: String,
        @SerializedName("step")
        val step: String
)

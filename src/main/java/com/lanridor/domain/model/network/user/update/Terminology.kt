/*
 * Carries three strings that Gson reads from the terminology object nested inside Account.
 */
package com.lanridor.domain.model.network.user.update

import com.google.gson.annotations.SerializedName

data class Terminology(
    @SerializedName("course")
    val course: String,

    @SerializedName("curriculum")
    val curriculum: String,

    @SerializedName("step")
    val step: String
)

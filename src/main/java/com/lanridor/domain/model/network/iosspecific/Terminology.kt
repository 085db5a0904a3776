/*
 * Gson reads three strings from the JSON keys course, curriculum and step, nested inside Account.
 */
package com.lanridor.domain.model.network.iosspecific

import com.google.gson.annotations.SerializedName

data class Terminology (
    @SerializedName("course")
    val course: String,
    @SerializedName("curriculum")
    val curriculum: String,
    @SerializedName("step")
    val step: String
)

/*
 * Holds the course, curriculum and step strings that Gson reads from an account's terminology
 * object.
 */
package com.lanridor.domain.model.network.user.get

import com.google.gson.annotations.SerializedName

data class Terminology(
    @SerializedName("course")
    val course: String,
    @SerializedName("curriculum")
    val curriculum: String,
    @SerializedName("step")
    val step: String
)

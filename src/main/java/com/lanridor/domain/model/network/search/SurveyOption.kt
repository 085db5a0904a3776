/*
 * Gson parses one survey answer choice, with its id, text and correct flag, from JSON.
 */
package com.lanridor.domain.model.network.search

import com.google.gson.annotations.SerializedName

data class SurveyOption(
    @SerializedName("correct")
    val correct: Boolean,
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String
)

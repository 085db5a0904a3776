/*
 * Holds one survey answer choice as Gson reads it from the JSON keys correct, id and text.
 */
package com.lanridor.domain.model.network.quiz.submit

import com.google.gson.annotations.SerializedName

data class SurveyOption(
    @SerializedName("correct")
    val correct: Boolean,
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String
)

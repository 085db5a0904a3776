/*
 * Read-only Gson model of a quiz answer option, without the isSelected flag.
 */
package com.lanridor.domain.model.network.quiz.get

import com.google.gson.annotations.SerializedName

data class SurveyOption(
    @SerializedName("correct")
    val correct: Boolean,
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String
)

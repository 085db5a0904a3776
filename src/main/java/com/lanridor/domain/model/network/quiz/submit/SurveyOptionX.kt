/*
 * Carries the same three JSON fields as SurveyOption and is the element type
 * SurveyQuestion.surveyOptions deserializes into.
 */
package com.lanridor.domain.model.network.quiz.submit

import com.google.gson.annotations.SerializedName

data class SurveyOptionX(
    @SerializedName("correct")
    val correct: Boolean,
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String
)

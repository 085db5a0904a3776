/*
 * Holds one attempt from a survey_attempts list. Because survey_answers is List<Any>, Gson fills
 * it with untyped maps, lists, strings or numbers.
 */
package com.lanridor.domain.model.network.quiz.create

import com.google.gson.annotations.SerializedName

data class SurveyAttempt(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("in_progress")
    val inProgress: Boolean,
    @SerializedName("passed")
    val passed: Boolean,
    @SerializedName("score")
    val score: Int,
    @SerializedName("survey_answers")
    val surveyAnswers: List<Any>
)

/*
 * Describes one attempt at a quiz as read from JSON: its creation time, whether it is still in
 * progress or passed, its score and its answers.
 */
package com.lanridor.domain.model.network.quiz.submit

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
    val surveyAnswers: List<SurveyAnswer>
)

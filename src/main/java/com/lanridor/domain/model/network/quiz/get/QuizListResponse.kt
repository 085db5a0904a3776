/*
 * Gson model of one quiz in a quiz list response, plus an extension that maps it to a QuizBundle.
 * The mapper keeps the id, title, thresholds and timestamps, and reduces the attempts list to a
 * count.
 */
package com.lanridor.domain.model.network.quiz.get

import com.google.gson.annotations.SerializedName
import com.lanridor.model.quiz.QuizBundle

/**
 * surveyAttempts is typed List<Any>; the mapper below reads only its size.
 */
data class QuizListResponse(
    @SerializedName("answers_required_count")
    val answersRequiredCount: String,
    @SerializedName("completion_status")
    val completionStatus: String,
    @SerializedName("curriculum_id")
    val curriculumId: Int,
    @SerializedName("curriculum_title")
    val curriculumTitle: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("first_taken_at")
    val firstTakenAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("last_taken_at")
    val lastTakenAt: String,
    @SerializedName("minimum_score")
    val minimumScore: Int,
    @SerializedName("position")
    val position: Int,
    @SerializedName("score")
    val score: Int,
    @SerializedName("survey_attempts")
    val surveyAttempts: List<Any>,
    @SerializedName("survey_questions")
    val surveyQuestions: List<SurveyQuestion>,
    @SerializedName("title")
    val title: String
)

fun QuizListResponse.toQuizBundle(): QuizBundle {
    /**
     * Arguments are positional, so their order must match QuizBundle's constructor; for example,
     * three entries in surveyAttempts become an attempt count of 3.
     */
    return QuizBundle(
        id,
        title,
        answersRequiredCount,
        minimumScore,
        surveyAttempts.size,
        firstTakenAt,
        lastTakenAt
    )
}

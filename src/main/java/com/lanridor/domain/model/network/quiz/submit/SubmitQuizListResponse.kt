/*
 * Carries the JSON returned for one quiz after submission: scores and status, the curriculum it
 * belongs to, and every attempt with the answers given in each. Gson binds keys by the
 * annotations, so a Kotlin name may differ from its key, as "lock" filling isLock.
 */
package com.lanridor.domain.model.network.quiz.submit

import com.google.gson.annotations.SerializedName

/**
 * Elements of surveyQuestions have no declared type, so Gson builds them as generic maps, lists,
 * strings or doubles, not as model objects.
 */
data class SubmitQuizListResponse(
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
    val surveyAttempts: List<SurveyAttempt>,
    @SerializedName("survey_questions")
    val surveyQuestions: List<Any>,
    @SerializedName("title")
    val title: String,
    @SerializedName("reference")
    val isReference: Boolean,
    @SerializedName("lock")
    val isLock: Boolean
)

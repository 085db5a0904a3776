/*
 * Holds one quiz record that Gson reads from JSON, with lists of SurveyAttempt and SurveyQuestion
 * objects nested beside the scalar fields. The types follow the JSON as given:
 * answers_required_count is a String while minimum_score and score are Int values, and timestamps
 * such as first_taken_at and last_taken_at stay unparsed strings.
 */
package com.lanridor.domain.model.network.quiz.create

import com.google.gson.annotations.SerializedName

data class CreateAttemptQuizListResponse(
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
    val surveyQuestions: List<SurveyQuestion>,
    @SerializedName("title")
    val title: String
)

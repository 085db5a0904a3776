/*
 * Gson builds this survey record from JSON along with its nested list of SurveyQuestion objects,
 * each of which holds its own SurveyOption entries, so one parse yields the whole question tree.
 */
package com.lanridor.domain.model.network.search

import com.google.gson.annotations.SerializedName

/**
 * answersRequiredCount is a String while minimumScore and score are Ints, and surveyAttempts is
 * typed List<Any>, so Gson decodes its elements into generic maps or primitives.
 */
data class Survey(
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
    val title: String,
    @SerializedName("lock")
    val isLock: Boolean?
)

/*
 * Holds one survey entry from a subject response as Gson decodes it, with each @SerializedName
 * annotation fixing the JSON key its property reads.
 */
package com.lanridor.domain.model.network.subject.item

import com.google.gson.annotations.SerializedName

data class Survey(@SerializedName("answers_required_count") val answersRequiredCount: String,
                  @SerializedName("completion_status") val completionStatus: String,
                  @SerializedName("curriculum_id") val curriculumId: Int,
                  @SerializedName("curriculum_title") val curriculumTitle: String,
                  @SerializedName("description") val description: String,
                  @SerializedName("first_taken_at") val firstTakenAt: String,
                  @SerializedName("id") val id: Int,
                  @SerializedName("last_taken_at") val lastTakenAt: String,
                  @SerializedName("minimum_score") val minimumScore: Int,
                  @SerializedName("position") val position: Int,
                  @SerializedName("score") val score: Int,
                  @SerializedName("survey_attempts") val surveyAttempts: List<Any>,
                  @SerializedName("survey_questions") val surveyQuestions: List<Any>,
                  @SerializedName("title") val title: String,
                  @SerializedName("reference") val isReference: Boolean,
                  @SerializedName("lock") val isLock: Boolean?)

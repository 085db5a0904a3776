/*
 * Models one survey question parsed by Gson, with its answer choices nested as SurveyOptionX
 * objects.
 */
package com.lanridor.domain.model.network.quiz.submit

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName, such as answer_type or survey_id, sets which JSON key Gson maps onto the
 * camelCase property.
 */
data class SurveyQuestion(
    @SerializedName("answer_type")
    val answerType: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("survey_id")
    val surveyId: Int,
    @SerializedName("survey_options")
    val surveyOptions: List<SurveyOptionX>,
    @SerializedName("text")
    val text: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("wordcount")
    val wordcount: Int
)

/*
 * Gson parses one survey question from JSON along with its SurveyOption choices, as nested inside
 * Survey.surveyQuestions.
 */
package com.lanridor.domain.model.network.search

import com.google.gson.annotations.SerializedName

/**
 * answerType is kept as a raw String.
 */
data class SurveyQuestion(
    @SerializedName("answer_type")
    val answerType: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("survey_id")
    val surveyId: Int,
    @SerializedName("survey_options")
    val surveyOptions: List<SurveyOption>,
    @SerializedName("text")
    val text: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("wordcount")
    val wordcount: Int
)

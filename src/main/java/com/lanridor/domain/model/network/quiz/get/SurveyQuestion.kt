/*
 * Holds one quiz question as Gson reads it from JSON, with its options nested as a list; each
 * property binds to the snake_case key named in its annotation.
 */
package com.lanridor.domain.model.network.quiz.get

import com.google.gson.annotations.SerializedName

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

/*
 * Gson-mapped survey question holding its answer type, options and word settings, plus a nullable,
 * mutable wordAnswerList.
 */
package com.lanridor.domain.model.network.quiz.create

import com.google.gson.annotations.SerializedName

/**
 * Its options are this package's SurveyOption, so each carries the mutable isSelected flag.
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
    val wordcount: Int,
    @SerializedName("wordAnswerList")
    var wordAnswerList: String?
)

/*
 * Records one answer within an attempt, pairing the question with the chosen option or the written
 * text, plus whether it was right and that text's size.
 */
package com.lanridor.domain.model.network.quiz.submit

import com.google.gson.annotations.SerializedName

data class SurveyAnswer(
    @SerializedName("id")
    val id: Int,
    @SerializedName("right")
    val right: Boolean,
    @SerializedName("survey_option")
    val surveyOption: SurveyOption,
    @SerializedName("survey_question")
    val surveyQuestion: SurveyQuestion,
    @SerializedName("written_response")
    val writtenResponse: String,
    @SerializedName("written_response_size")
    val writtenResponseSize: Int
)

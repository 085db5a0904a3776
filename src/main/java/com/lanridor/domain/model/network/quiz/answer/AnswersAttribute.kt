/*
 * Holds one answer entry whose four non-null properties Gson maps to snake_case keys, from
 * option_id to written_response.
 */
package com.lanridor.domain.model.network.quiz.answer

import com.google.gson.annotations.SerializedName

data class AnswersAttribute(
    @SerializedName("option_id")
    val optionId: Int,
    @SerializedName("position")
    val position: Int,
    @SerializedName("question_id")
    val questionId: Int,
    @SerializedName("written_response")
    val writtenResponse: String
)

/*
 * Wraps the answer entries in one list under the JSON key answers_attributes for Gson.
 */
package com.lanridor.domain.model.network.quiz.answer

import com.google.gson.annotations.SerializedName

data class AnswerListBody(
    @SerializedName("answers_attributes")
    val answersAttributes: ArrayList<AnswersAttribute>,
)

/*
 * Gson-mapped survey answer option; isSelected is the only var, so a selection can be toggled in
 * place.
 */
package com.lanridor.domain.model.network.quiz.create

import com.google.gson.annotations.SerializedName

data class SurveyOption(
    @SerializedName("correct")
    val correct: Boolean,
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String,
    @SerializedName("isSelected")
    var isSelected: Boolean = false
)

/*
 * Holds a quiz summary mapped by Gson from same-named JSON fields, serializes it back to JSON, and
 * tells whether it asks for any answers.
 */
package com.lanridor.model.quiz

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

data class QuizBundle(

    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("answersRequiredCount")
    val answersRequiredCount: String,

    @SerializedName("minimumScore")
    val minimumScore: Int,

    @SerializedName("attempts")
    val attempts: Int,

    @SerializedName("firstTaken")
    val firstTaken: String,

    @SerializedName("lastTaken")
    val lastTaken: String
)

fun QuizBundle.toJson(): String {
    val type = object : TypeToken<QuizBundle>() {}.type
    return Gson().toJson(this, type)
}

fun QuizBundle.isEmptyQuiz(): Boolean {
    // Elvis binds tighter than <=, so a non-numeric count becomes -1: "3" gives false, while "0"
    // or "abc" give true.
    return this.answersRequiredCount.toIntOrNull() ?: -1 <= 0
}

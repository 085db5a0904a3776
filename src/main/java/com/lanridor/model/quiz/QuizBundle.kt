package com.lanridor.model.quiz

import com.google.gson.annotations.SerializedName

/**
 * answersRequiredCount arrives as a string, unlike the other counts. isEmptyQuiz parses it and
 * treats a non-numeric value as empty.
 */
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

package com.lanridor.model.quiz

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun QuizBundle.toJson(): String {
    val type = object : TypeToken<QuizBundle>() {}.type
    return Gson().toJson(this, type)
}

fun QuizBundle.isEmptyQuiz(): Boolean {
    // Elvis binds tighter than <=, so an unparseable count becomes -1 and counts as empty.
    return this.answersRequiredCount.toIntOrNull() ?: -1 <= 0
}

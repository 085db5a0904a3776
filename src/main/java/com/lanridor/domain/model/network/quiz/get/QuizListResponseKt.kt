@file:JvmName("QuizListResponseKt")

package com.lanridor.domain.model.network.quiz.get

import com.lanridor.model.quiz.QuizBundle

/**
 * Arguments are positional, so their order must match QuizBundle's constructor. Attempts become a
 * count.
 */
fun QuizListResponse.toQuizBundle(): QuizBundle {
    return QuizBundle(
        id,
        title,
        answersRequiredCount,
        minimumScore,
        surveyAttempts.size,
        firstTakenAt,
        lastTakenAt
    )
}

/*
 * Destinations a link can open, each carrying the ids or bundle that screen needs.
 */
package com.lanridor.domain.model.common.link

import com.lanridor.model.quiz.QuizBundle

sealed class AppLinkScreen {
    /**
     * expandedTopicPosition defaults to null, so only subjectId is required.
     */
    data class TopicList(val subjectId: Int, val expandedTopicPosition: Int? = null) : AppLinkScreen()
    data class StepList(val topicId: Int, val stepId: Int) : AppLinkScreen()
    data class QuizStart(val quizBundle: QuizBundle) : AppLinkScreen()
    data class QuizSubmit(val quizId: Int) : AppLinkScreen()
}

package com.lanridor.domain.model.common.link

import com.lanridor.model.quiz.QuizBundle

sealed class AppLinkScreen {
    data class TopicList constructor(val subjectId: Int, val expandedTopicPosition: Int? = null) : AppLinkScreen()
    /**
     * Needs both topicId and stepId, whereas AppLinkType.StepLink carries only a stepId.
     */
    data class StepList constructor(val topicId: Int, val stepId: Int) : AppLinkScreen()
    data class QuizStart constructor(val quizBundle: QuizBundle) : AppLinkScreen()
    data class QuizSubmit constructor(val quizId: Int) : AppLinkScreen()
}

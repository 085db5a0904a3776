/*
 * Classifies a link by target kind, holding the single id that link names; EmptyLink carries no
 * id.
 */
package com.lanridor.domain.model.common.link

sealed class AppLinkType {
    object EmptyLink : AppLinkType()
    data class SubjectLink(val subjectId: Int) : AppLinkType()
    data class TopicLink(val topicId: Int) : AppLinkType()
    data class StepLink(val stepId: Int) : AppLinkType()
    data class QuizLink(val quizId: Int) : AppLinkType()
}

package com.lanridor.domain.model.common.link

/**
 * One case per AppLinkKey entry; each case except EmptyLink holds an Int id.
 */
sealed class AppLinkType {
    object EmptyLink : AppLinkType()
    data class SubjectLink constructor(val subjectId: Int) : AppLinkType()
    data class TopicLink constructor(val topicId: Int) : AppLinkType()
    data class StepLink constructor(val stepId: Int) : AppLinkType()
    data class QuizLink constructor(val quizId: Int) : AppLinkType()
}

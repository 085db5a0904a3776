/*
 * Defines the four quiz states returned by StatusHelper.getQuizStatus, each subclass using default
 * constructor arguments to supply a string resource for its label and a color resource for its
 * background.
 */
package com.lanridor.internal.helper.status

import com.lanridor.R

/**
 * Both properties are var, so a holder can overwrite the label or color after construction; the
 * defaults apply only when no argument is given.
 */
sealed class StatusQuiz(var title: Int, var backgroundColor: Int) {

    /**
     * The background default is the same color resource used by StatusTopic.NotStarted.
     */
    class NotStarted(
        title: Int = R.string.quizStatus_notStarted,
        backgroundColor: Int = R.color.topicStatus_notStarted
    ): StatusQuiz(title, backgroundColor)

    class InProgress(
        title: Int = R.string.quizStatus_inProgress,
        backgroundColor: Int = R.color.quizStatus_inProgress
    ): StatusQuiz(title, backgroundColor)

    class Passed(
        title: Int = R.string.quizStatus_passed,
        backgroundColor: Int = R.color.quizStatus_passed
    ): StatusQuiz(title, backgroundColor)

    class Failed(
        title: Int = R.string.quizStatus_failed,
        backgroundColor: Int = R.color.quizStatus_failed
    ): StatusQuiz(title, backgroundColor)
}

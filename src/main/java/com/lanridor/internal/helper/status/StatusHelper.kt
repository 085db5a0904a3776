/*
 * Maps raw progress values to display objects: an integer score picks a StatusTopic and a
 * completion string picks a StatusQuiz, each carrying label and color resources.
 */
package com.lanridor.internal.helper.status

class StatusHelper {
    companion object {
        /**
         * Scores above 99 and negative scores both fall to Completed; for example, -5 gives
         * Completed and 50 gives InProgress.
         */
        fun getTopicStatus(score: Int): StatusTopic = when {
            score == 0 -> StatusTopic.NotStarted()
            score in 1..99 -> StatusTopic.InProgress()
            else -> StatusTopic.Completed()
        }

        /**
         * Matching ignores case, so "PASSED" yields Passed, and any unmatched text also yields
         * Failed.
         */
        fun getQuizStatus(completionStatus: String): StatusQuiz = when {
            completionStatus.equals("not_started", true) -> StatusQuiz.NotStarted()
            completionStatus.equals("in_progress", true) -> StatusQuiz.InProgress()
            completionStatus.equals("passed", true) -> StatusQuiz.Passed()
            completionStatus.equals("failed", true) -> StatusQuiz.Failed()
            else -> StatusQuiz.Failed()
        }
    }
}

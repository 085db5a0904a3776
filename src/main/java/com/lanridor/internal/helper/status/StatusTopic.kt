/*
 * Defines the three topic progress states that StatusHelper.getTopicStatus picks from a score,
 * each giving default label and background color resources that a caller may replace through the
 * constructor.
 */
package com.lanridor.internal.helper.status

import com.lanridor.R

sealed class StatusTopic(var title: Int, var backgroundColor: Int) {

    class NotStarted(
        title: Int = R.string.topicStatus_notStarted,
        backgroundColor: Int = R.color.topicStatus_notStarted
    ): StatusTopic(title, backgroundColor)

    class InProgress(
        title: Int = R.string.topicStatus_inProgress,
        backgroundColor: Int = R.color.topicStatus_inProgress
    ): StatusTopic(title, backgroundColor)

    class Completed(
        title: Int = R.string.topicStatus_completed,
        backgroundColor: Int = R.color.topicStatus_completed
    ): StatusTopic(title, backgroundColor)
}

/*
 * Immutable holder pairing topic and step ids with four display strings.
 */
package com.lanridor.model.mydesk.adapter

data class RecentlyLeftItem(
    val topicId: Int,
    val stepId: Int,
    val itemTitle: String,
    val topicTitle: String,
    val topicDescription: String,
    val topicPath: String
)

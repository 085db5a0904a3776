/*
 * Holds a full progress path alongside its subject, topic and step titles.
 */
package com.lanridor.internal.extension

class ItemRecentlyLeft(
    val path: String,
    val subjectTitle: String,
    val topicTitle: String,
    val stepTitle: String
)

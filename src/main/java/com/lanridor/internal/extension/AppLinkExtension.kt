/*
 * Turns a link string into a typed AppLinkType. It finds the first key that appears anywhere in
 * the string, reads the integer just after that key, and wraps it in the matching link type.
 */
package com.lanridor.internal.extension

import com.lanridor.domain.model.common.link.AppLinkKey
import com.lanridor.domain.model.common.link.AppLinkType

fun String.toAppLinkType(): AppLinkType {
    val key = toAppLinkKey()
    val id = appLinkToId(key)

    // The else branch is reached only for AppLinkKey.Empty. The id computed for it is discarded.
    return when(key) {
        AppLinkKey.Subject -> AppLinkType.SubjectLink(id)
        AppLinkKey.Topic -> AppLinkType.TopicLink(id)
        AppLinkKey.Step -> AppLinkType.StepLink(id)
        AppLinkKey.Quiz -> AppLinkType.QuizLink(id)
        else -> AppLinkType.EmptyLink
    }
}

// Reads the numeric segment following the key; -1 when missing or not a number.
private fun String.appLinkToId(appLinkKey: AppLinkKey): Int {
    return try {
        // When the key is absent, substringAfter yields "". Splitting that gives [""], and
        // "".toInt() throws NumberFormatException, which the catch turns into -1.
        substringAfter(appLinkKey.key, "").split("/").firstOrNull()?.toInt() ?: -1
    } catch (e: Throwable) {
        -1
    }
}

private fun String.toAppLinkKey(): AppLinkKey {
    // Checks run in this order, so a string containing both the Subject and Topic keys resolves to
    // Subject.
    return when {
        contains(AppLinkKey.Subject.key) -> AppLinkKey.Subject
        contains(AppLinkKey.Topic.key) -> AppLinkKey.Topic
        contains(AppLinkKey.Step.key) -> AppLinkKey.Step
        contains(AppLinkKey.Quiz.key) -> AppLinkKey.Quiz
        else -> AppLinkKey.Empty
    }
}

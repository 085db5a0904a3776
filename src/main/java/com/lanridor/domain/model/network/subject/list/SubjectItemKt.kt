@file:JvmName("SubjectItemKt")

package com.lanridor.domain.model.network.subject.list

import com.lanridor.domain.model.ui.subject.Subject

/**
 * Arguments follow Subject's constructor order; courses, surveys and updatedAt are dropped.
 */
fun List<SubjectItem>.toSubjects() = map {
    Subject(it.id, it.title, it.reference, it.description, it.favorite, it.score)
}

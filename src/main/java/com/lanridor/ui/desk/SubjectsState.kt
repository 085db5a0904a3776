package com.lanridor.ui.desk

import com.lanridor.domain.model.ui.subject.Subject

/**
 * Result of a subjects load on My Desk. Success carries the whole list loaded so far and the key
 * of the action that asked for it.
 */
sealed class SubjectsState {
    data class Success(val key: MyDeskKey, val subjects: List<Subject>) : SubjectsState()
    data class Error(val error: String) : SubjectsState()
}

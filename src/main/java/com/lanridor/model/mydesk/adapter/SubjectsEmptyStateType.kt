/*
 * Enumerates two empty-state kinds, with fixed integer ids 0 and 1.
 */
package com.lanridor.model.mydesk.adapter

enum class SubjectsEmptyStateType(val id: Int) {
    NOTHING_ASSIGNED(0),
    NO_SUBJECTS_FOUNDS(1)
}

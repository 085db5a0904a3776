/*
 * Groups four on/off notification settings as one immutable value whose equality compares every
 * flag.
 */
package com.lanridor.domain.model.preferences

data class UserProfileNotification(val newSubjectAssigned: Boolean,
                                   val incompleteSubject: Boolean,
                                   val contentUpdates: Boolean,
                                   val newContentAdded: Boolean)

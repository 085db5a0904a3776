/*
 * Carries three title strings, each of which may be null.
 */
package com.lanridor.domain.model.preferences

data class UserProfileTerminology(val subjectTitle: String?,
                             val topicTitle: String?,
                             val stepTitle: String?)

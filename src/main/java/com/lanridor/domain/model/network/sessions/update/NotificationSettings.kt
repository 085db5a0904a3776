/*
 * Five notification on/off flags that Gson reads from JSON, each bound to its snake_case key by
 * @SerializedName.
 */
package com.lanridor.domain.model.network.sessions.update

import com.google.gson.annotations.SerializedName

/**
 * Nested in SessionUpdateResponse; a key absent from the JSON leaves its flag false.
 */
data class NotificationSettings(
    @SerializedName("assigned_a_single_new_subject")
    val assignedASingleNewSubject: Boolean,
    @SerializedName("assigned_multiple_new_subjects")
    val assignedMultipleNewSubjects: Boolean,
    @SerializedName("incomplete_subjects")
    val incompleteSubjects: Boolean,
    @SerializedName("new_content_has_been_added")
    val newContentHasBeenAdded: Boolean,
    @SerializedName("new_content_to_review_on_a_single_subject")
    val newContentToReviewOnASingleSubject: Boolean
)

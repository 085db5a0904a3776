/*
 * Gson fills this step record from a JSON search response, with each SerializedName mapping a
 * snake_case key such as course_id to a property.
 */
package com.lanridor.domain.model.network.search

import com.google.gson.annotations.SerializedName

/**
 * isLock is the only nullable field.
 */
data class Step(
    @SerializedName("completed")
    val completed: Boolean,
    @SerializedName("content")
    val content: String,
    @SerializedName("course_id")
    val courseId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("web_link")
    val webLink: String,
    @SerializedName("lock")
    val isLock: Boolean?
)

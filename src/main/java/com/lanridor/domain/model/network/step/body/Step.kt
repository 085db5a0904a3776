/*
 * One step entry parsed by Gson, with its completion and lock flags, text content, parent course
 * id and web link.
 */
package com.lanridor.domain.model.network.step.body

import com.google.gson.annotations.SerializedName

/**
 * Property isLock reads the JSON key lock.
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
    val isLock: Boolean
)

/*
 * Holds one subject as Gson reads it from snake_case JSON keys, and turns a list of them into UI
 * Subject objects.
 */
package com.lanridor.domain.model.network.subject.list

import com.google.gson.annotations.SerializedName
import com.lanridor.domain.model.ui.subject.Subject

data class SubjectItem(
    @SerializedName("courses")
    val courses: List<Any>,
    @SerializedName("description")
    val description: String,
    @SerializedName("favorite")
    val favorite: Boolean,
    @SerializedName("id")
    val id: Int,
    @SerializedName("reference")
    val reference: Boolean,
    @SerializedName("score")
    val score: Int,
    @SerializedName("surveys")
    val surveys: List<Any>,
    @SerializedName("title")
    val title: String,
    @SerializedName("updated_at")
    val updatedAt: String
)

/**
 * Subject gets its fields by position in the order id, title, reference, description, favorite,
 * score; courses, surveys and updatedAt are dropped.
 */
fun List<SubjectItem>.toSubjects() = map {
    Subject(it.id, it.title, it.reference, it.description, it.favorite, it.score)
}

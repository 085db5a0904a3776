/*
 * Describes a curriculum whose courses each nest their own steps, alongside favorite and reference
 * flags and a score.
 */
package com.lanridor.domain.model.network.search

import com.google.gson.annotations.SerializedName

/**
 * Because surveys is typed List<Any>, Gson fills it with generic maps, lists and primitives rather
 * than typed survey objects; updatedAt stays a raw string.
 */
data class Curriculum(
    @SerializedName("courses")
    val courses: List<Course>,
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

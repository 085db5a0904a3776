/*
 * Gson model holding a list of Step objects with its curriculum, title, position, score and
 * reference and lock flags.
 */
package com.lanridor.domain.model.network.step.body

import com.google.gson.annotations.SerializedName

/**
 * steps keeps the JSON array order; isReference reads the key reference.
 */
data class StepListResponse(
    @SerializedName("curriculum_id")
    val curriculumId: Int,
    @SerializedName("curriculum_title")
    val curriculumTitle: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("position")
    val position: Int,
    @SerializedName("score")
    val score: Int,
    @SerializedName("steps")
    val steps: List<Step>,
    @SerializedName("title")
    val title: String,
    @SerializedName("reference")
    val isReference: Boolean,
    @SerializedName("lock")
    val isLock: Boolean
)

package com.lanridor.domain.model.network.subject.item

import com.google.gson.annotations.SerializedName
import com.lanridor.domain.model.network.step.body.Step

/**
 * isLock is nullable, so an absent "lock" key reads as null, distinct from false.
 */
data class Course(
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
    val isLock: Boolean?
)

/*
 * Describes one course in search results, with its curriculum link, ordering position, score and
 * nested Step list.
 */
package com.lanridor.domain.model.network.search

import com.google.gson.annotations.SerializedName

/**
 * isLock is the only nullable field, so readers must handle null when the lock key is absent.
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
    @SerializedName("lock")
    val isLock: Boolean?
)

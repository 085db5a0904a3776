/*
 * Holds a search response as four parallel lists of courses, curriculums, steps and surveys filled
 * by Gson.
 */
package com.lanridor.domain.model.network.search

import com.google.gson.annotations.SerializedName

/**
 * Courses can appear here at top level and again nested inside each Curriculum.
 */
data class SearchResultResponse(
    @SerializedName("courses")
    val courses: List<Course>,
    @SerializedName("curriculums")
    val curriculums: List<Curriculum>,
    @SerializedName("steps")
    val steps: List<Step>,
    @SerializedName("surveys")
    val surveys: List<Survey>
)

/*
 * Gson parses one curriculum entry, including nested lists of Course and Survey objects, from the
 * matching JSON keys.
 */
package com.lanridor.domain.model.network.iosspecific

import com.google.gson.annotations.SerializedName
import com.lanridor.domain.model.network.subject.item.Course
import com.lanridor.domain.model.network.subject.item.Survey

/**
 * Every property is a var, so code holding an instance can change it after parsing; updatedAt
 * keeps the raw JSON string, with no date conversion.
 */
data class Curriculum (
    @SerializedName("courses")
    var courses: List<Course>,
    @SerializedName("description")
    var description: String,
    @SerializedName("favorite")
    var favorite: Boolean,
    @SerializedName("id")
    var id: Int,
    @SerializedName("reference")
    var reference: Boolean,
    @SerializedName("score")
    var score: Int,
    @SerializedName("surveys")
    var surveys: List<Survey>,
    @SerializedName("title")
    var title: String,
    @SerializedName("updated_at")
    var updatedAt: String
)

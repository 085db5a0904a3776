/*
 * Gson maps a user profile from JSON, filling each property from the snake_case key in its
 * SerializedName annotation, so Kotlin properties can be renamed freely but the annotation strings
 * must match the server's keys. Two step references share one pattern: breadcrumbs, course id and
 * step id.
 */
package com.lanridor.domain.model.network.iosspecific

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields directly, so a key missing from the JSON can leave a non-null property at null
 * or zero.
 */
data class User(
    @SerializedName("account")
    val account: Account,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("last_started_step_breadcrumbs")
    val lastStartedStepBreadcrumbs: String,
    @SerializedName("last_started_step_course_id")
    val lastStartedStepCourseId: Int,
    @SerializedName("last_started_step_id")
    val lastStartedStepId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("score")
    val score: Int,
    @SerializedName("step_to_start_breadcrumbs")
    val stepToStartBreadcrumbs: String,
    @SerializedName("step_to_start_course_id")
    val stepToStartCourseId: Int,
    @SerializedName("step_to_start_id")
    val stepToStartId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("web_link")
    val webLink: String,
    @SerializedName("badge")
    val badge: String
)

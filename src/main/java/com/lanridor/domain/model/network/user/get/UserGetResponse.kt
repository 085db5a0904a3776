/*
 * Holds the top-level user response as Gson parses it: the nested account object becomes Account,
 * and each remaining snake_case key maps onto a camelCase property.
 */
package com.lanridor.domain.model.network.user.get

import com.google.gson.annotations.SerializedName

/**
 * Two step references share one shape, the last started step and the step to start, each given as
 * a breadcrumbs string, a course id and a step id.
 */
data class UserGetResponse(
    @SerializedName("account")
    val account: Account,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("badge")
    val badge: Int,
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
    val webLink: String
)

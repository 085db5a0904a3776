/*
 * Models the top-level JSON of a user update response, which Gson fills field by field from the
 * SerializedName keys and whose account key holds a nested Account.
 */
package com.lanridor.domain.model.network.user.update

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these properties by reflection, so a key missing from the JSON leaves its property
 * null even though the Kotlin type is non-null.
 */
data class UserUpdateResponse(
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
    val webLink: String
)

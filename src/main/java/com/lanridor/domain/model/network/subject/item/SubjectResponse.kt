/*
 * Holds one subject as Gson decodes it from JSON, with each @SerializedName key bound to a
 * property and the nested courses and surveys decoded into their own types.
 */
package com.lanridor.domain.model.network.subject.item

import com.google.gson.annotations.SerializedName

data class SubjectResponse(@SerializedName("courses") val courses: List<Course>,
                           @SerializedName("description") val description: String,
                           @SerializedName("favorite") val favorite: Boolean,
                           @SerializedName("id") val id: Int,
                           @SerializedName("reference") val isReference: Boolean,
                           @SerializedName("score") val score: Int,
                           @SerializedName("surveys") val surveys: List<Survey>,
                           @SerializedName("title") val title: String,
                           @SerializedName("updated_at") val updatedAt: String)

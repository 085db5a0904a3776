/*
 * Gson maps the top-level reply into a list of Curriculum entries and one User object.
 */
package com.lanridor.domain.model.network.iosspecific

import com.google.gson.annotations.SerializedName

data class IosSpecificAllDataResponse (
    @SerializedName("curriculums")
    var curriculums: List<Curriculum>,
    @SerializedName("user")
    var user: User
)

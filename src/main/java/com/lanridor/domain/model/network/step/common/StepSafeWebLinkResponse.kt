/*
 * Gson body that carries one link, read from the JSON field safe_web_link.
 */
package com.lanridor.domain.model.network.step.common

import com.google.gson.annotations.SerializedName

data class StepSafeWebLinkResponse(
    @SerializedName("safe_web_link")
    val safeWebLink: String
)

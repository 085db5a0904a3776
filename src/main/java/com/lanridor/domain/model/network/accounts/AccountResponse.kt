/*
 * Holds an account's branding and settings as Gson reads them from JSON: each snake_case key maps
 * to a camelCase string property, and the terminology key becomes a nested Terminology object.
 */
package com.lanridor.domain.model.network.accounts

import com.google.gson.annotations.SerializedName

data class AccountResponse(
        @SerializedName("accent_color")
        val accentColor: String,
        @SerializedName("full_domain")
        val fullDomain: String,
        @SerializedName("logo")
        val logo: String,
        @SerializedName("logo_background_color")
        val logoBackgroundColor: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("reset_password_url")
        val resetPasswordUrl: String,
        @SerializedName("terminology")
        val terminology: Terminology
)

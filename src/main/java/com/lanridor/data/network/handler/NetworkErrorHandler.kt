package com.lanridor.data.network.handler

import com.google.gson.Gson
import com.lanridor.domain.model.network.error.ErrorResponse
import retrofit2.Response

/**
 * Turns a failed response into a readable message: the details of its
 * {"errors":[{"detail":"..."}]} body, one a line, or else the HTTP status code and message. An
 * error body already read elsewhere reads as empty here, so the HTTP message is used.
 */
class NetworkErrorHandler(private val response: Response<*>) {

    override fun toString(): String {
        val details = try {
            Gson().fromJson(response.errorBody()?.charStream(), ErrorResponse::class.java)
                ?.errors.orEmpty().mapNotNull { it?.detail }
        } catch (e: Exception) {
            emptyList()
        }
        return if (details.isNotEmpty()) {
            details.joinToString("\n")
        } else {
            "${response.code()}: ${response.message()}"
        }
    }
}

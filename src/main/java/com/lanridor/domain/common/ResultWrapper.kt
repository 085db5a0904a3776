/*
 * Represents an operation as loading, successful with data, or failed with a message.
 */
package com.lanridor.domain.common

sealed class ResultWrapper<out T> {
    /**
     * Nothing plus covariance lets this one object stand for any ResultWrapper<T>.
     */
    object Loading : ResultWrapper<Nothing>()
    data class Success<out T>(val data: T) : ResultWrapper<T>()
    data class Error(val errorMessage: String) : ResultWrapper<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Loading -> "Loading"
            is Success -> "Success [data=$data]"
            is Error -> "Error [errorMessage=$errorMessage]"
        }
    }
}

/*
 * Closed set of error kinds, each carrying a message string.
 */
package com.lanridor.internal.error

sealed class ErrorMessage(val message: String) {
    class NotAuthorizedToPerformActionError(message: String) : ErrorMessage(message)
    class UnknownError(message: String) : ErrorMessage(message)
}

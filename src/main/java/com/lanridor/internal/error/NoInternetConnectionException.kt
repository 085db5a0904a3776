/*
 * A subtype of IOException with no message, so any catch of IOException also catches it.
 */
package com.lanridor.internal.error

import java.io.IOException

class NoInternetConnectionException: IOException()

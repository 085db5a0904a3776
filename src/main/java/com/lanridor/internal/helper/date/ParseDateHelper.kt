/*
 * Converts UTC timestamps with milliseconds into display strings, Date objects or epoch
 * milliseconds, and classifies Dates as today or yesterday. Each string-taking method parses
 * through the one shared UTC formatter and then, where text is wanted, reformats with a new
 * US-locale formatter built on each call. Every method catches any exception and returns a
 * fallback instead: an empty string, null, false or -1.
 */
package com.lanridor.internal.helper.date

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ParseDateHelper {

    companion object {

        private const val emptyString = ""

        /**
         * Quotes 'Z' as a literal, so the zone is not read from the input; the UTC timeZone set
         * below is what makes the text parse as UTC rather than in the device zone.
         */
        private val simpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.US
        ).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        /**
         * The output formatter has no zone set, so it renders in the device's default zone; an
         * input of 23:30 UTC can therefore show the next day's date on a device east of UTC.
         */
        fun parseStepUpdatedDate(date: String): String {
            return try {
                SimpleDateFormat(
                    "MM-dd-yyyy",
                    Locale.US
                ).format(simpleDateFormat.parse(date)!!)
            } catch (e: Exception) {
                emptyString
            }
        }

        fun parseStepUpdatedTime(date: String): String {
            return try {
                SimpleDateFormat(
                    "h:mma",
                    Locale.US
                ).format(simpleDateFormat.parse(date)!!)
            } catch (e: Exception) {
                emptyString
            }
        }

        fun parseQuizTakenDate(date: String): String {
            return try {
                SimpleDateFormat(
                    "MMM d, yyyy h:mm a",
                    Locale.US
                ).format(simpleDateFormat.parse(date)!!)
            } catch (e: Exception) {
                emptyString
            }
        }

        fun parseNotificationGroupHeaderDate(date: Date): String {
            return try {
                SimpleDateFormat("MMMM d", Locale.US)
                    .format(date)
            } catch (e: Exception) {
                emptyString
            }
        }

        fun parseDateFromText(date: String): Date? {
            return try {
                simpleDateFormat
                    .parse(date)
            } catch (e: Exception) {
                null
            }
        }

        fun isToday(date: Date): Boolean {
            return try {
                DateUtils.isToday(date.time)
            } catch (e: Exception) {
                false
            }
        }

        fun isYesterday(date: Date): Boolean {
            return try {
                // Adds one day, so a date counts as yesterday when that later moment falls today.
                DateUtils.isToday(date.time + DateUtils.DAY_IN_MILLIS)
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Returns -1 when parsing fails, so callers can tell a bad string apart from a parsed
         * epoch value.
         */
        fun getTimeInMilliseconds(date: String): Long {
            return try {
                simpleDateFormat.parse(date)!!.time
            } catch (e: Exception) {
                -1L
            }
        }
    }
}

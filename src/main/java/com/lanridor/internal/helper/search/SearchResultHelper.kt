/*
 * Builds bold-highlighted SpannableStrings for a search hit, returning null when the query does
 * not occur in the text. The title variant bolds the match inside the full text, while the
 * description variant drops everything before the match and bolds from the start. Both match the
 * query literally and ignore case.
 */
package com.lanridor.internal.helper.search

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

class SearchResultHelper {

    companion object {
        fun findSearchRequestInTitle(searchRequest: String, text: String): SpannableString? {
            // Escaping makes characters like . or * in the query match as plain text rather than
            // as regex syntax.
            val search = Regex(Regex.escape(searchRequest), RegexOption.IGNORE_CASE)
            val searchResult = search.find(text)
            return if (searchResult != null) {
                val startIndex = searchResult.range.first
                // range.last is inclusive; for "Hello World" and "world" the range is 6..10,
                // giving a span end of 11.
                val endIndex = searchResult.range.last + 1
                val spannableString = SpannableString(text)
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString
            } else null
        }

        fun findSearchRequestInDescription(searchRequest: String, text: String): SpannableString? {
            val search = Regex(Regex.escape(searchRequest), RegexOption.IGNORE_CASE)
            val searchResult = search.find(text)
            return if (searchResult != null) {
                val startIndex = searchResult.range.first
                // The excerpt starts at the match, so the highlighted part begins at 0
                val excerptText = text.removeRange(
                    startIndex = 0,
                    endIndex = startIndex
                ).toString()
                val spannableString = SpannableString(excerptText)
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    searchRequest.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString
            } else null
        }
    }
}

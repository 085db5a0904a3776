/*
 * Holds the search screen's saved query and result, plus a flag, as mutable fields.
 */
package com.lanridor.ui.search

import com.lanridor.domain.model.network.search.SearchResultResponse

data class SearchResultUiState(
    var stateUpdated: Boolean = false,
    var searchResultRequest: String? = null,
    var searchResultResponse: SearchResultResponse? = null
)

/*
 * Mutable topic list screen state; every field but stateUpdated defaults to null.
 */
package com.lanridor.ui.topics

import android.os.Parcelable

data class TopicListUiState(
    var stateUpdated: Boolean,
    var isOpenScoreGroup: Boolean? = null,
    var expandedTopicItemPosition: Int? = null,
    var recyclerViewScrollPosition: Parcelable? = null
)

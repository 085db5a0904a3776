package com.lanridor.ui.desk

/**
 * Which loading indicator My Desk shows: the center one, or the bottom one while a next page
 * loads.
 */
sealed class ShowLoadingState {
    object CenterShowLoading : ShowLoadingState()
    object BottomShowLoading : ShowLoadingState()
}

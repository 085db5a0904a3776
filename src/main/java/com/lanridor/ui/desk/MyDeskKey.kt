package com.lanridor.ui.desk

/**
 * Says which action started a My Desk load, so the screen can tell what to do with the result
 * (load the first subjects, keep the scroll position, reload the avatar).
 */
enum class MyDeskKey {
    INIT,
    REFRESH,
    FILTER_INCOMPLETE,
    FILTERS_EXCEPT_INCOMPLETE,
    PAGINATION,
    SEARCH,
    ADD_TO_FAVORITES,
    REMOVE_FROM_FAVORITES
}

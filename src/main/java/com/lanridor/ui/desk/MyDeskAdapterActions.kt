package com.lanridor.ui.desk

/**
 * Click handlers of the My Desk list adapters, bound to the fragment that shows them.
 */
fun recentlyLeftClickAction(fragment: MyDeskFragment): (topicId: Int, stepId: Int) -> Unit =
    { topicId, stepId -> fragment.navigateToStepScreen(topicId, stepId) }

fun subjectClickAction(fragment: MyDeskFragment): (subjectId: Int) -> Unit =
    { subjectId -> fragment.navigateToTopicListScreen(subjectId) }

fun subjectStarClickAction(fragment: MyDeskFragment): (subjectId: Int, isFavorite: Boolean) -> Unit =
    { subjectId, isFavorite ->
        fragment.myDeskViewModel.onStarClick(subjectId, isFavorite, fragment.getCurrentSubjectFilter())
    }

/**
 * "Search all": the query typed in the toolbar search opens the Search screen. The query is read
 * before the search view is closed, since closing clears it.
 */
fun subjectsEmptyStateAction(fragment: MyDeskFragment): () -> Unit = {
    val query = fragment.getSearchViewQuery()
    fragment.closeSearchView()
    fragment.navigateToSearchScreen(query)
}

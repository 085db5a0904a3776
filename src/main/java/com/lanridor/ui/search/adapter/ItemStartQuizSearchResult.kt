/*
 * Shows one quiz as a search result row. Groupie inflates the layout, creates the binding through
 * initializeViewBinding and then calls bind. bind sets the lock overlay, the matched title and
 * description, and the click listener. When the row is unlocked, a click passes the subject id and
 * a QuizBundle built from the constructor values to onItemClick. All data is fixed at
 * construction, and only bind touches the views.
 */
package com.lanridor.ui.search.adapter

import android.view.View
import com.lanridor.R
import com.lanridor.databinding.AdapterItemSearchResultBinding
import com.lanridor.internal.extension.hide
import com.lanridor.internal.extension.show
import com.lanridor.internal.helper.search.SearchResultHelper
import com.lanridor.model.quiz.QuizBundle
import com.xwray.groupie.viewbinding.BindableItem

class ItemStartQuizSearchResult(
    private val subjectId: Int,
    private val searchRequest: String,
    private val quizId: Int,
    private val quizTitle: String,
    private val quizDescription: String,
    private val quizAnswersRequiredCount: String,
    private val quizMinimumScore: Int,
    private val quizAttempts: Int,
    private val quizFirstTaken: String,
    private val quizLastTaken: String,
    private val isLock: Boolean,
    val onItemClick: (Int, QuizBundle) -> Unit
) : BindableItem<AdapterItemSearchResultBinding>() {

    /**
     * The quiz id is also the Groupie item id, which Groupie compares to tell whether two items
     * stand for the same row across list updates.
     */
    override fun getId(): Long = quizId.toLong()

    override fun initializeViewBinding(view: View): AdapterItemSearchResultBinding {
        return AdapterItemSearchResultBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.adapter_item_search_result

    override fun bind(viewBinding: AdapterItemSearchResultBinding, position: Int) {
        with (viewBinding) {
            // Both branches set the overlay explicitly because RecyclerView may hand bind a view
            // last used by a locked or an unlocked row.
            when {
                isLock -> {
                    ivLock.show()
                    vLockForeground.show()
                }
                !isLock -> {
                    ivLock.hide()
                    vLockForeground.hide()
                }
            }
            // When the helper returns null, the plain text is shown instead. The description also
            // goes through the title matcher.
            adapterItemSearchResultTextViewTitle.text =
                SearchResultHelper.findSearchRequestInTitle(searchRequest, quizTitle) ?: quizTitle
            adapterItemSearchResultTextViewDescription.text =
                SearchResultHelper.findSearchRequestInTitle(searchRequest, quizDescription) ?: quizDescription

            cvParent.setOnClickListener {
                // Locked rows still receive clicks but ignore them, so onItemClick never fires for
                // a locked quiz.
                if (isLock) return@setOnClickListener
                // The bundle is built at click time from the constructor values and holds the quiz
                // fields but not its description.
                onItemClick.invoke(subjectId, QuizBundle(
                    id = quizId,
                    title = quizTitle,
                    answersRequiredCount = quizAnswersRequiredCount,
                    minimumScore = quizMinimumScore,
                    attempts = quizAttempts,
                    firstTaken = quizFirstTaken,
                    lastTaken = quizLastTaken
                ))
            }
        }
    }
}

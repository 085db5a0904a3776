/*
 * Shows one quiz as a search result row with a lock overlay, a matched title and description, and
 * a click that passes subjectId and quizId to onItemClick. Unlike ItemStartQuizSearchResult, it
 * sends only the two ids and builds no bundle.
 */
package com.lanridor.ui.search.adapter

import android.view.View
import com.lanridor.R
import com.lanridor.databinding.AdapterItemSearchResultBinding
import com.lanridor.internal.extension.hide
import com.lanridor.internal.extension.show
import com.lanridor.internal.helper.search.SearchResultHelper
import com.xwray.groupie.viewbinding.BindableItem

class ItemSubmitQuizSearchResult(
    private val subjectId: Int,
    private val searchRequest: String,
    private val quizId: Int,
    private val quizTitle: String,
    private val quizDescription: String,
    private val isLock: Boolean,
    val onItemClick: (Int, Int) -> Unit
) : BindableItem<AdapterItemSearchResultBinding>() {

    /**
     * quizId is the Groupie item id used to match this row across list updates.
     */
    override fun getId(): Long = quizId.toLong()

    override fun initializeViewBinding(view: View): AdapterItemSearchResultBinding {
        return AdapterItemSearchResultBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.adapter_item_search_result

    override fun bind(viewBinding: AdapterItemSearchResultBinding, position: Int) {
        with (viewBinding) {
            // Each bind sets the overlay explicitly so a recycled view never keeps another row's
            // lock state.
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
            // When the title matcher returns null, the plain title or description is shown.
            adapterItemSearchResultTextViewTitle.text =
                SearchResultHelper.findSearchRequestInTitle(searchRequest, quizTitle) ?: quizTitle
            adapterItemSearchResultTextViewDescription.text =
                SearchResultHelper.findSearchRequestInTitle(searchRequest, quizDescription) ?: quizDescription

            cvParent.setOnClickListener {
                // A locked quiz ignores the click, so onItemClick only fires for unlocked rows.
                if (isLock) return@setOnClickListener
                onItemClick.invoke(subjectId, quizId)
            }
        }
    }
}

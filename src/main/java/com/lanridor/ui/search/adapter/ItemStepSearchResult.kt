/*
 * Shows one topic step as a search result row. The lock overlay follows isLock, and the title and
 * content pass through the search helpers, falling back to the raw text when a helper returns
 * null. A click hands topicId and stepId to onItemClick, but only for unlocked steps.
 */
package com.lanridor.ui.search.adapter

import android.view.View
import com.lanridor.R
import com.lanridor.databinding.AdapterItemSearchResultBinding
import com.lanridor.internal.extension.hide
import com.lanridor.internal.extension.show
import com.lanridor.internal.helper.search.SearchResultHelper
import com.xwray.groupie.viewbinding.BindableItem

class ItemStepSearchResult(
    private val searchRequest: String,
    private val topicId: Int,
    private val stepId: Int,
    private val stepTitle: String,
    private val stepContent: String,
    private val isLock: Boolean,
    val onItemClick: (Int, Int) -> Unit
) : BindableItem<AdapterItemSearchResultBinding>() {

    /**
     * stepId is the Groupie item id that Groupie uses to match this row across list updates.
     */
    override fun getId(): Long = stepId.toLong()

    override fun initializeViewBinding(view: View): AdapterItemSearchResultBinding {
        return AdapterItemSearchResultBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.adapter_item_search_result

    override fun bind(viewBinding: AdapterItemSearchResultBinding, position: Int) {
        with (viewBinding) {
            // Setting both states on every bind clears any overlay left on a recycled view.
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
            adapterItemSearchResultTextViewTitle.text =
                SearchResultHelper.findSearchRequestInTitle(searchRequest, stepTitle) ?: stepTitle
            // Unlike the title, the step content goes through the description matcher, and the
            // full content is shown when that returns null.
            adapterItemSearchResultTextViewDescription.text =
                SearchResultHelper.findSearchRequestInDescription(searchRequest, stepContent) ?: stepContent

            cvParent.setOnClickListener {
                // A locked step consumes the click without calling onItemClick.
                if (isLock) return@setOnClickListener
                onItemClick.invoke(topicId, stepId)
            }
        }
    }
}

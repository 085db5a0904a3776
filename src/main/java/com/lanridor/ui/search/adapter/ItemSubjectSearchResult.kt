/*
 * Shows one subject as a search result row, with its title and description passed through the
 * search title matcher. Every click reports subjectId to onItemClick, since this row has no lock
 * check before the callback.
 */
package com.lanridor.ui.search.adapter

import android.view.View
import com.lanridor.R
import com.lanridor.databinding.AdapterItemSearchResultBinding
import com.lanridor.internal.helper.search.SearchResultHelper
import com.xwray.groupie.viewbinding.BindableItem

class ItemSubjectSearchResult(
    private val subjectId: Int,
    private val searchRequest: String,
    private val subjectTitle: String,
    private val subjectDescription: String,
    val onItemClick: (Int) -> Unit
) : BindableItem<AdapterItemSearchResultBinding>() {

    /**
     * subjectId is the Groupie item id used to match this row across list updates.
     */
    override fun getId(): Long = subjectId.toLong()

    override fun initializeViewBinding(view: View): AdapterItemSearchResultBinding {
        return AdapterItemSearchResultBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.adapter_item_search_result

    override fun bind(viewBinding: AdapterItemSearchResultBinding, position: Int) {
        with (viewBinding) {
            // A null result from the helper falls back to the unmodified title, and the
            // description below falls back the same way.
            adapterItemSearchResultTextViewTitle.text =
                SearchResultHelper.findSearchRequestInTitle(searchRequest, subjectTitle) ?: subjectTitle
            adapterItemSearchResultTextViewDescription.text =
                SearchResultHelper.findSearchRequestInTitle(searchRequest, subjectDescription) ?: subjectDescription

            // The listener is replaced on each bind, so a recycled view calls back with this
            // item's subject id.
            cvParent.setOnClickListener {
                onItemClick.invoke(subjectId)

            }
        }
    }
}

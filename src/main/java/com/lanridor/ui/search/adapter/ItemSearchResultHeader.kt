/*
 * Binds the header row above search results, showing the query and the number of results. Both
 * fields are mutable and are read each time Groupie calls bind, so a changed value appears on the
 * next bind.
 */
package com.lanridor.ui.search.adapter

import android.view.View
import com.lanridor.R
import com.lanridor.databinding.AdapterItemSearchResultHeaderBinding
import com.xwray.groupie.viewbinding.BindableItem

class ItemSearchResultHeader(
    var searchInputText: String,
    var resultListSize: Int
) : BindableItem<AdapterItemSearchResultHeaderBinding>() {

    override fun initializeViewBinding(view: View): AdapterItemSearchResultHeaderBinding {
        return AdapterItemSearchResultHeaderBinding.bind(view)
    }

    override fun bind(viewBinding: AdapterItemSearchResultHeaderBinding, position: Int) {
        with (viewBinding) {
            // The query is trimmed and quoted after the localized label, so an input of "  verbs "
            // shows as the label, a space, then "verbs" in double quotes.
            adapterItemSearchResultHeaderResultForText.text =
                "${root.context.getString(R.string.searchResult_resultsForText)} \"${searchInputText.trim()}\""
            adapterItemSearchResultHeaderAllResultsText.text =
                "${root.context.getString(R.string.searchResult_allResultsText)} $resultListSize"
        }
    }

    override fun getLayout(): Int = R.layout.adapter_item_search_result_header
}

/*
 * Shows one topic hit in the search results list, with the topic title, its subject title and a
 * lock overlay. SearchResultHelper formats each title against the search text, and the plain title
 * is used when it returns null. A tap passes the subject, topic and step ids to onItemClick only
 * when the item is not locked.
 */
package com.lanridor.ui.search.adapter

import android.view.View
import com.lanridor.R
import com.lanridor.databinding.AdapterItemSearchResultBinding
import com.lanridor.internal.extension.hide
import com.lanridor.internal.extension.show
import com.lanridor.internal.helper.search.SearchResultHelper
import com.xwray.groupie.viewbinding.BindableItem

class ItemTopicSearchResult(
    private val subjectId: Int,
    private val searchRequest: String,
    private val topicId: Int,
    private val stepId: Int,
    private val topicTitle: String,
    private val subjectTitle: String,
    private val isLock: Boolean,
    val onItemClick: (subjectId: Int, topicId: Int, stepId: Int) -> Unit,
) : BindableItem<AdapterItemSearchResultBinding>() {

    override fun bind(viewBinding: AdapterItemSearchResultBinding, position: Int) {
        with(viewBinding) {
            // The lock icon and the foreground overlay are shown and hidden together, so a
            // recycled view always matches this item's lock state.
            if (isLock) {
                ivLock.show()
                vLockForeground.show()
            } else if (!isLock) {
                ivLock.hide()
                vLockForeground.hide()
            }

            adapterItemSearchResultTextViewTitle.text =
                SearchResultHelper.findSearchRequestInTitle(searchRequest, topicTitle)
                    ?: topicTitle

            adapterItemSearchResultTextViewDescription.text =
                SearchResultHelper.findSearchRequestInTitle(searchRequest, subjectTitle)
                    ?: subjectTitle

            // Taps on locked items are taken by the listener but do nothing.
            cvParent.setOnClickListener {
                if (isLock) {
                    // locked item
                } else {
                    onItemClick(subjectId, topicId, stepId)
                }
            }
        }
    }

    /**
     * The id comes from the topic id, so two results with the same topicId share one Groupie id.
     */
    override fun getId(): Long = topicId.toLong()

    override fun getLayout(): Int = R.layout.adapter_item_search_result

    override fun initializeViewBinding(view: View) = AdapterItemSearchResultBinding.bind(view)
}

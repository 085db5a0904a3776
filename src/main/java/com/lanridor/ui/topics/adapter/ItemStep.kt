/*
 * Renders one step row showing its title. Outside reference mode it also shows a completion mark,
 * visible only when completed is true. Tapping the row passes the step id and course id to
 * itemClick, and steps have no lock check.
 */
package com.lanridor.ui.topics.adapter

import android.view.View
import com.lanridor.R
import com.lanridor.databinding.AdapterItemTopiclistStepBinding
import com.lanridor.internal.extension.hide
import com.lanridor.internal.extension.show
import com.xwray.groupie.viewbinding.BindableItem

class ItemStep(
    private val id: Int,
    private val courseId: Int,
    private val stepTitle: String,
    private val completed: Boolean,
    private val isReference: Boolean,
    private val itemClick: (stepId: Int, courseId: Int) -> Unit
) : BindableItem<AdapterItemTopiclistStepBinding>() {

    override fun initializeViewBinding(view: View) = AdapterItemTopiclistStepBinding.bind(view)

    /**
     * Groupie uses this as the stable id, so rows with equal ids are treated as the same item.
     */
    override fun getId(): Long = id.toLong()

    override fun bind(
        viewBinding: AdapterItemTopiclistStepBinding,
        position: Int
    ) {
        viewBinding.adapterItemTopicListStepTextViewStepTitle.text = stepTitle

        // When isReference is true the mark stays hidden even if completed is true. In the other
        // branch both states are set explicitly, so a recycled view never keeps a stale mark.
        if (isReference) {
            viewBinding.adapterItemTopicListStepImageViewStepStatus.hide()

        } else if (isReference.not()) {
            viewBinding.adapterItemTopicListStepImageViewStepStatus.apply {
                if (completed) show() else hide()
            }
        }

        viewBinding.adapterItemTopicListStepCardViewParent.setOnClickListener {
            itemClick(id, courseId)
        }

    }

    override fun getLayout() = R.layout.adapter_item_topiclist_step

}

/*
 * Renders the header row of an expandable topic: the title, a lock overlay, a StatusTopic chip
 * unless in reference mode, and an up or down arrow. The arrow comes from the ExpandableGroup that
 * this item heads. That group must register itself through setExpandableGroup before bind, because
 * the arrow reads isExpanded. Tapping an unlocked row passes topicPosition, not id, to itemClick,
 * then redraws the arrow.
 */
package com.lanridor.ui.topics.adapter

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.lanridor.R
import com.lanridor.databinding.AdapterItemTopiclistTopicBinding
import com.lanridor.internal.extension.hide
import com.lanridor.internal.extension.show
import com.lanridor.internal.helper.status.StatusTopic
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.viewbinding.BindableItem

class ItemTopic(
    val id: Int,
    val topicPosition: Int,
    val title: String,
    val status: StatusTopic,
    val isLock: Boolean,
    val isReference: Boolean,
    val itemClick: (Int) -> Unit
) : BindableItem<AdapterItemTopiclistTopicBinding>(), ExpandableItem {

    /**
     * Because this is lateinit, binding before setExpandableGroup throws
     * UninitializedPropertyAccessException: bind reads it through showTopicArrowIcon.
     */
    private lateinit var expandableGroup: ExpandableGroup

    override fun initializeViewBinding(view: View) = AdapterItemTopiclistTopicBinding.bind(view)

    override fun bind(viewBinding: AdapterItemTopiclistTopicBinding, position: Int) {
        viewBinding.adapterItemTopicListTopicTextViewTopicTitle.text = title

        if (isLock) {
            viewBinding.ivLock.show()
            viewBinding.vLockForeground.show()

        } else if (isLock.not()) {
            viewBinding.ivLock.hide()
            viewBinding.vLockForeground.hide()
        }

        if (isReference) {
            viewBinding.adapterItemTopicListTopicChipTopicStatus.hide()

        } else if (isReference.not()) {
            viewBinding.adapterItemTopicListTopicChipTopicStatus.apply {
                this.text = viewBinding.root.context.getString(status.title)
                chipBackgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(viewBinding.root.context,
                        status.backgroundColor)
                )
                show()
            }
        }

        // The arrow is set on every bind so that a recycled view shows this group's state rather
        // than the previous row's.
        showTopicArrowIcon(viewBinding)

        viewBinding.adapterItemTopicListTopicCardViewParent.setOnClickListener {
            if (isLock) return@setOnClickListener

            // The arrow is redrawn after the callback so that it matches the expansion state the
            // callback leaves. For example, a collapsed group toggled open by the callback shows
            // topic_arrow_up.
            itemClick(topicPosition)
            showTopicArrowIcon(viewBinding)
        }

    }

    /**
     * The arrow is read from the group's state each time rather than tracked in a local flag, so
     * it cannot drift out of step with the group.
     */
    private fun showTopicArrowIcon(viewBinding: AdapterItemTopiclistTopicBinding) {
        viewBinding.adapterItemTopicListTopicImageViewTopicArrow.setImageResource(
            if (expandableGroup.isExpanded) {
                R.drawable.topic_arrow_up
            } else {
                R.drawable.topic_arrow_down
            }
        )
    }

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        expandableGroup = onToggleListener
    }

    /**
     * Groupie's stable id is taken from id, whereas clicks report topicPosition.
     */
    override fun getId(): Long = id.toLong()

    override fun getLayout() = R.layout.adapter_item_topiclist_topic

}

/*
 * Groupie header row for a topic that expands and collapses its ExpandableGroup. Groupie passes
 * the group in through setExpandableGroup when the group is built with this item as its header.
 * bind reads that group, so bind must not run before that call or the lateinit access throws. A
 * tap toggles the group and shows the bottom divider only while the group is expanded.
 */
package com.lanridor.ui.steps.adapter

import android.view.View
import com.lanridor.R
import com.lanridor.databinding.AdapterItemSteplistTopicBinding
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.viewbinding.BindableItem

class ItemTopic(
    val id: Int,
    val title: String
) : BindableItem<AdapterItemSteplistTopicBinding>(), ExpandableItem {

    private lateinit var expandableGroup: ExpandableGroup

    override fun initializeViewBinding(view: View): AdapterItemSteplistTopicBinding {
        return AdapterItemSteplistTopicBinding.bind(view)
    }

    override fun getId(): Long = id.toLong()

    override fun bind(viewBinding: AdapterItemSteplistTopicBinding, position: Int) {
        viewBinding.adapterItemStepListTopicTextViewTopicTitle.text = title
        // The arrow always gets the down drawable, so only the divider shows whether the topic is
        // open.
        viewBinding.adapterItemStepListTopicImageViewTopicArrow.setImageResource(R.drawable.topic_arrow_down)
        viewBinding.adapterItemStepListTopicViewBottomDivider.visibility =
            if (expandableGroup.isExpanded) View.VISIBLE else View.GONE
        viewBinding.adapterItemStepListTopicConstraintLayoutParent.setOnClickListener {
            expandableGroup.onToggleExpanded()
            // The divider is checked after the toggle, so it matches the group's new state.
            if (expandableGroup.isExpanded) {
                viewBinding.adapterItemStepListTopicViewBottomDivider.visibility = View.VISIBLE
            } else {
                viewBinding.adapterItemStepListTopicViewBottomDivider.visibility = View.GONE
            }
        }
    }

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        expandableGroup = onToggleListener
    }

    override fun getLayout(): Int = R.layout.adapter_item_steplist_topic
}

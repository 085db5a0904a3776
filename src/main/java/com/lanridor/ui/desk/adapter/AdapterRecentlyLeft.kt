/*
 * Shows recently left items as cards in a RecyclerView, one card per RecentlyLeftItem. ListAdapter
 * diffs each submitted list with the callback below, then binds each row's four text views from
 * the item. Each card's click goes to the itemClick lambda from the constructor, with that item's
 * topicId and stepId.
 */
package com.lanridor.ui.desk.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.databinding.AdapterItemMydeskRecentlyLeftBinding
import com.lanridor.model.mydesk.adapter.RecentlyLeftItem

class AdapterRecentlyLeft(
    private val itemClick: (topicId: Int, stepId: Int) -> Unit,
) : ListAdapter<RecentlyLeftItem, AdapterRecentlyLeft.RecentlyLeftViewHolder>(RecentlyLeftItemCallback) {

    object RecentlyLeftItemCallback : DiffUtil.ItemCallback<RecentlyLeftItem>() {
        /**
         * Rows are matched by stepId alone, so two items with the same stepId but different
         * topicId count as the same row, and their other differences surface only through
         * areContentsTheSame.
         */
        override fun areItemsTheSame(oldItem: RecentlyLeftItem, newItem: RecentlyLeftItem) =
            oldItem.stepId == newItem.stepId

        /**
         * Full equality decides whether a matched row is rebound; a false result makes the adapter
         * call onBindViewHolder again for that position.
         */
        override fun areContentsTheSame(oldItem: RecentlyLeftItem, newItem: RecentlyLeftItem) =
            oldItem == newItem
    }

    /**
     * attachToParent is false because RecyclerView adds the view itself; the parent is still
     * passed so the root's layout params are resolved against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentlyLeftViewHolder =
        AdapterItemMydeskRecentlyLeftBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).let { binding -> RecentlyLeftViewHolder(binding) }

    override fun onBindViewHolder(holder: RecentlyLeftViewHolder, position: Int) =
        holder.bind(getItem(position))

    inner class RecentlyLeftViewHolder(private val binding: AdapterItemMydeskRecentlyLeftBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(recentlyLeftItem: RecentlyLeftItem) {
            binding.tvItemTitle.text = recentlyLeftItem.itemTitle
            binding.tvTopicTitle.text = recentlyLeftItem.topicTitle
            binding.tvTopicDescription.text = recentlyLeftItem.topicDescription
            binding.tvTopicPath.text = recentlyLeftItem.topicPath

            // The listener is replaced on every bind, so a recycled holder reports the ids of the
            // item it currently shows, not those of an earlier one.
            binding.cvRecentlyLeftGroup.setOnClickListener {
                itemClick(recentlyLeftItem.topicId, recentlyLeftItem.stepId)
            }
        }
    }
}

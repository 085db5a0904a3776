/*
 * Shows a RecyclerView list of SubjectsHeaderItem values, one title per row. onCreateViewHolder
 * inflates a row binding and wraps it in a SubjectsHeaderViewHolder, and onBindViewHolder copies
 * the item's title into that row's tvTitle. DiffUtil compares items by plain equality, so a
 * changed title is handled as one row removed and another inserted, not as an update in place.
 */
package com.lanridor.ui.desk.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.databinding.AdapterItemMydeskSubjectsHeaderBinding
import com.lanridor.model.mydesk.adapter.SubjectsHeaderItem

/**
 * The header row above the subjects, showing the account's term for a subject.
 */
class AdapterSubjectsHeader :
    ListAdapter<SubjectsHeaderItem, AdapterSubjectsHeader.SubjectsHeaderViewHolder>(SubjectsHeaderItemCallback) {

    object SubjectsHeaderItemCallback : DiffUtil.ItemCallback<SubjectsHeaderItem>() {
        /**
         * Full equality serves as identity here, so areContentsTheSame is only reached for items
         * that are already equal.
         */
        override fun areItemsTheSame(oldItem: SubjectsHeaderItem, newItem: SubjectsHeaderItem) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: SubjectsHeaderItem, newItem: SubjectsHeaderItem) =
            oldItem == newItem
    }

    /**
     * attachToParent is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectsHeaderViewHolder =
        AdapterItemMydeskSubjectsHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).let { binding -> SubjectsHeaderViewHolder(binding) }

    override fun onBindViewHolder(holder: SubjectsHeaderViewHolder, position: Int) =
        holder.bind(getItem(position))

    inner class SubjectsHeaderViewHolder(private val binding: AdapterItemMydeskSubjectsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(subjectsHeaderItem: SubjectsHeaderItem) {
            binding.tvTitle.text = subjectsHeaderItem.title
        }
    }
}

/*
 * Shows one of two empty-state rows for a subject list, chosen per item by its
 * SubjectsEmptyStateType. getItemViewType returns the type's id. onCreateViewHolder turns that id
 * into either a nothing-assigned layout or a no-subjects-found layout. onBindViewHolder only wires
 * the no-subjects-found row's search link to the searchAllOfLanridor lambda. That lambda defaults
 * to an empty block, so a caller that omits it gets a link whose click does nothing.
 */
package com.lanridor.ui.desk.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.databinding.AdapterItemMydeskNoSubjectsFoundBinding
import com.lanridor.databinding.AdapterItemMydeskNothingAssignedBinding
import com.lanridor.model.mydesk.adapter.SubjectsEmptyStateItem
import com.lanridor.model.mydesk.adapter.SubjectsEmptyStateType

class AdapterSubjectsEmptyState(
    private val searchAllOfLanridor: () -> Unit = {},
) : ListAdapter<SubjectsEmptyStateItem, RecyclerView.ViewHolder>(SubjectsEmptyStateItemCallback) {

    object SubjectsEmptyStateItemCallback : DiffUtil.ItemCallback<SubjectsEmptyStateItem>() {
        /**
         * Items have no separate key, so identity and content both use whole-value equality. An
         * unchanged item is not rebound, while a changed one is treated as a removal plus an
         * insertion.
         */
        override fun areItemsTheSame(
            oldItem: SubjectsEmptyStateItem,
            newItem: SubjectsEmptyStateItem
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: SubjectsEmptyStateItem,
            newItem: SubjectsEmptyStateItem
        ) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any view type other than the NOTHING_ASSIGNED id falls through to the no-subjects-found
        // layout, so another enum value would also render that layout.
        return if (viewType == SubjectsEmptyStateType.NOTHING_ASSIGNED.id) {
            AdapterItemMydeskNothingAssignedBinding.inflate(layoutInflater, parent, false).let {
                    binding -> NothingAssignedViewHolder(binding)
            }
        } else {
            AdapterItemMydeskNoSubjectsFoundBinding.inflate(layoutInflater, parent, false).let {
                    binding -> NoSubjectsFoundViewHolder(binding)
            }
        }
    }

    // The nothing-assigned row has no data or listener to bind, so it and any other holder type
    // just return Unit.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        when (holder) {
            is NothingAssignedViewHolder -> Unit
            is NoSubjectsFoundViewHolder -> holder.bind()
            else -> Unit
        }

    // The view type is the enum's id, which onCreateViewHolder compares against
    // NOTHING_ASSIGNED.id to pick a layout.
    override fun getItemViewType(position: Int): Int = getItem(position).type.id

    inner class NothingAssignedViewHolder(binding: AdapterItemMydeskNothingAssignedBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class NoSubjectsFoundViewHolder(private val binding: AdapterItemMydeskNoSubjectsFoundBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // No item data is needed here; each click calls the adapter-level searchAllOfLanridor
            // lambda.
            binding.tvSearchAllOfLanridor.setOnClickListener { searchAllOfLanridor() }
        }
    }
}

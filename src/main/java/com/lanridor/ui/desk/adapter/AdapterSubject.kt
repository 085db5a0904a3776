/*
 * Binds Subject values into cards of a RecyclerView through a ListAdapter that diffs rows by id.
 * Each bind sets the title and description. It then either shows a reference tag with the score
 * group hidden, or shows the score as a percentage, and it picks the active or normal star
 * drawable. Clicks on the card and on the star go out through the two constructor lambdas. The
 * star callback receives the favorite state as it was bound, so the caller decides the new value
 * and submits a new list to redraw the row.
 */
package com.lanridor.ui.desk.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.R
import com.lanridor.databinding.AdapterItemMydeskSubjectBinding
import com.lanridor.domain.model.ui.subject.Subject
import com.lanridor.internal.extension.hide
import com.lanridor.internal.extension.show

class AdapterSubject(
    private val onItemClick: (subjectId: Int) -> Unit,
    private val onStarClick: (subjectId: Int, isFavorite: Boolean) -> Unit
) : ListAdapter<Subject, AdapterSubject.SubjectViewHolder>(SubjectDiffUtil) {

    object SubjectDiffUtil : DiffUtil.ItemCallback<Subject>() {
        /**
         * Identity is the id alone, so DiffUtil sees a star toggle as a content change on the same
         * row.
         */
        override fun areItemsTheSame(oldItem: Subject, newItem: Subject) =
            oldItem.id == newItem.id

        /**
         * Any differing field makes the matched row rebind, which is how a changed isFavorite or
         * score reaches the view.
         */
        override fun areContentsTheSame(oldItem: Subject, newItem: Subject) =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder =
        AdapterItemMydeskSubjectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).let { binding -> SubjectViewHolder(binding) }

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class SubjectViewHolder(private val binding: AdapterItemMydeskSubjectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(subject: Subject) = with(binding) {
            cvSubjectGroup.setOnClickListener { onItemClick(subject.id) }
            tvSubjectTitle.text = subject.title
            tvSubjectDescription.text = subject.description

            // Both branches set every visibility because a recycled holder may still carry the tag
            // or score state of the subject it showed before.
            if (subject.isReference) {
                tvSubjectReferenceTag.show()
                gScoreGroup.hide()
            } else {
                tvSubjectReferenceTag.hide()
                // For example, a score of 75 renders as "75%"; the text is built inline rather
                // than from a string resource.
                tvScoreValue.text = "${subject.score}%"
                gScoreGroup.show()
            }

            ivStar.apply {
                if (subject.isFavorite) {
                    setImageResource(R.drawable.ic_star_active)
                } else {
                    setImageResource(R.drawable.ic_star_normal)
                }
                // isFavorite is captured at bind time, so it is the state before the click; the
                // icon changes only when a list with the flipped value is submitted and this row
                // is bound again.
                setOnClickListener { onStarClick(subject.id, subject.isFavorite) }
            }
        }
    }
}

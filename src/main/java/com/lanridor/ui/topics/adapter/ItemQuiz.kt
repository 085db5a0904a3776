/*
 * Renders one quiz row in a Groupie list of topics. bind fills in the title and shows a lock
 * overlay when isLock is set. Unless the row is a reference, it also shows a status chip whose
 * text and colour come from StatusQuiz. Tapping an unlocked row builds a QuizBundle from the
 * Survey and passes it, together with the status, to itemClick.
 */
package com.lanridor.ui.topics.adapter

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.lanridor.R
import com.lanridor.databinding.AdapterItemTopiclistQuizBinding
import com.lanridor.domain.model.network.subject.item.Survey
import com.lanridor.internal.extension.hide
import com.lanridor.internal.extension.show
import com.lanridor.internal.helper.status.StatusQuiz
import com.lanridor.model.quiz.QuizBundle
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.viewbinding.BindableItem

class ItemQuiz(
    private val quiz: Survey,
    private val statusQuiz: StatusQuiz,
    private val isLock: Boolean,
    private val isReference: Boolean,
    private val itemClick: (QuizBundle, StatusQuiz) -> Unit
) : BindableItem<AdapterItemTopiclistQuizBinding>(), ExpandableItem {

    /**
     * Filled in through setExpandableGroup; because it is lateinit, reading it before that call
     * would throw.
     */
    private lateinit var expandableGroup: ExpandableGroup

    override fun initializeViewBinding(view: View) = AdapterItemTopiclistQuizBinding.bind(view)

    /**
     * Groupie matches rows across list updates by this id, so two quizzes with the same id are
     * treated as the same item.
     */
    override fun getId(): Long = quiz.id.toLong()

    override fun bind(
        viewBinding: AdapterItemTopiclistQuizBinding,
        position: Int
    ) {
        viewBinding.adapterItemTopicListQuizTextViewQuizTitle.text = quiz.title

        // Both branches set visibility explicitly, because a recycled view may still show the lock
        // state of the row it held before.
        if (isLock) {
            viewBinding.ivLock.show()
            viewBinding.vLockForeground.show()

        } else if (isLock.not()) {
            viewBinding.ivLock.hide()
            viewBinding.vLockForeground.hide()
        }

        if (isReference) {
            viewBinding.adapterItemTopicListQuizChipQuizStatus.hide()

        } else if (isReference.not()) {
            // The chip's text and colour are resource ids held by statusQuiz and are resolved
            // against the row's context each time the row is bound.
            viewBinding.adapterItemTopicListQuizChipQuizStatus.apply {
                this.text = viewBinding.root.context.getString(statusQuiz.title)
                chipBackgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        viewBinding.root.context,
                        statusQuiz.backgroundColor
                    )
                )
                show()
            }
        }

        // The listener is set again on every bind so that it captures this item's quiz and status.
        // A tap on a locked row does nothing and never reaches itemClick.
        viewBinding.adapterItemTopicListQuizCardViewParent.setOnClickListener {
            if (isLock) return@setOnClickListener
            // The callback gets a snapshot of the quiz. attempts is the number of survey
            // attempts, so 3 attempts give 3.
            itemClick(
                QuizBundle(
                    id = quiz.id,
                    title = quiz.title,
                    answersRequiredCount = quiz.answersRequiredCount,
                    minimumScore = quiz.minimumScore,
                    attempts = quiz.surveyAttempts.size,
                    firstTaken = quiz.firstTakenAt,
                    lastTaken = quiz.lastTakenAt
                ),
                statusQuiz
            )
        }

    }

    override fun getLayout() = R.layout.adapter_item_topiclist_quiz

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        this.expandableGroup = onToggleListener
    }

}

/*
 * Shows one selectable answer of a quiz question as a Groupie row and reports selection through
 * itemClick. Either the radio button or the whole row selects it, and a click on an answer that is
 * already selected does nothing. The item never clears its own selection; only
 * setNotSelectedAndUnChecked does that. The row keeps its own isSelectedAnswer flag, which bind
 * copies onto the radio button.
 */
package com.lanridor.ui.quiz.submit.adapter

import android.view.View

import com.lanridor.R
import com.lanridor.databinding.AdapterItemQuizSubmitAnswerRadiobuttonBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Answer row. itemClick gets question position, answer position, question id, answer id and selected
 * state, in that order.
 */
class ItemSubmitQuizAnswerRadioButton(
    val questionPosition : Int,
    val answerPosition : Int,
    val questionId: Int,
    val answerId: Int,
    val answerText: String,
    val isCorrect: Boolean,
    var isSelectedAnswer: Boolean = false,
    val itemClick: (Int, Int, Int, Int, Boolean) -> Unit
) : BindableItem<AdapterItemQuizSubmitAnswerRadiobuttonBinding>() {
    /**
     * Set by bind and read by setNotSelectedAndUnChecked, so calling that method before the item
     * has been bound throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding : AdapterItemQuizSubmitAnswerRadiobuttonBinding

    override fun initializeViewBinding(view: View): AdapterItemQuizSubmitAnswerRadiobuttonBinding {
        return AdapterItemQuizSubmitAnswerRadiobuttonBinding.bind(view)
    }

    override fun getId(): Long {
        return answerId.toLong()
    }

    override fun bind(viewBinding: AdapterItemQuizSubmitAnswerRadiobuttonBinding, position: Int) {
        this.viewBinding = viewBinding

        viewBinding.adapterItemQuizSubmitAnswerRadioButtonTextViewAnswerText.text = answerText
        // A reused row shows this answer's own state.
        viewBinding.adapterItemQuizSubmitAnswerRadioButtonRadioButtonAnswer.isChecked = isSelectedAnswer
        // The radio button checks itself when clicked, so only the flag is set here. The parent
        // listener below must set isChecked by hand.
        viewBinding.adapterItemQuizSubmitAnswerRadioButtonRadioButtonAnswer.setOnClickListener {
            if (!isSelectedAnswer) {
                isSelectedAnswer = true
                itemClick.invoke(questionPosition,  answerPosition, questionId, answerId, isSelectedAnswer)
            }
        }
        viewBinding.adapterItemQuizSubmitAnswerRadioButtonConstraintLayoutParent.setOnClickListener {
            if (!isSelectedAnswer) {
                isSelectedAnswer = true
                viewBinding.adapterItemQuizSubmitAnswerRadioButtonRadioButtonAnswer.isChecked = true
                itemClick.invoke(questionPosition, answerPosition, questionId, answerId, isSelectedAnswer)
            }
        }
    }

    /**
     * Clears both the flag and the shown check, so a later click on this answer fires itemClick
     * again.
     */
    fun setNotSelectedAndUnChecked(){
        isSelectedAnswer = false
        viewBinding.adapterItemQuizSubmitAnswerRadioButtonRadioButtonAnswer.isChecked = false
    }

    override fun getLayout(): Int {
        return R.layout.adapter_item_quiz_submit_answer_radiobutton
    }
}

/*
 * Shows a free-text answer field with a live word counter and reports the answer through
 * answerCallback on every edit. bind installs a fresh TextWatcher and keeps it in the edit text's
 * tag, so a later bind can remove it. getWordsList counts the words after each change. The
 * callback gets the full text once the count reaches minimumWordCount, and an empty string while
 * it is below. A touch listener lets the field scroll inside a scrolling parent.
 */
package com.lanridor.ui.quiz.submit.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View

import com.lanridor.R
import com.lanridor.databinding.AdapterItemQuizSubmitAnswerTextareaBinding
import com.xwray.groupie.viewbinding.BindableItem

class ItemSubmitQuizAnswerTextArea(
    val questionId: Int,
    val answerId: Int,
    val minimumWordCount : Int,
    val answerCallback: (Int, Int, String) -> Unit
) : BindableItem<AdapterItemQuizSubmitAnswerTextareaBinding>() {

    override fun initializeViewBinding(view: View): AdapterItemQuizSubmitAnswerTextareaBinding {
        return AdapterItemQuizSubmitAnswerTextareaBinding.bind(view)
    }

    override fun getId(): Long {
        return answerId.toLong()
    }

    override fun bind(viewBinding: AdapterItemQuizSubmitAnswerTextareaBinding, position: Int) {
        viewBinding.adapterItemQuizSubmitAnswerTextAreaTextViewMinimumWordCount.text = "${viewBinding.root.context.getString(R.string.quizSubmit_textArea_minimumWordCount)}: $minimumWordCount"
        val wordsText = viewBinding.root.context.getString(R.string.quizSubmit_textArea_words)
        // The counter starts at 0 on each bind and updates only once the text changes.
        viewBinding.adapterItemQuizSubmitAnswerTextAreaTextViewWordsCounter.text = "$wordsText: 0"
        val textArea = viewBinding.adapterItemQuizSubmitAnswerTextAreaTextInputEditTextTextArea
        // A reused row still holds the watcher of the item bound to it before. It is removed, so
        // typing here updates this item's answer alone.
        (textArea.tag as? TextWatcher)?.let { textArea.removeTextChangedListener(it) }
        textArea.tag = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val answer = editable.toString()
                val wordsList = getWordsList(answer)
                viewBinding.adapterItemQuizSubmitAnswerTextAreaTextViewWordsCounter.text =
                    "$wordsText: ${wordsList.size}"
                // With minimumWordCount 3, "one two" reports "" and "one two three" reports the
                // text. A minimum of 0 passes any text, even an empty one.
                if (wordsList.size >= minimumWordCount) {
                    answerCallback.invoke(questionId, answerId, answer)
                } else {
                    answerCallback.invoke(questionId, answerId, "")
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }.also { textArea.addTextChangedListener(it) }

        // Keep the parent from intercepting scroll gestures while the text area is touched
        viewBinding.adapterItemQuizSubmitAnswerTextAreaTextInputEditTextTextArea.setOnTouchListener {
            v, event ->
            v?.parent?.requestDisallowInterceptTouchEvent(true);
            if (event?.action == MotionEvent.ACTION_UP) {
            v?.parent?.requestDisallowInterceptTouchEvent(false);
        }
            // Returning false leaves the touch to the edit text, so cursor placement and selection
            // still work.
            false
        }
    }

    /**
     * Splits on every run of characters other than letters, digits and apostrophes, then drops
     * empty pieces. The split leaves those when the text starts or ends with a separator. "Don't
     * stop-now!" gives don't, stop and now, which is 3 words, and empty text gives 0.
     */
    private fun getWordsList(answer: String): List<String> {

        var input = answer.lowercase()
        var splittedAnswer = input.split("[^a-zA-Z0-9']+".toRegex()).toMutableList()
        val iterator = splittedAnswer.listIterator()
        while (iterator.hasNext()){
            val word = iterator.next()
            if (word.isEmpty())
                iterator.remove()
        }
        return splittedAnswer
    }

    override fun getLayout(): Int {
        return R.layout.adapter_item_quiz_submit_answer_textarea
    }
}

/*
 * Shows one written-response question on the quiz-complete list as a Groupie item. It follows the
 * same steps as the selected-answer item: the title is loaded as HTML into a WebView, the loading
 * callback fires when the page finishes, and an icon is chosen from isCorrect. In place of a
 * chosen answer, it labels the response text, the response's word count and the minimum word
 * count. Unlike the selected-answer item, the loading callback here is a public property.
 */
package com.lanridor.ui.quiz.complete.adapter

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.lanridor.R
import com.lanridor.databinding.AdapterItemQuizCompleteAnswerWrittenBinding
import com.lanridor.internal.extension.convertToMobileHtml
import com.xwray.groupie.viewbinding.BindableItem

class ItemCompleteQuizWritten(
    private val questionTitleText: String,
    private val isCorrect: Boolean,
    private val writtenResponseText: String,
    private val responseWordCount: Int,
    private val minimumWordCount: Int,
    val loadingCallback: (isLoaded: Boolean) -> Unit
) : BindableItem<AdapterItemQuizCompleteAnswerWrittenBinding>() {

    override fun initializeViewBinding(view: View): AdapterItemQuizCompleteAnswerWrittenBinding {
        return AdapterItemQuizCompleteAnswerWrittenBinding.bind(view)
    }

    override fun bind(viewBinding: AdapterItemQuizCompleteAnswerWrittenBinding, position: Int) {
        viewBinding.adapterItemQuizCompleteAnswerWrittenWebViewQuestionText.apply {
            // Calls the callback with true once per finished page load, so each rebind fires it
            // again.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    loadingCallback.invoke(true)
                }
            }
            settings.javaScriptEnabled = true
            // Loads the converted title HTML as inline data, with no base URL and no history URL.
            loadDataWithBaseURL(
                null,
                questionTitleText.convertToMobileHtml(),
                "text/html",
                "utf-8",
                null
            )
        }

        // The flag is taken as given; it is not derived from the two word counts.
        when (isCorrect) {
            true -> {
                viewBinding.adapterItemQuizCompleteAnswerWrittenImageViewIsCorrect.setImageResource(
                    R.drawable.ic_correct
                )
            }
            else -> {
                viewBinding.adapterItemQuizCompleteAnswerWrittenImageViewIsCorrect.setImageResource(
                    R.drawable.ic_not_correct
                )
            }
        }

        with(viewBinding) {
            adapterItemQuizCompleteAnswerWrittenTextViewWrittenResponse.text =
                root.context.getString(R.string.quizComplete_writtenResponse) + ": $writtenResponseText"

            // Both counts are shown as plain numbers, for example "label: 120" and "label: 100".
            // The code never compares them.
            adapterItemQuizCompleteAnswerWrittenTextViewResponseWordCount.text =
                root.context.getString(R.string.quizComplete_responseWordCount) + ": $responseWordCount"

            adapterItemQuizCompleteAnswerWrittenTextViewMinimumWordCount.text =
                root.context.getString(R.string.quizComplete_minimumWordCount) + ": $minimumWordCount"
        }
    }

    override fun getLayout(): Int {
        return R.layout.adapter_item_quiz_complete_answer_written
    }
}

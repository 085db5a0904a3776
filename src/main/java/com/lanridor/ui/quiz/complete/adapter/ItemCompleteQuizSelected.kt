/*
 * Shows one answered question on the quiz-complete list as a Groupie item. Groupie inflates the
 * layout named by getLayout and wraps it through initializeViewBinding. It then calls bind, which
 * loads the question title as HTML into a WebView, picks the correct or not-correct icon from
 * isCorrect, and labels the selected answer. The loading callback hears about it only once the
 * WebView reports that its page has finished.
 */
package com.lanridor.ui.quiz.complete.adapter

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.lanridor.R
import com.lanridor.databinding.AdapterItemQuizCompleteAnswerSelectedBinding
import com.lanridor.internal.extension.convertToMobileHtml
import com.xwray.groupie.viewbinding.BindableItem

class ItemCompleteQuizSelected(
    private val questionTitleText: String,
    private val isCorrect: Boolean,
    private val selectedAnswerText: String,
    private val loadingCallback: (isLoaded: Boolean) -> Unit
) : BindableItem<AdapterItemQuizCompleteAnswerSelectedBinding>() {

    override fun initializeViewBinding(view: View): AdapterItemQuizCompleteAnswerSelectedBinding {
        return AdapterItemQuizCompleteAnswerSelectedBinding.bind(view)
    }

    override fun bind(viewBinding: AdapterItemQuizCompleteAnswerSelectedBinding, position: Int) {
        viewBinding.adapterItemQuizCompleteAnswerSelectedWebViewQuestionText.apply {
            // Reports true each time a page finishes loading, and never false. Rebinding the item
            // loads the page again and so fires the callback again.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    loadingCallback.invoke(true)
                }
            }
            settings.javaScriptEnabled = true
            // Loads the converted HTML as inline data, with no base URL and no history URL.
            loadDataWithBaseURL(
                null,
                questionTitleText.convertToMobileHtml(),
                "text/html",
                "utf-8",
                null
            )
        }

        // The icon depends only on the isCorrect flag passed in; nothing here checks the answer.
        when (isCorrect) {
            true -> {
                viewBinding.adapterItemQuizCompleteAnswerSelectedImageViewIsCorrect.setImageResource(
                    R.drawable.ic_correct
                )
            }
            else -> {
                viewBinding.adapterItemQuizCompleteAnswerSelectedImageViewIsCorrect.setImageResource(
                    R.drawable.ic_not_correct
                )
            }
        }

        with(viewBinding) {
            // Builds the text as the localized label, a colon and the answer, for example "label:
            // answer".
            adapterItemQuizCompleteAnswerSelectedTextViewSelectedAnswerText.text =
                root.context.getString(R.string.quizComplete_selected) + ": $selectedAnswerText"
        }
    }

    override fun getLayout(): Int {
        return R.layout.adapter_item_quiz_complete_answer_selected
    }

}

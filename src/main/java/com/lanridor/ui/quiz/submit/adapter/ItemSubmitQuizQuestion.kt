/*
 * Shows a quiz question's HTML in a WebView row with JavaScript enabled and reports finished page
 * loads through loadingCallback.
 */
package com.lanridor.ui.quiz.submit.adapter

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.lanridor.R
import com.lanridor.databinding.AdapterItemQuizSubmitQuestionBinding
import com.lanridor.internal.extension.convertToMobileHtml
import com.xwray.groupie.viewbinding.BindableItem

class ItemSubmitQuizQuestion(
    private val id: Int,
    private val question : String,
    private val loadingCallback : (Boolean) -> Unit ) : BindableItem<AdapterItemQuizSubmitQuestionBinding>() {

    override fun initializeViewBinding(view: View): AdapterItemQuizSubmitQuestionBinding {
        return AdapterItemQuizSubmitQuestionBinding.bind(view)
    }

    override fun getId(): Long {
        return id.toLong()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun bind(viewBinding: AdapterItemQuizSubmitQuestionBinding, position: Int) {
        viewBinding.adapterItemQuizSubmitQuestionWebView.apply {
            // A new client is set on every bind, and onPageFinished calls loadingCallback with
            // true after each load finishes. This class never calls it with false.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    loadingCallback.invoke(true)
                }
            }
            settings.apply {
                javaScriptEnabled = true
            }
            // The question goes through convertToMobileHtml and is loaded as inline HTML with no
            // base URL and no history URL.
            loadDataWithBaseURL(null, question.convertToMobileHtml(), "text/html", "utf-8", null)
        }
    }

    override fun getLayout(): Int {
        return R.layout.adapter_item_quiz_submit_question
    }
}

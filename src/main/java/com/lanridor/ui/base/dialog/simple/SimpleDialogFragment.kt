/*
 * Shows a dialog with an optional title, description and two buttons. newInstance stores the four
 * texts in the arguments bundle and keeps the click callback in a field. onViewCreated reads the
 * texts back and hides any view whose text is null or empty. Either button passes true for
 * positive or false for negative to the callback, then dismisses the dialog.
 */
package com.lanridor.ui.base.dialog.simple

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanridor.R
import com.lanridor.databinding.DialogFragmentSimpleBinding
import com.lanridor.internal.extension.getBundleString
import com.lanridor.ui.base.dialog.base.BaseDialogFragment

class SimpleDialogFragment: BaseDialogFragment<DialogFragmentSimpleBinding>() {

    companion object {

        private const val BUNDLE_KEY_TITLE = "title"
        private const val BUNDLE_KEY_DESCRIPTION = "description"
        private const val BUNDLE_KEY_BUTTON_POSITIVE_TITLE = "button_positive_title"
        private const val BUNDLE_KEY_BUTTON_NEGATIVE_TITLE = "button_negative_title"

        fun newInstance(
            title: String? = null,
            description: String? = null,
            buttonPositiveTitle: String? = null,
            buttonNegativeTitle: String? = null,
            onButtonClick: (Boolean) -> Unit = {},
        ): SimpleDialogFragment {
            val dialog = SimpleDialogFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_TITLE, title)
            bundle.putString(BUNDLE_KEY_DESCRIPTION, description)
            bundle.putString(BUNDLE_KEY_BUTTON_POSITIVE_TITLE, buttonPositiveTitle)
            bundle.putString(BUNDLE_KEY_BUTTON_NEGATIVE_TITLE, buttonNegativeTitle)
            dialog.arguments = bundle

            dialog.onButtonClick = onButtonClick

            return dialog
        }
    }

    /**
     * Held only in a field, not in the bundle, so a fragment recreated by the system after a
     * configuration change has a null callback and its buttons only dismiss.
     */
    private var onButtonClick: ((Boolean) -> Unit)? = null

    /**
     * Shared by every instance, so show(FragmentManager) adds no second SimpleDialogFragment while
     * one is registered with the same manager.
     */
    override val TAG: String = "SimpleDialogFragment"

    private fun getTitle() = getBundleString(BUNDLE_KEY_TITLE)

    private fun getDescription() = getBundleString(BUNDLE_KEY_DESCRIPTION)

    private fun getButtonPositiveTitle() = getBundleString(BUNDLE_KEY_BUTTON_POSITIVE_TITLE)

    private fun getButtonNegativeTitle() = getBundleString(BUNDLE_KEY_BUTTON_NEGATIVE_TITLE)


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogFragmentSimpleBinding =
        DialogFragmentSimpleBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before onStart sets up the window, so binding is already available to these
        // setters.
        setTitle(title = getTitle())
        setDescription(description = getDescription())
        setPositiveButton(title = getButtonPositiveTitle())
        setNegativeButton(title = getButtonNegativeTitle())
    }

    override fun setDialogWindow() {

        dialog?.window?.apply {
            setWindowAnimations(R.style.NoAnimation)

            setBackgroundDrawableResource(R.drawable.dialog_background)
            // The width is 85% of the screen width in pixels, so 1080 px gives 918 px. The height
            // wraps the content.
            setLayout(
                (resources.displayMetrics.widthPixels * 0.85).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Window has no setCancelable, so this is the fragment's method: back presses and
            // outside touches do not dismiss the dialog.
            setCancelable(false)
        }
    }


    private fun setTitle(
        title: String?
    ) {
        binding.tvTitle.apply {
            text = title
            // TextView stores a null text as an empty string, so a null title and an empty title
            // both hide the view.
            visibility = if (text.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun setDescription(
        description: String?
    ) {
        binding.tvDescription.apply {
            text = description
            visibility = if (text.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun setPositiveButton(
        title: String?
    ) {
        binding.btnPositive.apply {
            text = title
            setOnClickListener {
                onButtonClick?.let {
                    it(true)
                }
                // Dismisses after the callback, and also when no callback was set.
                dismiss()
            }
            visibility = if (text.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun setNegativeButton(
        title: String?
    ) {
        binding.btnNegative.apply {
            text = title
            setOnClickListener {
                onButtonClick?.let {
                    it(false)
                }
                dismiss()
            }
            visibility = if (text.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}

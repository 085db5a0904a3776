/*
 * Bottom sheet with two actions, pairing to a tag and viewing in a browser. Each action runs the
 * callback given to newInstance and then dismisses the sheet. The callbacks live only in fields
 * set by newInstance, not in the fragment arguments. A sheet created any other way keeps them
 * null, and its taps only dismiss.
 */
package com.lanridor.ui.steps.botom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanridor.databinding.FragmentStepListBottomSheetBinding
import com.lanridor.internal.extension.isNfcAvailable
import com.lanridor.ui.base.BaseBottomSheetDialogFragment

class StepListBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentStepListBottomSheetBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentStepListBottomSheetBinding
        get() = FragmentStepListBottomSheetBinding::inflate

    private var onPairToTag: (() -> Unit)? = null
    private var onViewInBrowser: (() -> Unit)? = null

    companion object {
        /**
         * Both callbacks default to no-ops, so a caller can pass only the one it needs.
         */
        fun newInstance(
            onPairToTag: (() -> Unit) = {},
            onViewInBrowser: (() -> Unit) = {}
        ) = StepListBottomSheetDialogFragment().apply {
            this.onPairToTag = onPairToTag
            this.onViewInBrowser = onViewInBrowser
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        setPairToTag()
        setViewInBrowser()
    }

    // The pairing option is only shown on devices with NFC
    private fun setPairToTag() = binding.vPairToTagGroup.apply {
        // On devices without NFC the row is GONE, so its click listener cannot fire there.
        visibility = if (requireContext().isNfcAvailable()) View.VISIBLE else View.GONE

        setOnClickListener {
            onPairToTag?.invoke()
            dismiss()
        }
    }

    /**
     * Unlike the pairing row, this row is visible on every device.
     */
    private fun setViewInBrowser() {
        binding.vViewInBrowserGroup.apply {
            setOnClickListener {
                onViewInBrowser?.invoke()
                dismiss()
            }
        }
    }
}

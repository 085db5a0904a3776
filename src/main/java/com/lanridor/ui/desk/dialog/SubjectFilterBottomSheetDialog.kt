/*
 * A bottom sheet lets the user pick one of five SubjectFilter values or cancel. Tapping a filter
 * row hands that value to the constructor callback right away, then waits DIALOG_DISMISS_DELAY
 * before dismissing. Cancel only waits and dismisses. Listeners are attached in onViewCreated,
 * once the view exists.
 */
package com.lanridor.ui.desk.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.lanridor.databinding.BottomSheetDialogSubjectFilterBinding
import com.lanridor.internal.helper.subject.SubjectFilter
import com.lanridor.ui.base.BaseBottomSheetDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The callback defaults to a no-op, so a dialog built without one only dismisses on selection.
 */
class SubjectFilterBottomSheetDialog(private val callback: (SubjectFilter) -> Unit = {}) : BaseBottomSheetDialogFragment<BottomSheetDialogSubjectFilterBinding>() {
    companion object {
        const val TAG = "SubjectFilterBottomSheetDialog"

        /**
         * The pause, in milliseconds, is shared by the filter taps and the cancel tap.
         */
        const val DIALOG_DISMISS_DELAY = 180L
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetDialogSubjectFilterBinding
        get() = BottomSheetDialogSubjectFilterBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        setFilterItems()
        setCancelButton()
    }

    private fun setFilterItems() {
        binding.tvFilterIncomplete.setOnClickListener {
            onSelectedFilterItem(SubjectFilter.INCOMPLETE)
        }
        binding.tvFilterComplete.setOnClickListener {
            onSelectedFilterItem(SubjectFilter.COMPLETE)
        }
        binding.tvFilterFavorites.setOnClickListener {
            onSelectedFilterItem(SubjectFilter.FAVORITES)
        }
        binding.tvFilterReference.setOnClickListener {
            onSelectedFilterItem(SubjectFilter.REFERENCE)
        }
        binding.tvFilterAll.setOnClickListener {
            onSelectedFilterItem(SubjectFilter.ALL)
        }
    }

    private fun onSelectedFilterItem(selectedFilter: SubjectFilter) {
        // The coroutine runs in the view lifecycle scope, so destroying the view during the delay
        // cancels it and skips dismiss(). The callback has already run by then.
        viewLifecycleOwner.lifecycleScope.launch {
            callback(selectedFilter)
            delay(DIALOG_DISMISS_DELAY)
            dismiss()
        }
    }

    private fun setCancelButton() {
        binding.tvCancel.setOnClickListener {
            // Unlike a filter tap, cancel never invokes the callback.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(DIALOG_DISMISS_DELAY)
                dismiss()
            }
        }
    }
}

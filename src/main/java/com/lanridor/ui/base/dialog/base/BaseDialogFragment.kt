/*
 * Inflates a binding supplied by the subclass in onCreateView, has the subclass style the dialog
 * window each time the fragment starts, and clears the binding in onDestroy. show(FragmentManager)
 * adds the dialog under TAG only when no fragment with that tag is registered.
 */
package com.lanridor.ui.base.dialog.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

/** Base dialog fragment */
abstract class BaseDialogFragment<VB: ViewBinding>: DialogFragment() {

    private var _binding: VB? = null

    protected val binding: VB
        get() = _binding!!


    abstract val TAG: String

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract fun setDialogWindow()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setDialogWindow()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    fun show(fragmentManager: FragmentManager) {
        // Skips showing when a fragment with this TAG is already registered, so no second copy is
        // added.
        if (fragmentManager.findFragmentByTag(TAG) == null) {
            show(fragmentManager, TAG)
        }
    }

}

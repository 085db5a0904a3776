/*
 * Groupie list row for one step. bind fills in the title and shows the completion icon only for
 * completed steps that are not references. It marks the row pressed when the step is selected and
 * reports taps by passing stepId to itemClick.
 */
package com.lanridor.ui.steps.adapter

import android.view.View
import com.lanridor.R
import com.lanridor.databinding.AdapterItemSteplistStepBinding
import com.lanridor.internal.extension.hide
import com.lanridor.internal.extension.show
import com.xwray.groupie.viewbinding.BindableItem

class ItemStep(
    var stepId: Int,
    var title: String,
    private val stepIsCompleted: Boolean,
    var stepIsSelected: Boolean,
    val isReference: Boolean,
    val itemClick: (Int) -> Unit
) : BindableItem<AdapterItemSteplistStepBinding>() {

    override fun initializeViewBinding(view: View): AdapterItemSteplistStepBinding {
        return AdapterItemSteplistStepBinding.bind(view)
    }

    /**
     * The adapter's stable id comes from stepId, so two ItemStep rows with the same stepId share
     * an id.
     */
    override fun getId(): Long = stepId.toLong()

    override fun bind(viewBinding: AdapterItemSteplistStepBinding, position: Int) {
        viewBinding.adapterItemStepListStepTextViewStepTitle.text = title
        // Reference steps never show the completed icon, whatever stepIsCompleted holds.
        if (isReference) {
            viewBinding.adapterItemStepListStepImageViewStepIsCompleted.hide()
        } else if (!isReference) {
            if (stepIsCompleted) {
                viewBinding.adapterItemStepListStepImageViewStepIsCompleted.show()
            } else {
                viewBinding.adapterItemStepListStepImageViewStepIsCompleted.hide()
            }
        }

        // Selection is drawn through the pressed state and is set on every bind, so a recycled row
        // does not keep an earlier row's highlight.
        viewBinding.adapterItemStepListStepConstraintLayoutParent.isPressed = stepIsSelected
        viewBinding.adapterItemStepListStepConstraintLayoutParent.setOnClickListener {
            itemClick.invoke(stepId)
        }
    }

    override fun getLayout(): Int = R.layout.adapter_item_steplist_step
}

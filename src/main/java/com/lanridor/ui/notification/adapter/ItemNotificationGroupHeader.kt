/*
 * Groupie list row that shows one section title above a group of notification rows; bind only
 * copies groupTitle into the header's text view.
 */
package com.lanridor.ui.notification.adapter

import android.view.View
import com.lanridor.R
import com.lanridor.databinding.AdapterItemNotificationGroupHeaderBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * There is no getId override, so Groupie gives each header its own generated id.
 */
class ItemNotificationGroupHeader(
    private val groupTitle: String
) : BindableItem<AdapterItemNotificationGroupHeaderBinding>() {

    override fun initializeViewBinding(view: View): AdapterItemNotificationGroupHeaderBinding {
        return AdapterItemNotificationGroupHeaderBinding.bind(view)
    }

    override fun bind(viewBinding: AdapterItemNotificationGroupHeaderBinding, position: Int) {
        viewBinding.adapterItemNotificationGroupHeaderTextViewNotificationGroupTitle.text =
            groupTitle
    }

    override fun getLayout() = R.layout.adapter_item_notification_group_header
}

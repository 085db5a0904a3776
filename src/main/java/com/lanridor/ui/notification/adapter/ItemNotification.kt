/*
 * Groupie list row for one notification: bind fills in the unread marker, title, optional body and
 * a relative timestamp from the constructor values. Taps on the row and on the delete area go back
 * to the caller through the two lambdas. Each item holds one notification's data and is bound
 * again whenever its view is reused.
 */
package com.lanridor.ui.notification.adapter

import android.text.format.DateUtils
import android.view.View
import androidx.core.view.isVisible
import com.lanridor.R
import com.lanridor.databinding.AdapterItemNotificationBinding
import com.lanridor.internal.extension.hide
import com.lanridor.internal.extension.show
import com.lanridor.internal.helper.date.ParseDateHelper
import com.xwray.groupie.viewbinding.BindableItem

class ItemNotification(
    private val notificationId: Int,
    private val notificationUnread: Boolean,
    private val notificationTitle: String,
    private val notificationBody: String,
    private val notificationTime: String,
    private val notificationWebLink: String,
    private val clickItem: (Int, Boolean, String) -> (Unit),
    private val clickDelete: (Int) -> (Unit)
) : BindableItem<AdapterItemNotificationBinding>() {

    override fun initializeViewBinding(view: View): AdapterItemNotificationBinding {
        return AdapterItemNotificationBinding.bind(view)
    }

    /**
     * Groupie compares items by this id when diffing, so two notifications with the same id count
     * as the same row.
     */
    override fun getId(): Long {
        return notificationId.toLong()
    }

    override fun bind(viewBinding: AdapterItemNotificationBinding, position: Int) {
        viewBinding.adapterItemNotificationImageViewNotificationUnread.isVisible =
            notificationUnread
        viewBinding.adapterItemNotificationTextViewNotificationTitle.text = notificationTitle
        viewBinding.adapterItemNotificationTextViewNotificationBody.apply {
            // An empty body clears the text as well as hiding the view, so a reused row never
            // shows the previous notification's body.
            if (notificationBody.isEmpty()) {
                text = ""
                hide()
            } else {
                text = notificationBody
                show()
            }
        }
        // Shows relative time down to seconds; per DateUtils, times more than a week old fall back
        // to an absolute date and time.
        viewBinding.adapterItemNotificationTextViewNotificationTime.text =
            DateUtils.getRelativeDateTimeString(
                viewBinding.root.context,
                ParseDateHelper.getTimeInMilliseconds(notificationTime),
                DateUtils.SECOND_IN_MILLIS,
                DateUtils.WEEK_IN_MILLIS,
                0
            )

        // Listeners are set again on every bind, so a recycled view calls back with this item's
        // id, unread flag and link.
        viewBinding.adapterItemNotificationConstraintLayoutParent.setOnClickListener {
            clickItem(notificationId, notificationUnread, notificationWebLink)
        }
        viewBinding.adapterItemNotificationViewNotificationDeleteBackground.setOnClickListener {
            clickDelete(notificationId)
        }
    }

    override fun getLayout() = R.layout.adapter_item_notification

}

/*
 * Turns Firebase data messages into notifications that open MainActivity with extras taken from
 * the message. onMessageReceived reads five string fields from the data map. checkClickAction
 * picks extras from the click_action URL and wraps the intent in a PendingIntent. sendNotification
 * builds the notification, creates its channel on Android O and later, then posts it under the
 * message's id. onNewToken does not pass the new token on; it blanks the saved device token in the
 * shared preferences file the preferences service uses.
 */
package com.lanridor.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanridor.R
import com.lanridor.data.preferences.provider.SharedPreferencesProvider
import com.lanridor.data.preferences.service.PreferencesServiceImpl
import com.lanridor.internal.constant.Constants
import com.lanridor.internal.extension.getSubjectIdFromUrl
import com.lanridor.ui.main.MainActivity

class AppFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Keys read from the message's data map, not from a notification payload.
     */
    companion object {
        const val KEY_NOTIFICATION_ID = "notification_id"
        const val KEY_NOTIFICATION_ANDROID_CHANNEL_ID = "android_channel_id"
        const val KEY_NOTIFICATION_TITLE = "title"
        const val KEY_NOTIFICATION_BODY = "body"
        const val KEY_NOTIFICATION_CLICK_ACTION = "click_action"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // A message with an empty data map posts nothing.
        if (remoteMessage.data.isNotEmpty()) {
            // A missing id becomes 0, so all id-less messages share one slot and each replaces the
            // previous one.
            val notificationId = remoteMessage.data[KEY_NOTIFICATION_ID]?.toInt() ?: 0
            val androidChannelId = remoteMessage.data[KEY_NOTIFICATION_ANDROID_CHANNEL_ID] ?: ""
            val title = remoteMessage.data[KEY_NOTIFICATION_TITLE] ?: ""
            val body = remoteMessage.data[KEY_NOTIFICATION_BODY] ?: ""
            val clickAction = remoteMessage.data[KEY_NOTIFICATION_CLICK_ACTION] ?: ""
            sendNotification(notificationId, androidChannelId, title, body, clickAction)
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        // The new token value is dropped here; only the stored one is cleared.
        deleteNotificationDeviceToken()
    }

    private fun checkClickAction(notificationId: Int, clickAction: String): PendingIntent {
        val intent = Intent(this, MainActivity::class.java).apply {
            // If MainActivity is already in the task, activities above it are closed and it
            // receives this intent.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra(Constants.INTENT_KEY_IS_FROM_NOTIFICATION, true)
            putExtra(Constants.INTENT_KEY_NOTIFICATION_ID, notificationId)
        }

        // Branches are checked in order, so a kind query wins over a curriculums path.
        // FLAG_IMMUTABLE is required when targeting Android 12 or later. The notification id is the
        // request code, so each notification keeps its own intent, and FLAG_UPDATE_CURRENT gives a
        // notification that replaces one with the same id its own extras.
        return when {
            // "all_types" and "incomplete" links both set the same incomplete-subjects extra and
            // differ in nothing else.
            clickAction.contains("?kind=all_types") -> {
                intent.putExtra(Constants.INTENT_KEY_NOTIFICATION_IS_INCOMPLETE_SUBJECTS, true)
                PendingIntent.getActivity(
                    this,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
            clickAction.contains("?kind=incomplete") -> {
                intent.putExtra(Constants.INTENT_KEY_NOTIFICATION_IS_INCOMPLETE_SUBJECTS, true)
                PendingIntent.getActivity(
                    this,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
            clickAction.contains("/curriculums/") -> {
                // The subject id is parsed out of the curriculums URL by getSubjectIdFromUrl.
                intent.putExtra(Constants.INTENT_KEY_NOTIFICATION_SUBJECT_ID, clickAction.getSubjectIdFromUrl())
                PendingIntent.getActivity(
                    this,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
            else -> {
                // Unrecognised or missing click actions open MainActivity with only the
                // from-notification flag and the id.
                PendingIntent.getActivity(
                    this,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
        }
    }

    private fun sendNotification(
        notificationId: Int,
        androidChannelId: String,
        title: String,
        body: String,
        clickAction: String
    ) {
        val pendingIntent: PendingIntent =
            checkClickAction(notificationId, clickAction)

        // setAutoCancel removes the notification when the user taps it.
        val notificationBuilder =
            NotificationCompat.Builder(this, androidChannelId)
                .setSmallIcon(R.drawable.ic_firebase_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not replace it, and its importance
            // cannot change after first creation.
            val channel =
                NotificationChannel(
                    androidChannelId,
                    getChannelName(androidChannelId),
                    NotificationManager.IMPORTANCE_HIGH
                )
            notificationManager.createNotificationChannel(channel)
        }
        // Posting under an id already shown replaces that notification.
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    /**
     * Underscores become spaces and the first letter is upper-cased, so "new_subject" yields "New
     * subject".
     */
    private fun getChannelName(androidChannelId: String) =
        androidChannelId.replace("_", " ").replaceFirstChar { it.titlecase() }

    /**
     * runCatching swallows any exception from the preferences write, and apply saves
     * asynchronously without reporting failure.
     */
    private fun deleteNotificationDeviceToken() = runCatching {
        applicationContext.getSharedPreferences(SharedPreferencesProvider.PREFERENCES_FILE_NAME, MODE_PRIVATE)
            .edit()
            .putString(PreferencesServiceImpl.NOTIFICATION_DEVICE_TOKEN, "")
            .apply()
    }
}

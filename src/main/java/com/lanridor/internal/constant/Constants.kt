/*
 * Shared compile-time values for the app: a page size, two external URLs, string keys for fragment
 * argument bundles and notification intent extras, an analytics id, and NFC filter arrays. The NFC
 * arrays have the shapes that NfcAdapter.enableForegroundDispatch takes for its intent filters and
 * tech lists. Keys are plain strings with no uniqueness check, so keys used in the same bundle
 * must have different values.
 */
package com.lanridor.internal.constant

import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.tech.IsoDep
import android.nfc.tech.MifareClassic
import android.nfc.tech.MifareUltralight
import android.nfc.tech.Ndef
import android.nfc.tech.NdefFormatable
import android.nfc.tech.NfcA
import android.nfc.tech.NfcB
import android.nfc.tech.NfcBarcode
import android.nfc.tech.NfcF
import android.nfc.tech.NfcV

class Constants {
    /**
     * Holding the values in a companion object lets callers write Constants.NAME without creating
     * an instance.
     */
    companion object {
        /**
         * Page size of 10; for example, 25 items split into pages of 10, 10 and 5.
         */
        const val SUBJECTS_PER_PAGE: Int = 10

        const val SIGN_UP_URL = "https://www.signup.example/accounts/new"

        const val HELP_DESK_URL = "https://help.example/"

        /**
         * Each key names an entry in an argument Bundle. The reader must use the same constant as
         * the writer, or the value is not found.
         */
        const val BUNDLE_KEY_COMPANY_LOGO = "welcome_company_logo"
        const val BUNDLE_KEY_COMPANY_NAME = "welcome_company_name"
        const val BUNDLE_KEY_IMAGE_URL = "image_url"
        const val BUNDLE_KEY_GIF_URL = "gif_url"
        const val BUNDLE_KEY_ACCOUNT_EMAIL = "account_email"
        const val BUNDLE_KEY_ACCOUNT_PASSWORD = "account_password"
        const val BUNDLE_KEY_IS_FORGOT_PASSWORD = "is_forgot_password"
        const val BUNDLE_KEY_IS_RECENTLY_LEFT = "is_recently_left"
        const val BUNDLE_KEY_SELECTED_QUIZ_ID = "selected_quiz_id"
        const val BUNDLE_KEY_SELECTED_QUIZ_BUNDLE = "selected_quiz_bundle"
        const val BUNDLE_KEY_SELECTED_TOPIC_ID = "selected_topic_id"
        const val BUNDLE_KEY_SELECTED_STEP_ID = "selected_step_id"
        const val BUNDLE_KEY_SELECTED_SUBJECT_ID = "selected_subject_id"
        const val BUNDLE_KEY_EXPENDED_TOPIC_POSITION = "expended_topic_position"
        const val BUNDLE_KEY_COMPLETE_QUIZ_ID = "complete_quiz_id"
        const val BUNDLE_KEY_COMPLETE_QUIZ_ATTEMPT_ID = "complete_quiz_attempt_id"
        const val BUNDLE_KEY_COMPLETE_QUIZ_ANSWER_LIST_BODY = "complete_quiz_answer_list_body"
        const val BUNDLE_KEY_SUBJECT_ID_FROM_SEARCH_RESULT = "subject_id_from_search_result"
        const val BUNDLE_KEY_IS_OPEN_FROM_NOTIFICATION = "is_open_from_notification"
        const val BUNDLE_KEY_IS_BACK_TO_TOPIC_LIST = "is_back_to_topic_list"
        const val BUNDLE_KEY_SEARCH_INPUT_TEXT = "search_input_text"

        /**
         * Keys for extras on intents built for notifications. They are kept apart from the bundle
         * keys above.
         */
        const val INTENT_KEY_IS_FROM_NOTIFICATION = "is_from_notification"
        const val INTENT_KEY_NOTIFICATION_IS_INCOMPLETE_SUBJECTS = "notification_is_incomplete_subjects"
        const val INTENT_KEY_NOTIFICATION_SUBJECT_ID = "notification_subject_id"
        const val INTENT_KEY_NOTIFICATION_ID = "notification_id"

        const val HEAP_ID = "HEAP_APP_ID_PLACEHOLDER"
    }
}

/**
 * Declared at top level rather than in the companion, so it is imported directly as emptyString.
 */
const val emptyString = ""

/**
 * Each inner array holds one tech class name. Android matches a tag when it supports every tech in
 * any one inner array, so a tag with any single listed tech matches.
 */
val nfcTechLists: Array<Array<String>> = arrayOf(
    arrayOf(IsoDep::class.java.name),
    arrayOf(NfcA::class.java.name),
    arrayOf(NfcB::class.java.name),
    arrayOf(NfcF::class.java.name),
    arrayOf(NfcV::class.java.name),
    arrayOf(NfcBarcode::class.java.name),
    arrayOf(Ndef::class.java.name),
    arrayOf(NdefFormatable::class.java.name),
    arrayOf(MifareClassic::class.java.name),
    arrayOf(MifareUltralight::class.java.name)
)

/**
 * Covers all three NFC discovery actions, NDEF, TECH and TAG, so foreground dispatch receives a
 * tag whichever action announces it.
 */
val nfcIntentFilters: Array<IntentFilter> = arrayOf(
    IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED),
    IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
    IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)
)

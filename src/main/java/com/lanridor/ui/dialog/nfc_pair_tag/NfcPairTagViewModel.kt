/*
 * Writes the dialog's content URL to an NFC tag and drives the dialog's state from the outcome.
 * InitState stores the URL and resets progress to InProgress, and NewIntent hands a tag intent to
 * processIntent, which works in a coroutine on the IO dispatcher. The result, Success or Error, is
 * shown for two seconds. Success then emits CloseDialog, while Error returns to InProgress to wait
 * for another tag. The URL is read from state at write time, so InitState must arrive before any
 * NewIntent.
 */
package com.lanridor.ui.dialog.nfc_pair_tag

import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import com.lanridor.data.dispatcher.DispatcherProvider
import com.lanridor.internal.extension.clear
import com.lanridor.model.nfc.NfcPairTagState.Error
import com.lanridor.model.nfc.NfcPairTagState.InProgress
import com.lanridor.model.nfc.NfcPairTagState.Success
import com.lanridor.ui.base.viewmodel.BaseViewModel
import com.lanridor.ui.dialog.nfc_pair_tag.NfcPairTagContract.Action
import com.lanridor.ui.dialog.nfc_pair_tag.NfcPairTagContract.Effect
import com.lanridor.ui.dialog.nfc_pair_tag.NfcPairTagContract.Effect.CloseDialog
import com.lanridor.ui.dialog.nfc_pair_tag.NfcPairTagContract.State
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class NfcPairTagViewModel(
    private val dispatcher: DispatcherProvider
) : BaseViewModel<Action, State, Effect>() {

    /**
     * Starts in InProgress, so the dialog shows its waiting state even before InitState arrives.
     */
    override fun setInitialState(): State = State(nfcPairTagState = InProgress)

    override fun setAction(action: Action) {
        when (action) {
            is Action.InitState -> initState(action.contentUrl)
            is Action.NewIntent -> processIntent(action.intent)
        }
    }

    private fun initState(
        contentUrl: String
    ) {
        setState {
            copy(
                contentUrl = contentUrl,
                nfcPairTagState = InProgress
            )
        }
    }

    /**
     * Tag connect and write are blocking I/O, hence the switch to the IO dispatcher inside the
     * launched coroutine.
     */
    private fun processIntent(intent: Intent): Job = launch {
        withContext(dispatcher.io) {
            when (intent.action) {
                // Only these three discovery actions are handled; any other intent is ignored and
                // is not passed to clear.
                NfcAdapter.ACTION_NDEF_DISCOVERED,
                NfcAdapter.ACTION_TAG_DISCOVERED,
                NfcAdapter.ACTION_TECH_DISCOVERED -> {
                    // Any exception thrown by the read, connect or write is caught here and turned
                    // into Error by getOrElse below.
                    runCatching {
                        val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
                        tag?.let {
                            // A tag without NDEF support makes the let return null, so the run
                            // branch yields Error.
                            val ndef = Ndef.get(tag) ?: return@let null
                            // use closes the connection on every path, a failed write included.
                            ndef.use {
                                ndef.connect()
                                // Writes the content URL to the tag as an NDEF URI record
                                if (ndef.isConnected && ndef.isWritable) {
                                    // Reads state at write time, so an InitState that arrives
                                    // later changes what the next tag receives.
                                    val ndefRecord = NdefRecord.createUri(state.contentUrl)
                                    val ndefMessage = NdefMessage(ndefRecord)
                                    ndef.writeNdefMessage(ndefMessage)
                                    Success
                                } else {
                                    Error
                                }
                            }
                        } ?: run {
                            Error
                        }
                    }.getOrElse {
                        Error
                    }.also {
                        when (it) {
                            Success -> {
                                setState {
                                    copy(nfcPairTagState = it)
                                }
                                // Success stays visible for 2000 ms before the dialog is asked to
                                // close.
                                delay(2000)
                                setEffect {
                                    CloseDialog
                                }
                            }
                            Error -> {
                                setState {
                                    copy(nfcPairTagState = it)
                                }
                                // After 2000 ms the state returns to InProgress, so the user can
                                // hold a tag against the device again without reopening the
                                // dialog.
                                delay(2000)
                                setState {
                                    copy(nfcPairTagState = InProgress)
                                }
                            }
                            else -> {
                            }
                        }
                    }
                    // Runs only after the whole result sequence, 2000 ms delay included, has
                    // finished.
                    intent.clear()
                }
                else -> {}
            }
        }
    }
}

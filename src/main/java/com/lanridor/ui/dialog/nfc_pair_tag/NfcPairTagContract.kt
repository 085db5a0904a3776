/*
 * Defines the inputs, state and one-shot output of the NFC tag pairing dialog: actions set the URL
 * to write or pass in a tag intent, state holds that URL and progress, and CloseDialog dismisses.
 */
package com.lanridor.ui.dialog.nfc_pair_tag

import android.content.Intent
import com.lanridor.internal.mvi.ViewAction
import com.lanridor.internal.mvi.ViewEffect
import com.lanridor.internal.mvi.ViewState
import com.lanridor.model.nfc.NfcPairTagState

class NfcPairTagContract {

    sealed class Action : ViewAction {
        data class InitState(val contentUrl: String) : Action()
        data class NewIntent(val intent: Intent) : Action()
    }

    data class State(
        val contentUrl: String = "",
        val nfcPairTagState: NfcPairTagState? = null
    ) : ViewState

    sealed class Effect : ViewEffect {
        object CloseDialog : Effect()
    }
}

/*
 * Declares the messages of the main screen's contract. Actions carry input such as a new intent, a
 * notification id, an app link string or an NFC record to check. State holds only the latest
 * intent, and Effects say what the screen should do next, from toggling NFC scanning to opening a
 * screen or showing an error message.
 */
package com.lanridor.ui.main

import android.content.Intent
import android.nfc.NdefRecord
import com.lanridor.domain.model.common.link.AppLinkScreen
import com.lanridor.internal.mvi.ViewAction
import com.lanridor.internal.mvi.ViewEffect
import com.lanridor.internal.mvi.ViewState

class MainContract {

    sealed class Action : ViewAction {
        object InitState : Action()

        data class OnNewIntent(val newIntent: Intent?) : Action()

        object EnableScanNfcTag : Action()

        object DisableScanNfcTag : Action()

        data class ReadNotification(val id: Int) : Action()

        data class CheckAppLink(val link: String) : Action()

        data class CheckNfcRecord(val record: NdefRecord) : Action()
    }

    data class State(
        val newIntent: Intent? = null,
    ) : ViewState

    sealed class Effect : ViewEffect {
        object EnableScanNfcTag : Effect()

        object DisableScanNfcTag : Effect()

        object ShowContent : Effect()

        object ShowMyDeskScreen : Effect()

        object ShowSignInEmailScreen : Effect()

        data class ShowAppLinkScreen(val appLinkScreen: AppLinkScreen) : Effect()

        data class ShowError(val message: String) : Effect()
    }

}

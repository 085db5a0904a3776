/*
 * Maps each stage of pairing an NFC tag to the resource ids a screen shows for it.
 */
package com.lanridor.model.nfc

import com.lanridor.R

/**
 * All three fields are R resource ids, not literal text, images or colors.
 */
enum class NfcPairTagState(val title: Int, val icon: Int, val color: Int) {
    InProgress(
        title = R.string.nfcPairTagState_inProgress,
        icon = R.drawable.ic_nfc_pair_tag_lanridor_62,
        color = R.color.nfcPairTagState_normal
    ),
    Success(
        title = R.string.nfcPairTagState_success,
        icon = R.drawable.ic_nfc_pair_tag_success_48,
        color = R.color.nfcPairTagState_success
    ),
    Error(
        title = R.string.nfcPairTagState_error,
        icon = R.drawable.ic_nfc_pair_tag_error_48,
        color = R.color.nfcPairTagState_error
    )
}

/*
 * Reports whether an NFC adapter exists and is enabled; a missing adapter or any exception gives
 * false.
 */
package com.lanridor.internal.extension

import android.content.Context
import android.nfc.NfcAdapter

internal fun Context.isNfcAvailable(): Boolean = runCatching {
    NfcAdapter.getDefaultAdapter(this)?.isEnabled ?: false
}.getOrDefault(false)

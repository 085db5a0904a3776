@file:JvmName("ConstantsKt")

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

const val emptyString = ""

/**
 * A tag matches if it supports every tech in any one inner array. One tech per array means any
 * single listed tech is enough.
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
 * Together with nfcTechLists, this is the shape NfcAdapter foreground dispatch takes, so NDEF,
 * tech and plain tag actions are all caught.
 */
val nfcIntentFilters: Array<IntentFilter> = arrayOf(
    IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED),
    IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
    IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)
)

/*
 * Creates an NfcPairTagViewModel for Koin from a single dispatcher resolved out of the calling
 * scope, building a new instance on each invoke.
 */
package com.lanridor.di

import com.lanridor.ui.dialog.nfc_pair_tag.NfcPairTagViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NfcPairTagViewModelFactory : (Scope, ParametersHolder) -> NfcPairTagViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NfcPairTagViewModel =
        NfcPairTagViewModel(
            dispatcher = scope.get(),
        )
}

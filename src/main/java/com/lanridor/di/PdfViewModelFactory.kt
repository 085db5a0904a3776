/*
 * Builds a PdfViewModel for Koin, resolving its single use case from the scope on each call.
 */
package com.lanridor.di

import com.lanridor.ui.pdf.PdfViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PdfViewModelFactory : (Scope, ParametersHolder) -> PdfViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PdfViewModel =
        PdfViewModel(
            fetchFileUseCase = scope.get()
        )
}

/*
 * Constructs a SearchResultViewModel for Koin from two use cases taken from the scope; resolution
 * throws if either type has no registered definition.
 */
package com.lanridor.di

import com.lanridor.ui.search.SearchResultViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchResultViewModelFactory : (Scope, ParametersHolder) -> SearchResultViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SearchResultViewModel =
        SearchResultViewModel(
            getUserProfileDataUseCase = scope.get(),
            getSearchResultUseCase = scope.get()
        )
}

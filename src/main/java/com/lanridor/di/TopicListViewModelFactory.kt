/*
 * Gives Koin a TopicListViewModel made from two use cases out of the calling scope, building a new
 * view model every time it is invoked.
 */
package com.lanridor.di

import com.lanridor.ui.topics.TopicListViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TopicListViewModelFactory : (Scope, ParametersHolder) -> TopicListViewModel {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): TopicListViewModel =
        TopicListViewModel(
            getUserProfileDataUseCase = scope.get(),
            getSubjectUseCase = scope.get()
        )
}

/*
 * Builds a StepListViewModel for Koin, resolving five use cases from the scope by the type each
 * constructor parameter declares.
 */
package com.lanridor.di

import com.lanridor.ui.steps.StepListViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StepListViewModelFactory : (Scope, ParametersHolder) -> StepListViewModel {
    /**
     * Because get infers its type from each parameter, changing a parameter's type changes which
     * definition is looked up.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): StepListViewModel =
        StepListViewModel(
            getUserProfileDataUseCase = scope.get(),
            getUserProfileTerminologyUseCase = scope.get(),
            getStepListUseCase = scope.get(),
            setStepCompleteUseCase = scope.get(),
            getStepSafeWebLinkUseCase = scope.get()
        )
}

/*
 * Exposes the repository's account lookup as a use case: the email in Params goes to
 * getAccountList, and the wrapped list comes back unchanged.
 */
package com.lanridor.domain.usecase.signin

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.accounts.AccountResponse
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class GetAccountListUseCase(
    private val appRepository: AppRepository
) : UseCase<GetAccountListUseCase.Params, ResultWrapper<List<AccountResponse>>>() {

    /**
     * As an operator, callers can run it like a function, for example useCase(Params(email)).
     */
    override suspend operator fun invoke(params: Params): ResultWrapper<List<AccountResponse>> {
        return appRepository.getAccountList(params.email)
    }

    class Params(
        val email: String
    )

}

/*
 * Loads one subject by id: email, token and subjectId from Params are forwarded to getSubject, and
 * the repository's wrapped SubjectResponse is returned unchanged, so any failure is reported by
 * the repository.
 */
package com.lanridor.domain.usecase.topics

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.model.network.subject.item.SubjectResponse
import com.lanridor.domain.repository.AppRepository
import com.lanridor.domain.usecase.UseCase

class GetSubjectUseCase(
    private val appRepository: AppRepository
) : UseCase<GetSubjectUseCase.Params, ResultWrapper<SubjectResponse>>() {

    override suspend operator fun invoke(params: Params): ResultWrapper<SubjectResponse> {
        return appRepository.getSubject(params.email, params.token, params.subjectId)
    }

    class Params(
        val email: String,
        val token: String,
        val subjectId: Int
    )

}

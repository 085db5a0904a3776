/*
 * Declares one suspending invoke operator, so subclasses are called like functions:
 * useCase(params).
 */
package com.lanridor.domain.usecase

abstract class UseCase<Params, TypeResult> {

    abstract suspend operator fun invoke(params: Params): TypeResult
}

package com.lanridor.domain.model.network.step.step

import com.lanridor.domain.model.network.step.body.Step

/**
 * GET v1/steps/{id} answers with one step, the same object as the elements of a course's steps.
 */
typealias StepResponse = Step

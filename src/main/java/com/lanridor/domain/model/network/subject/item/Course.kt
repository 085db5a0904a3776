package com.lanridor.domain.model.network.subject.item

import com.lanridor.domain.model.network.step.body.StepListResponse

/**
 * A subject's topic has the shape of the topic that GET v1/courses/{id} answers.
 */
typealias Course = StepListResponse

package com.lanridor.domain.model.network.step.complete

/**
 * Empty type: the step complete response body carries no fields to read.
 */
class StepCompleteResponse

/*
 * Maps an answer-type string to one of three AnswerType objects by substring match, falling back
 * to NotSupported when neither known token appears.
 */
package com.lanridor.internal.helper.answer

class AnswerTypeHelper {
    companion object {
        fun getAnswerType(answerType: String): AnswerType {
            return when {
                // Checked first, so a string holding both tokens resolves to MultipleChoice.
                answerType.contains("multiple_choice") -> AnswerType.MultipleChoice
                answerType.contains("written_response") -> AnswerType.WrittenResponse
                else -> AnswerType.NotSupported
            }
        }
    }

    sealed class AnswerType {
        object MultipleChoice : AnswerType()
        object WrittenResponse : AnswerType()
        object NotSupported : AnswerType()
    }
}

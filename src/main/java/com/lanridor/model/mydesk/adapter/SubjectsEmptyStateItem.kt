/*
 * Wraps one SubjectsEmptyStateType so the adapter gets value equality.
 */
package com.lanridor.model.mydesk.adapter

data class SubjectsEmptyStateItem(
    val type: SubjectsEmptyStateType
)

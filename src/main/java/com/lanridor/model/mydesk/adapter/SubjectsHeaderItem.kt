package com.lanridor.model.mydesk.adapter

/**
 * The title above the subject list.
 */
data class SubjectsHeaderItem(
    val title: String
)

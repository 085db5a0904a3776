/*
 * Immutable subject record: id, title, description, two flags and score.
 */
package com.lanridor.domain.model.ui.subject

data class Subject(
    val id: Int,
    val title: String,
    val isReference: Boolean,
    val description: String,
    val isFavorite: Boolean,
    val score: Int
)

/*
 * Holds a list position together with a Groupie bindable item, and exposes neither value.
 */
package com.lanridor.ui.quiz.complete.adapter

import androidx.viewbinding.ViewBinding

import com.xwray.groupie.viewbinding.BindableItem

class ItemCompleteQuiz(private val position: Int, private val item: BindableItem<ViewBinding>)

/*
 * Shows a static welcome slide built only from its layout, exposing the generated binding's
 * inflate function to the base fragment and reading no arguments.
 */
package com.lanridor.ui.welcome.slide

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanridor.databinding.FragmentSlideMadeItBinding
import com.lanridor.ui.base.BaseFragment

class MadeItSlideFragment : BaseFragment<FragmentSlideMadeItBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSlideMadeItBinding
        get() = FragmentSlideMadeItBinding::inflate
}

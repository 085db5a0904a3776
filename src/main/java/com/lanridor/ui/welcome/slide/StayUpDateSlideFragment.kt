/*
 * Shows a static welcome slide built only from its layout, handing the generated binding's inflate
 * function to the base fragment and reading no arguments.
 */
package com.lanridor.ui.welcome.slide

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanridor.databinding.FragmentSlideStayUpdateBinding
import com.lanridor.ui.base.BaseFragment

class StayUpDateSlideFragment : BaseFragment<FragmentSlideStayUpdateBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSlideStayUpdateBinding
        get() = FragmentSlideStayUpdateBinding::inflate
}

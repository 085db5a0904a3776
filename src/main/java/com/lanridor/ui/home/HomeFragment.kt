/*
 * Supplies the home screen's view binding to the shared fragment base by handing it the generated
 * binding's inflate function.
 */
package com.lanridor.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanridor.databinding.FragmentHomeBinding
import com.lanridor.ui.base.BaseFragment

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding
        get() = FragmentHomeBinding::inflate

}

/*
 * Shows a welcome slide that greets a company by name and shows its logo, both read from the
 * fragment's arguments. Build it with newInstance, which stores the two strings under private
 * keys. The getters read those keys again each time onViewCreated fills the title and starts the
 * image load.
 */
package com.lanridor.ui.welcome.slide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lanridor.R
import com.lanridor.databinding.FragmentSlideCompanyBinding
import com.lanridor.internal.glide.GlideApp
import com.lanridor.ui.base.BaseFragment

class CompanySlideFragment : BaseFragment<FragmentSlideCompanyBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSlideCompanyBinding
        get() = FragmentSlideCompanyBinding::inflate

    /**
     * Falls back to an empty string when the arguments or the key are missing, so the title never
     * shows null.
     */
    private val companyName: String
        get() = arguments?.getString(COMPANY_NAME, "") ?: ""

    private val companyLogo: String
        get() = arguments?.getString(COMPANY_LOGO, "") ?: ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Trims the name and appends it after the localized title with a space and exclamation
        // mark, so "  Foo " becomes "<title> Foo!".
        binding.fragmentSlideCompanyTextViewTitle.text =
            getString(R.string.welcomeSlideCompany_title) + " ${companyName.trim()}!"
        // Loads the logo string with a cross-fade and caches both the original data and the
        // decoded result on disk.
        GlideApp.with(this)
            .load(companyLogo)
            .transition(DrawableTransitionOptions().crossFade())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.fragmentSlideCompanyImageViewCompanyLogo)
    }

    companion object {

        private const val COMPANY_NAME = "company_name"
        private const val COMPANY_LOGO = "company_image"

        fun newInstance(companyName: String, companyLogo: String) =
            CompanySlideFragment().apply {
                arguments = bundleOf(
                    COMPANY_NAME to companyName,
                    COMPANY_LOGO to companyLogo,
                )
            }
    }
}

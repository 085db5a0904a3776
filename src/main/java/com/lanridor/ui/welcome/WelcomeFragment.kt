/*
 * Runs a four-slide onboarding carousel in a ViewPager, with a row of page-indicator dots and one
 * button that either moves forward or finishes. The slide array is built first in onViewCreated;
 * the dot array is sized from it, and then the dots, the pager and the button are set up in turn,
 * all reading that same array. Each page change redraws the dots and relabels the button. Clicking
 * on the last page records through the shared view model that the first launch is over, then
 * navigates onward. Only the first slide receives arguments: a company name and logo read from
 * this fragment's own arguments.
 */
package com.lanridor.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager

import com.lanridor.R
import com.lanridor.databinding.FragmentWelcomeBinding
import com.lanridor.ui.base.BaseFragment
import com.lanridor.ui.welcome.slide.CompanySlideFragment
import com.lanridor.ui.welcome.slide.KnowledgeSlideFragment
import com.lanridor.ui.welcome.slide.MadeItSlideFragment
import com.lanridor.ui.welcome.slide.StayUpDateSlideFragment

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WelcomeFragment : BaseFragment<FragmentWelcomeBinding>() {
    /**
     * Koin's sharedViewModel scopes this instance to the host activity rather than to this
     * fragment.
     */
    private val welcomeViewModel: WelcomeViewModel by sharedViewModel()

    /**
     * Holds one indicator view per slide; every addSlideDots call replaces all entries, so slots
     * are null only before the first call.
     */
    private lateinit var dotArray: Array<ImageView?>
    private lateinit var fragmentArray: Array<Fragment>

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWelcomeBinding
        get() = FragmentWelcomeBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Array order is the page order, and its size drives the dot count, the adapter's page
        // count and the last-page checks.
        fragmentArray = arrayOf(
            CompanySlideFragment.newInstance(getCompanyName(), getCompanyLogo()),
            KnowledgeSlideFragment(),
            StayUpDateSlideFragment(),
            MadeItSlideFragment()
        )
        // Same length as fragmentArray, so a page index doubles as a dot index.
        dotArray = arrayOfNulls(fragmentArray.size)

        // Marks dot 0 before the pager is wired, matching the pager's initial item.
        addSlideDots(0)
        initViewPager()
        initNextButtonClick()
    }

    private fun initViewPager() = binding.fragmentWelcomeViewPagerSlideContainer.apply {
        adapter = WelcomeViewPagerAdapter(childFragmentManager, fragmentArray)
        addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // unused
            }

            override fun onPageSelected(position: Int) {
                addSlideDots(position)
                binding.fragmentWelcomeButtonNextSlide.text = when (position) {
                    // With four slides this matches position 3, which gets the "let's go" label;
                    // every earlier page shows "next".
                    fragmentArray.size - 1 -> getText(R.string.welcomeFragment_button_letsGo)
                    else -> getText(R.string.welcomeFragment_button_next)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // unused
            }
        })
    }

    private fun initNextButtonClick() {
        binding.fragmentWelcomeButtonNextSlide.setOnClickListener {
            // On the last page of four, currentItem is 3 and nextPage is 4; that is not below 4,
            // so the else branch runs.
            val nextPage = binding.fragmentWelcomeViewPagerSlideContainer.currentItem + 1
            when {
                nextPage < fragmentArray.size -> {
                    binding.fragmentWelcomeViewPagerSlideContainer.currentItem = nextPage
                }
                else -> {
                    // The write runs in the background, and navigation does not wait for it to
                    // finish.
                    welcomeViewModel.setFirstTimeLaunch(false)
                    navigateToMyDeskScreen()
                }
            }
        }
    }

    private fun addSlideDots(currentPage: Int) {
        // Clears and recreates every dot instead of restyling the existing ones.
        binding.fragmentWelcomeLinearLayoutDots.removeAllViews()

        for (index in dotArray.indices) {
            dotArray[index] = ImageView(requireContext())
            dotArray[index]?.apply {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.welcome_screen_dot_unselected
                    )
                )
                val layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                // setMargins takes raw pixel values, so spacing varies with screen density.
                layoutParams.setMargins(18, 0, 18, 0)
                this.layoutParams = layoutParams
            }
            binding.fragmentWelcomeLinearLayoutDots.addView(dotArray[index])
        }

        // currentPage must lie within the dot indices; this check only protects the empty case.
        if (dotArray.isNotEmpty()) {
            dotArray[currentPage]?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.welcome_screen_dot_selected
                )
            )
        }
    }

    private fun navigateToMyDeskScreen() {
        findNavController().navigate(R.id.action_welcomeFragment_to_myDeskFragment)
    }

    /**
     * A missing arguments bundle or a missing key both give an empty string.
     */
    private fun getCompanyName(): String =
        arguments?.getString("welcome_company_name", "") ?: ""

    private fun getCompanyLogo(): String =
        arguments?.getString("welcome_company_logo", "") ?: ""
}

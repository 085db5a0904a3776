/*
 * Shows the signed-in user's profile screen: avatar, account name, a notification badge, and rows
 * that lead to details, notifications, a help web page, an email feedback chooser and sign-out.
 * When the view is created, the fragment first subscribes to the activity-shared view model's
 * LiveData and then asks it to load the profile. Each emitted profile goes through setUi, which
 * fills the views and wires the click listeners. Sign-out results come back through isSignOut and
 * either move to the sign-in screen or show a toast. The view binding lives only between
 * onCreateView and onDestroyView.
 */
package com.lanridor.ui.user.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lanridor.R
import com.lanridor.databinding.FragmentUserMainBinding
import com.lanridor.domain.model.preferences.UserProfileData
import com.lanridor.internal.extension.isOnline
import com.lanridor.internal.extension.showAlertDialog
import com.lanridor.internal.glide.GlideApp
import com.lanridor.ui.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UserMainFragment : Fragment() {

    /**
     * Backing field for the view binding; it is set in onCreateView and cleared in onDestroyView
     * so the fragment does not hold views after they are destroyed.
     */
    private var _binding: FragmentUserMainBinding? = null

    /**
     * Throws if read while _binding is null, so binding must only be used between onCreateView and
     * onDestroyView, including inside observers and click listeners.
     */
    private val binding get() = _binding!!

    /**
     * Koin resolves this from the host activity's scope, so other fragments of the same activity
     * that use sharedViewModel get the same instance and its data.
     */
    private val userMainViewModel: UserMainViewModel by sharedViewModel()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentUserMainBinding.inflate(inflater, container, false)

        // hide actionbar on top, show custom toolbar instead
        (activity as MainActivity).setSupportActionBar(binding.fragmentUserMainToolbar)
        // Without this call the fragment is not asked to handle menu items, so the toolbar's up
        // arrow would never reach onOptionsItemSelected.
        setHasOptionsMenu(true)
        (activity as MainActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the load request, so the profile and sign-out results
        // are delivered to this view lifecycle.
        userMainViewModelSubscribers()
        userMainViewModel.loadUserProfileData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    //returning to custom top bar
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow pops this fragment off the navigation back stack; the call still falls
        // through to super, whose result is returned.
        if (item.itemId == android.R.id.home) {
            findNavController().popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }

    // region Subscribers

    private fun userMainViewModelSubscribers() {
        userMainViewModel.userProfileData.observe(viewLifecycleOwner) {
            setUi(it)
        }

        userMainViewModel.userProfileDataError.observe(viewLifecycleOwner) {}

        // True means sign-out succeeded and the user is sent to sign-in; false shows a short error
        // toast and stays on this screen.
        userMainViewModel.isSignOut.observe(viewLifecycleOwner) {
            if (it) {
                navigateToSignInScreen()
            } else {
                Toast.makeText(requireContext(), "SignOut Error", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // endregion Subscribers

    private fun setUi(userProfileData: UserProfileData) {
        // set avatar
        setUserAvatar(userProfileData.userAvatar)
        // set account name
        binding.fragmentUserMainTextViewItemSettingsUserAccountName.text = userProfileData.accountName
        // set notification group
        if (userProfileData.userBadge > 0) {
            // A positive count is shown as text, for example 3 shows "3"; zero or a negative count
            // hides the badge with GONE so it takes no layout space.
            binding.fragmentUserMainTextViewItemNotificationBadgeCounter.let {
                it.text = userProfileData.userBadge.toString()
                it.visibility = View.VISIBLE
            }
        } else {
            binding.fragmentUserMainTextViewItemNotificationBadgeCounter.visibility = View.GONE
        }

        // click listeners
        binding.fragmentUserMainConstraintLayoutItemSettingsGroup.setOnClickListener {
            Navigation.findNavController(binding.fragmentUserMainConstraintLayoutParent).navigate(
                R.id.action_userMainFragment_to_userDetailActivity
            )
        }
        binding.fragmentUserMainConstraintLayoutItemNotificationGroup.setOnClickListener {
            // Notifications open only when the device reports a connection; otherwise a dialog
            // asks the user to check the internet.
            if (requireContext().isOnline()) {
                navigateToNotificationListScreen()
            } else {
                showAlertDialogCheckInternetConnection()
            }
        }
        binding.fragmentUserMainConstraintLayoutItemHelpGroup.setOnClickListener {
            // The safe call skips the dialog when the fragment has no activity; the help page is
            // opened with ACTION_VIEW only from the positive button callback.
            activity?.showAlertDialog(
                title = getString(R.string.profileSettingsAlertDialog_leaveTheApp_title),
                message = getString(R.string.profileSettingsAlertDialog_leaveTheApp_toWebHelpCenterMessage),
                positiveButtonTitle = getString(R.string.profileSettingsAlertDialog_leaveTheApp_positiveButtonTitle),
                negativeButtonTitle = getString(R.string.profileSettingsAlertDialog_leaveTheApp_negativeButtonTitle),
                positiveButtonCallback = { _, _ ->
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://help.app.example/")
                        )
                    )
                }
            )
        }

        binding.fragmentUserMainConstraintLayoutItemSendFeedbackGroup.setOnClickListener {
            activity?.showAlertDialog(
                title = getString(R.string.profileSettingsAlertDialog_leaveTheApp_title),
                message = getString(R.string.profileSettingsAlertDialog_leaveTheApp_toEmailClientMessage),
                positiveButtonTitle = getString(R.string.profileSettingsAlertDialog_leaveTheApp_positiveButtonTitle),
                negativeButtonTitle = getString(R.string.profileSettingsAlertDialog_leaveTheApp_negativeButtonTitle),
                positiveButtonCallback = { _, _ ->
                    sendEmail()
                }
            )
        }

        binding.fragmentUserMainButtonSignOut.setOnClickListener {
            activity?.showAlertDialog(
                message = getString(R.string.profileSettingsAlertDialog_signOut_message),
                positiveButtonTitle = getString(R.string.profileSettingsAlertDialog_signOut_positiveButtonTitle),
                negativeButtonTitle = getString(R.string.profileSettingsAlertDialog_signOut_negativeButtonTitle),
                positiveButtonCallback = { _, _ ->
                    if (requireContext().isOnline()) {
                        // The connection is checked when the user confirms, not when the dialog
                        // opens, and it selects the online or offline sign-out path.
                        userMainViewModel.signOut()
                    } else {
                        userMainViewModel.signOutOffline()
                    }
                }
            )
        }
    }

    private fun setUserAvatar(avatarUrl: String) {
        // A blank URL shows the bundled placeholder without a circle crop.
        if (avatarUrl.isBlank()) {
            GlideApp.with(this)
                .load(R.drawable.ic_avatar)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.fragmentUserMainImageViewItemSettingsUserAvatar)
        } else {
            // A non-blank URL is circle-cropped and cached on disk with DiskCacheStrategy.ALL,
            // which keeps both the downloaded data and the transformed result.
            GlideApp.with(this)
                .load(avatarUrl)
                .circleCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.fragmentUserMainImageViewItemSettingsUserAvatar)
        }
    }

    private fun sendEmail() {
        val subject = getString(R.string.userMain_emailSubject)

        // ACTION_SENDTO with a mailto URI targets apps that handle that scheme; the address comes
        // from a string resource and the subject travels as EXTRA_SUBJECT.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:${getString(R.string.userMain_emailSupportName)}") // only email apps should handle this
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }

        try {
            // Any exception from starting the chooser is caught, including the case where no
            // activity can handle it, and is turned into a long toast instead of a crash.
            startActivity(Intent.createChooser(intent, "Send Feedback"))
        } catch (exception: Exception) {
            Toast.makeText(
                requireContext(),
                getString(R.string.userMain_toast_notFindEmailClient),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun navigateToSignInScreen() {
        // Both navigate calls use actions from the navigation graph, so they resolve only while
        // this fragment is the current destination.
        findNavController().navigate(R.id.action_userMainFragment_to_signInEmailFragment)
    }

    private fun navigateToNotificationListScreen() {
        findNavController().navigate(R.id.action_userMainFragment_to_notificationListFragment)
    }

    private fun showAlertDialogCheckInternetConnection() {
        // Only a positive button title is passed, with no callback, unlike the other dialogs on
        // this screen.
        activity?.showAlertDialog(
            title = getString(R.string.oopsCheckInternetConnectionAlertDialog_title),
            message = getString(R.string.oopsCheckInternetConnectionAlertDialog_message),
            positiveButtonTitle = getString(R.string.oopsCheckInternetConnectionAlertDialog_positiveButtonTitle)
        )
    }

}

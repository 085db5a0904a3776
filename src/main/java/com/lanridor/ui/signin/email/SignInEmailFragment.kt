/*
 * Signs a user in by email: it checks the typed email and password, asks the activity-shared
 * SignInViewModel for the accounts tied to that email, and then acts on how many come back. An
 * empty result shows an alert. With exactly one account it creates a session on that account's
 * domain, then saves the user data, then asks whether this is the first launch, and finally opens
 * either the welcome screen or the desk screen. With more accounts it hands the credentials to the
 * account picker. The isForgotPassword flag, set by the forgot-password click and cleared by the
 * observers, turns the same lookup into a reset-password flow instead.
 */
package com.lanridor.ui.signin.email

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.lanridor.R
import com.lanridor.databinding.FragmentSigninEmailBinding
import com.lanridor.domain.model.network.accounts.AccountResponse
import com.lanridor.internal.extension.isOnline
import com.lanridor.internal.extension.showAlertDialog
import com.lanridor.ui.base.BaseFragment
import com.lanridor.ui.signin.SignInViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SignInEmailFragment : BaseFragment<FragmentSigninEmailBinding>() {

    /**
     * Koin's sharedViewModel takes the instance from the host activity, so the account picker and
     * this screen share the same lookup and session state.
     */
    private val signInViewModel: SignInViewModel by sharedViewModel()
    /**
     * Set only when exactly one account is found, and cleared on a session error; the welcome
     * screen reads its name and logo from it.
     */
    private var currentAccount: AccountResponse? = null
    /**
     * Decides which branch the next account-list result takes; the observers reset it once a
     * result or error is handled.
     */
    private var isForgotPassword = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSigninEmailBinding
        get() = FragmentSigninEmailBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setViewModelSubscriptions()

        binding.fragmentSignInEmailTextViewForgotPassword.setOnClickListener { onClickForgotPassword() }
        binding.fragmentSignInEmailButtonSignIn.setOnClickListener { onClickSignIn() }
        binding.fragmentSignInEmailTextViewSignUpNow.setOnClickListener { onClickSignUpNow() }
    }

    private fun setViewModelSubscriptions() {
        // Branch order matters: each forgot-password case is tested before the plain case of the
        // same size. For example, one account with the flag set opens the reset page and creates
        // no session.
        signInViewModel.accountList.observe(
            viewLifecycleOwner,
            { list ->
                when {
                    // A null list is handled the same way as an empty one, so a missing result
                    // still hides the progress bar and clears the flag.
                    list.isNullOrEmpty() -> {
                        visibilityLoadingGroup(View.GONE)
                        isForgotPassword = false
                        activity?.showAlertDialog(
                            title = getString(R.string.oopsAccountAlertDialog_title),
                            message = getString(R.string.oopsAccountAlertDialog_message_doNotFindAccounts),
                            positiveButtonTitle = getString(R.string.oopsAccountAlertDialog_positiveButtonTitle_doNotFindAccounts)
                        )
                    }
                    list.size == 1 && isForgotPassword -> {
                        visibilityLoadingGroup(View.GONE)
                        // The flag is cleared only after the browser is launched, because the
                        // single-account reset uses that account's own reset URL.
                        openLinkInBrowser(list[0].resetPasswordUrl)
                        isForgotPassword = false
                    }
                    // The progress bar stays visible here. It is hidden later by the session
                    // observers or by the first-launch observer.
                    list.size == 1 -> {
                        currentAccount = list[0]
                        // The credentials are read again from the fields at the time the result
                        // arrives, trimmed through getEmail and getPassword.
                        signInViewModel.createSession(
                            deviceOs = "android",
                            fullDomain = list[0].fullDomain,
                            email = getEmail(),
                            password = getPassword()
                        )
                    }
                    list.size > 1 && isForgotPassword -> {
                        visibilityLoadingGroup(View.GONE)
                        // Navigate to account screen for forgot password
                        findNavController().navigate(
                            R.id.action_signInEmailFragment_to_signInAccountFragment, bundleOf(
                                "is_forgot_password" to true
                            )
                        )
                        isForgotPassword = false
                    }
                    // The picker gets the field text untrimmed, unlike the trimmed values used for
                    // a single-account session.
                    list.size > 1 -> {
                        visibilityLoadingGroup(View.GONE)
                        // Navigate to account screen
                        findNavController().navigate(
                            R.id.action_signInEmailFragment_to_signInAccountFragment, bundleOf(
                                "account_email" to binding.fragmentSignInEmailTextInputLayoutEmail.editText?.text.toString(),
                                "account_password" to binding.fragmentSignInEmailTextInputLayoutPassword.editText?.text.toString()
                            )
                        )
                    }
                }
            }
        )

        signInViewModel.accountListError.observe(
            viewLifecycleOwner,
            {
                visibilityLoadingGroup(View.GONE)
                isForgotPassword = false
                // A null error message shows an empty toast.
                Toast.makeText(requireContext(), it ?: "", Toast.LENGTH_LONG).show()
            }
        )

        // A non-null session starts the save step, and the progress bar stays up until the
        // first-launch answer arrives. A null session only hides the bar.
        signInViewModel.createSession.observe(
            viewLifecycleOwner,
            { session ->
                if (session != null) {
                    // Save user data
                    signInViewModel.saveUserData(
                        email = session.email,
                        token = session.token
                    )
                } else {
                    visibilityLoadingGroup(View.GONE)
                }
            }
        )

        signInViewModel.createSessionError.observe(
            viewLifecycleOwner,
            {
                // Cleared so that a later welcome navigation cannot carry the name and logo of the
                // account that failed.
                currentAccount = null
                visibilityLoadingGroup(View.GONE)
                Toast.makeText(requireContext(), it ?: "", Toast.LENGTH_LONG).show()
            }
        )

        signInViewModel.isSignInDataSaved.observe(
            viewLifecycleOwner,
            {
                // Only true moves the flow on; false or null leaves the screen waiting where it
                // is.
                if (it == true) {
                    signInViewModel.getIsFirstTimeLaunch()
                }
            }
        )

        signInViewModel.isFirstTimeLaunch.observe(
            viewLifecycleOwner,
            {
                visibilityLoadingGroup(View.GONE)
                // On a nullable Boolean, null matches neither branch, so the progress bar is
                // hidden and no navigation happens.
                when (it) {
                    true -> navigateToWelcomeScreen()
                    false -> navigateToMyDeskScreen()
                }
            }
        )
    }

    /**
     * The email is checked only against the pattern, and nothing is trimmed. There is no online
     * check and no progress bar, so surrounding spaces make the email fail as invalid.
     */
    private fun onClickForgotPassword() {
        val email = binding.fragmentSignInEmailTextInputLayoutEmail.editText?.text.toString()

        when {
            isValidEmail(email) -> {
                // Set before the request so the account-list observer picks a forgot-password
                // branch. That observer resets it after every result, as the error observer does
                // after a failed lookup.
                isForgotPassword = true
                signInViewModel.getAccountList(email)
            }
            else -> {
                activity?.showAlertDialog(
                    title = getString(R.string.oopsEmailAlertDialog_title),
                    message = getString(R.string.oopsEmailAlertDialog_message_validEmail),
                    positiveButtonTitle = getString(R.string.oopsEmailAlertDialog_positiveButtonTitle_validEmail)
                )
            }
        }
    }

    private fun onClickSignIn() {
        val email = binding.fragmentSignInEmailTextInputLayoutEmail.editText?.text.toString()
        // The password is trimmed first, so a password of only spaces counts as blank.
        val password = binding.fragmentSignInEmailTextInputLayoutPassword.editText?.text?.trim().toString()

        // The checks run in order: an empty email, then the email pattern, then an empty password,
        // then connectivity. The first one that fails shows its alert and stops the flow.
        when {
            isBlankEmail(email) -> {
                activity?.showAlertDialog(
                    title = getString(R.string.oopsEmailAlertDialog_title),
                    message = getString(R.string.oopsEmailAlertDialog_message_blankField),
                    positiveButtonTitle = getString(R.string.oopsEmailAlertDialog_positiveButtonTitle_blankField)
                )
            }
            // Reached when the email is not empty, for example "user@", which fails
            // Patterns.EMAIL_ADDRESS.
            !isValidEmail(email) -> {
                activity?.showAlertDialog(
                    title = getString(R.string.oopsEmailAlertDialog_title),
                    message = getString(R.string.oopsEmailAlertDialog_message_validEmail),
                    positiveButtonTitle = getString(R.string.oopsEmailAlertDialog_positiveButtonTitle_validEmail)
                )
            }
            isBlankPassword(password) -> {
                activity?.showAlertDialog(
                    title = getString(R.string.oopsPasswordAlertDialog_title),
                    message = getString(R.string.oopsPasswordAlertDialog_message_blankField),
                    positiveButtonTitle = getString(R.string.oopsPasswordAlertDialog_positiveButtonTitle_blankField)
                )
            }
            else -> {
                // The lookup is sent only when the isOnline extension reports a connection.
                // Otherwise the user gets an alert and the progress bar is never shown.
                if (requireContext().isOnline()) {
                    visibilityLoadingGroup(View.VISIBLE)
                    signInViewModel.getAccountList(email)

                } else {
                    activity?.showAlertDialog(
                        title = getString(R.string.oopsCheckInternetConnectionAlertDialog_title),
                        message = getString(R.string.oopsCheckInternetConnectionAlertDialog_message),
                        positiveButtonTitle = getString(R.string.oopsCheckInternetConnectionAlertDialog_positiveButtonTitle)
                    )
                }
            }
        }
    }

    private fun onClickSignUpNow() {
        openLinkInBrowser("https://www.app.example/accounts/new")
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW for it, usually a browser.
     */
    private fun openLinkInBrowser(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        startActivity(intent)
    }

    /**
     * Trimmed, unlike the raw email that the click handlers validate.
     */
    private fun getEmail(): String = binding.fragmentSignInEmailTextInputLayoutEmail.editText?.text?.trim().toString()

    private fun getPassword(): String = binding.fragmentSignInEmailTextInputLayoutPassword.editText?.text?.trim().toString()

    private fun isValidEmail(email: CharSequence?): Boolean =
        Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * TextUtils.isEmpty is true only for null or zero length. A blank of spaces passes this check
     * and is then rejected by the pattern check.
     */
    private fun isBlankEmail(email: CharSequence?): Boolean = TextUtils.isEmpty(email)

    private fun isBlankPassword(password: CharSequence?): Boolean = TextUtils.isEmpty(password)

    /**
     * If currentAccount is null, both bundle entries are null.
     */
    private fun navigateToWelcomeScreen() =
        findNavController().navigate(
            R.id.action_signInEmailFragment_to_welcomeFragment,
            bundleOf(
                "welcome_company_name" to currentAccount?.name,
                "welcome_company_logo" to currentAccount?.logo
            )
        )

    private fun navigateToMyDeskScreen() =
        findNavController().navigate(
            R.id.action_signInEmailFragment_to_myDeskFragment
        )

    private fun visibilityLoadingGroup(visibility: Int) {
        binding.fragmentSignInEmailProgressBar.visibility = visibility
    }
}

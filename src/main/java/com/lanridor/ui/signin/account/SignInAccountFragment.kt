/*
 * Lets the user pick an account from the list held by the shared SignInViewModel, then either
 * opens that account's reset-password page or signs in with a password. The mode comes from the
 * "is_forgot_password" argument. In sign-in mode, createSession starts a chain of observers: a
 * session response saves the user data, a saved flag asks for the first-launch flag, and that flag
 * picks the Welcome or My Desk screen. A session error shows a toast and pops back.
 */
package com.lanridor.ui.signin.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.lanridor.R
import com.lanridor.databinding.FragmentSigninAccountBinding
import com.lanridor.domain.model.network.accounts.AccountResponse
import com.lanridor.internal.extension.showAlertDialog
import com.lanridor.ui.base.BaseFragment
import com.lanridor.ui.signin.SignInViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SignInAccountFragment : BaseFragment<FragmentSigninAccountBinding>() {

    /**
     * Set when an account is picked in sign-in mode and later passed to createSession.
     */
    private var accountFullDomain: String? = null
    private var accountResetPasswordUrl: String? = null
    /**
     * Supplies the name and logo for the Welcome screen, and is cleared when session creation
     * fails.
     */
    private var currentAccount: AccountResponse? = null

    private val signInViewModel: SignInViewModel by sharedViewModel()

    /**
     * Read once on first access, so later changes to the LiveData do not reach this screen. A null
     * list gives an empty dropdown, and picking an item then leaves every field null.
     */
    private val accountList: List<AccountResponse>? by lazy {
        signInViewModel.accountList.value
    }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSigninAccountBinding
        get() = FragmentSigninAccountBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before any listener can call createSession, so no result is
        // missed.
        setViewModelSubscriptions()

        binding.fragmentSignInAccountImageButtonBackButton.setOnClickListener {
            popBackAccountScreen()
        }



        // The position indexes accountList directly, because dataList below holds the names in the
        // same order.
        binding.fragmentSignInAccountAutoCompleteTextViewAccount.setOnItemClickListener { _, _, position, _ ->
            if (isForgotPassword()) {
                accountResetPasswordUrl = accountList?.get(position)?.resetPasswordUrl
            } else {
                currentAccount = accountList?.get(position)
                accountFullDomain = accountList?.get(position)?.fullDomain
                // In sign-in mode the visible password field is what marks an account as chosen;
                // the Select button checks its visibility instead of checking currentAccount.
                showPasswordField()
            }
        }

        // There are three outcomes: forgot-password mode opens the stored URL, a hidden password
        // field means no account was picked, and otherwise the password is checked and a session
        // is requested.
        binding.fragmentSignInAccountButtonSelect.setOnClickListener {
            if (isForgotPassword()) {
                if (!accountResetPasswordUrl.isNullOrEmpty()) {
                    openLinkInBrowser(accountResetPasswordUrl!!)
                    // The screen is popped right after launching the browser, so the user returns
                    // to the previous screen.
                    popBackAccountScreen()
                } else {
                    activity?.showAlertDialog(
                        getString(R.string.oopsAccountAlertDialog_title),
                        getString(R.string.oopsAccountAlertDialog_message_didntChooseAnyAccount),
                        getString(R.string.oopsAccountAlertDialog_positiveButtonTitle_didntChooseAnyAccount)
                    )
                }
            } else if (isGonePasswordField()) {
                activity?.showAlertDialog(
                    getString(R.string.oopsAccountAlertDialog_title),
                    getString(R.string.oopsAccountAlertDialog_message_didntChooseAnyAccount),
                    getString(R.string.oopsAccountAlertDialog_positiveButtonTitle_didntChooseAnyAccount)
                )
            } else {
                // The password is trimmed first, so a password of only spaces counts as blank.
                if (isBlankPassword(getAccountPassword())) {
                    activity?.showAlertDialog(
                        getString(R.string.oopsPasswordAlertDialog_title),
                        getString(R.string.oopsPasswordAlertDialog_message_blankField),
                        getString(R.string.oopsPasswordAlertDialog_positiveButtonTitle_blankField)
                    )
                } else {
                    showProgressBar()
                    // The password field is only visible after an account is picked, so
                    // accountFullDomain is set by then. The email must come from the
                    // "account_email" argument.
                    signInViewModel.createSession(
                        deviceOs = "android",
                        fullDomain = accountFullDomain!!,
                        email = getAccountEmail()!!,
                        password = getAccountPassword()
                    )
                }
            }

        }

        val dataList = arrayListOf<String>().apply {
            accountList?.forEach {
                add(it.name)
            }
        }
        val adapter =
            ArrayAdapter(
                requireContext(),
                R.layout.adapter_item_dropdown_account,
                dataList.toTypedArray()
            )

        binding.fragmentSignInAccountAutoCompleteTextViewAccount.setAdapter(adapter)
    }

    private fun setViewModelSubscriptions() {
        // A null response only stops the progress bar; a non-null one continues the chain by
        // saving the email and token.
        signInViewModel.createSession.observe(viewLifecycleOwner) { createSessionResponse ->
            if (createSessionResponse != null) {
                signInViewModel.saveUserData(
                    email = createSessionResponse.email,
                    token = createSessionResponse.token
                )
            } else {
                hideProgressBar()
            }
        }

        // Any error resets the chosen account and leaves the screen, so the user starts account
        // selection again.
        signInViewModel.createSessionError.observe(viewLifecycleOwner) { errorMessage ->
            currentAccount = null
            hideProgressBar()
            Toast.makeText(requireContext(), errorMessage.orEmpty(), Toast.LENGTH_LONG).show()
            popBackAccountScreen()
        }

        // Only a true flag moves on; false or null keeps the user on this screen.
        signInViewModel.isSignInDataSaved.observe(viewLifecycleOwner) { isSaved ->
            if (isSaved == true) {
                signInViewModel.getIsFirstTimeLaunch()
            }
        }

        // The progress bar is hidden even when the flag is null, but navigation only happens for
        // an explicit true or false.
        signInViewModel.isFirstTimeLaunch.observe(viewLifecycleOwner) { isFirstTime ->
            hideProgressBar()
            if (isFirstTime == true) {
                navigateToWelcomeScreen()
            } else if (isFirstTime == false) {
                navigateToMyDeskScreen()
            }
        }
    }

    private fun isForgotPassword(): Boolean {
        // A missing bundle or key counts as normal sign-in mode.
        return arguments?.getBoolean("is_forgot_password") == true
    }

    private fun getAccountEmail(): String? {
        return arguments?.getString("account_email")
    }

    private fun getAccountPassword(): String {
        return binding.fragmentSignInAccountTextInputLayoutPassword.editText?.text?.trim()
            .toString()
    }

    private fun isGonePasswordField() =
        binding.fragmentSignInAccountTextInputLayoutPassword.visibility == View.GONE

    private fun showPasswordField() {
        // The password is prefilled from the "account_password" argument only the first time the
        // field appears, so picking a different account later keeps what the user typed.
        if (binding.fragmentSignInAccountTextInputLayoutPassword.visibility == View.GONE) {
            binding.fragmentSignInAccountTextInputEditTextPassword.setText(arguments?.getString("account_password"))
            binding.fragmentSignInAccountTextInputLayoutPassword.visibility = View.VISIBLE
        }
    }

    private fun isBlankPassword(strValue: CharSequence): Boolean {
        return TextUtils.isEmpty(strValue)
    }

    private fun popBackAccountScreen() {
        findNavController().popBackStack()
    }

    private fun openLinkInBrowser(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    private fun navigateToWelcomeScreen() {
        // The name and logo are null if no account is current, for example after a failed session.
        findNavController().navigate(
            R.id.action_signInAccountFragment_to_welcomeFragment,
            bundleOf(
                "welcome_company_name" to currentAccount?.name,
                "welcome_company_logo" to currentAccount?.logo
            )
        )
    }

    private fun navigateToMyDeskScreen() {
        findNavController().navigate(R.id.action_signInAccountFragment_to_myDeskFragment)
    }

    private fun showProgressBar() {
        binding.fragmentSignInAccountProgressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        binding.fragmentSignInAccountProgressBar.visibility = View.GONE
    }
}

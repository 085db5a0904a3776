/*
 * Shows a user's profile header and hosts UserDetailFragment, all driven by LiveData from
 * UserDetailViewModel. onCreate inflates the binding, sets up the toolbar and click handlers, and
 * subscribes the observers, then asks for the profile and the notification settings. The profile
 * observer stores the profile and fills the header. The notification observer keeps the latest
 * settings, and the update observer records the save result and hides the progress bar. On
 * destroy, unless the last update result was true, the last known notification settings are
 * written back through the view model.
 */
package com.lanridor.ui.user.detail

import android.net.Uri
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ActivityNavigator
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lanridor.R
import com.lanridor.databinding.ActivityUserDetailBinding
import com.lanridor.domain.model.preferences.UserProfileData
import com.lanridor.domain.model.preferences.UserProfileNotification
import com.lanridor.internal.extension.showAlertDialog
import com.lanridor.internal.glide.GlideApp
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserDetailActivity : AppCompatActivity() {

    private val userDetailViewModel: UserDetailViewModel by viewModel()

    private lateinit var binding: ActivityUserDetailBinding
    private lateinit var currentUserProfileData: UserProfileData
    /**
     * Stays null until the view model emits non-null settings; null emissions never clear it.
     */
    private var currentUserNotificationSettings: UserProfileNotification? = null
    /**
     * Written only by the isUserUpdated observer, and a later false emission resets it; onDestroy
     * reads it.
     */
    private var isUserUpdated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        initUi()
        // The two loads below return nothing here; their results reach the activity only through
        // these observers.
        setUserDetailViewModelSubscribers()
        userDetailViewModel.getUserProfileData()
        userDetailViewModel.getUserNotificationSettings()
    }

    override fun onDestroy() {
        // Nothing is written when the last update succeeded, or when no settings ever arrived.
        if (!isUserUpdated) {
            // User was not updated, save the current notification settings
            currentUserNotificationSettings?.let { userNotificationSettings ->
                userDetailViewModel.setUserNotificationSettings(userNotificationSettings)
            }
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the screen, and the event still goes to super, whose result is
        // returned.
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun finish() {
        super.finish()
        // Every way of finishing, the up arrow included, gets the Navigation pop animations.
        ActivityNavigator.applyPopAnimationsToPendingTransition(this)
    }

    private fun initBinding() {
        binding = ActivityUserDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initUi() {
        // Runs after initBinding, because the lateinit binding would throw if read earlier.
        setSupportActionBar(binding.activityUserDetailToolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // Bind fragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.activityUserDetail_frameLayout_fragmentContainer, UserDetailFragment())
            .commit()

        // On click actions
        binding.activityUserDetailConstrainLayoutUserProfile.setOnClickListener {
            // Tapping the profile header first asks for confirmation before the app is left for
            // the web profile.
            this@UserDetailActivity.showAlertDialog(
                title = getString(R.string.profileSettingsAlertDialog_leaveTheApp_title),
                message = getString(R.string.profileSettingsAlertDialog_leaveTheApp_toWebProfileSettingsMessage),
                positiveButtonTitle = getString(R.string.profileSettingsAlertDialog_leaveTheApp_positiveButtonTitle),
                negativeButtonTitle = getString(R.string.profileSettingsAlertDialog_leaveTheApp_negativeButtonTitle),
                positiveButtonCallback = { _, _ ->
                    if (::currentUserProfileData.isInitialized && !currentUserProfileData.userWebLink.isNullOrBlank()) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(currentUserProfileData.userWebLink))

                        startActivity(intent)
                    }
                }
            )
        }
        binding.activityUserDetailButtonSave.setOnClickListener {
            updateUser()
        }
    }

    private fun setUserDetailViewModelSubscribers() {
        // Subscribe to userProfileData changes
        userDetailViewModel.userProfileData.observe(this@UserDetailActivity) { userProfile ->
            if (userProfile != null) {
                // This is the only assignment of this lateinit field. The profile click handler
                // reads it once it is set.
                currentUserProfileData = userProfile
                showProfileData(userProfile)
            }
        }
        // Subscribe to userProfileDataError state
        userDetailViewModel.userProfileDataError.observe(this) {
            // Errors are ignored
        }
        // Subscribe to userProfileNotificationSettings changes
        userDetailViewModel.userProfileNotificationSettings.observe(this@UserDetailActivity) { userNotificationSettings ->
            if (userNotificationSettings != null) {
                // Only the latest settings are kept, ready for onDestroy to write back.
                currentUserNotificationSettings = userNotificationSettings
            }
        }
        // Subscribe to userUpdated event
        userDetailViewModel.isUserUpdated.observe(this@UserDetailActivity) { isUpdated ->
            if (isUpdated) {
                // Both branches hide the progress bar that updateUser showed; they differ only in
                // the flag.
                isUserUpdated = true
                visibilityLoading(View.GONE)
            } else {
                isUserUpdated = false
                visibilityLoading(View.GONE)
            }
        }
    }

    private fun showProfileData(userProfileData: UserProfileData) {
        // Show avatar
        when {
            // A blank avatar URL falls back to the bundled drawable without a circle crop. Any
            // other value is loaded as a URL, circle-cropped and cached on disk.
            userProfileData.userAvatar.isBlank() -> {
                GlideApp.with(this@UserDetailActivity)
                    .load(R.drawable.ic_avatar)
                    .transition(DrawableTransitionOptions().crossFade())
                    .into(binding.activityUserDetailImageViewUserSettingsUserAvatar)
            }
            else -> {
                GlideApp.with(this@UserDetailActivity)
                    .load(userProfileData.userAvatar)
                    .circleCrop()
                    .transition(DrawableTransitionOptions().crossFade())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.activityUserDetailImageViewUserSettingsUserAvatar)
            }
        }
        // Show user name
        binding.activityUserDetailTextViewUserSettingsUserName.text = userProfileData.userName
        // Show user title
        binding.activityUserDetailTextViewUserSettingsUserTitle.text = userProfileData.userTitle
    }

    /**
     * The progress bar stays visible until isUserUpdated emits, whichever the outcome.
     */
    private fun updateUser() {
        // Show loading
        visibilityLoading(View.VISIBLE)

        userDetailViewModel.updateUser()
    }

    /**
     * Callers pass View.VISIBLE or View.GONE.
     */
    private fun visibilityLoading(visibility: Int) {
        binding.activityUserDetailProgressBar.visibility = visibility
    }
}

package com.lanridor.ui.user.detail

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import com.lanridor.R

/**
 * The four notification settings of UserDetailActivity, shown as switches. Each switch is kept
 * under its key in the default SharedPreferences, where PreferencesServiceImpl reads them; the
 * activity sends them with Save and puts back the values it read on opening when left unsaved.
 */
class UserDetailFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.user_detail_preferences, rootKey)
    }
}

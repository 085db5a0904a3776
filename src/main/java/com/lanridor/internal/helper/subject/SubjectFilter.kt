/*
 * Lists the My Desk subject filters, pairing each label string resource with a lowercase kind key.
 */
package com.lanridor.internal.helper.subject

import androidx.annotation.StringRes
import com.lanridor.R

/**
 * The StringRes annotation lets lint flag non-string resource ids passed as title.
 */
enum class SubjectFilter(@StringRes val title: Int, val kind: String) {
    ALL(R.string.myDesk_subjectFilter_all, ""),
    FAVORITES(R.string.myDesk_subjectFilter_favorites, "favorites"),
    COMPLETE(R.string.myDesk_subjectFilter_complete, "complete"),
    INCOMPLETE(R.string.myDesk_subjectFilter_incomplete, "incomplete"),
    REFERENCE(R.string.myDesk_subjectFilter_reference, "reference")
}

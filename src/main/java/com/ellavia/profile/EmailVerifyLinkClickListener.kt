/*
 * Opens the email verification dialog through the profile fragment's section nav controller when
 * invoked, and does nothing while that controller is still null.
 */
package com.ellavia.profile

import android.view.View
import com.ellavia.android.R

class EmailVerifyLinkClickListener(private val fragment: ProfileFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        fragment.sectionNavController?.navigate(R.id.email_verification_dialog)
    }
}

package app.main.observers

import androidx.lifecycle.Observer
import com.ellavia.android.app.LoginActivity
import com.ellavia.domain.model.profile.EmailVerifier

/**
 * type selects the LiveData of LoginVm it handles: 0 is the MFA code screen's cancel, which goes
 * back to the screen before it, 1 is the e-mail check of the logged-in user, 2 is an event that
 * LoginVm never posts.
 */
class LoginActivityObserver(
    private val activity: LoginActivity,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (type == 0) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
        if (type == 1) {
            // A blocked e-mail is an unverified one: the home screen offers to verify it while
            // an address is stored.
            val verifier = value as EmailVerifier
            activity.configDataService.save("email_status", !verifier.isEmailBlocked)
            activity.configDataService.save("email", verifier.email ?: "")
        }
    }
}

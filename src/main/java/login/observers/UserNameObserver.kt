/*
 * Handles UserNameFragment LiveData changes chosen by requestFor. Index 0 revalidates the inputs
 * whenever the typed string changes, and 1 opens SSO login with the received LogonType and stored
 * identifier. Every other index goes to the password screen.
 */
package login.observers

import androidx.lifecycle.Observer

import com.ellavia.android.R
import com.ellavia.android.login.LoginNavGraphDirections
import com.ellavia.android.login.ui.UserNameFragment
import com.ellavia.domain.model.LogonType
import com.ellavia.essentials.navigatoin.safeNavigate

import app.helpers.AppHelpers

// requestFor selects which of the fragment's LiveData values this observer handles
class UserNameObserver(private val fragment: UserNameFragment, private val requestFor: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (requestFor) {
            0 -> {
                // A null or non-String value throws here. Otherwise the text is unused.
                val currentTarget = value as String
                fragment.viewModel.validateInputs()
            }
            1 -> {
                    // A null value throws at the LogonType cast before navigating, and an unset
                    // identifier falls back to "".
                    fragment.navController.safeNavigate(
                        LoginNavGraphDirections.ActionToSsoFragment(value as LogonType,fragment.viewModel.userIdentifier.getValue() ?: "",
                        null
                    ))
            }
            else -> {
                // The value is ignored here, so any emission, null included, navigates.
                AppHelpers.navigateSafely(
                    R.id.action_to_password_fragment,
                    fragment.navController
                )
            }
        }
    }

}

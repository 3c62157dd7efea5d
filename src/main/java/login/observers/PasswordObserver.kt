/*
 * Reacts to PasswordFragment LiveData chosen by requestFor. Index 0 revalidates the inputs on each
 * string change, and any other index opens the OTP screen with the received token.
 */
package login.observers

import androidx.lifecycle.Observer

import com.ellavia.android.login.LoginNavGraphDirections
import com.ellavia.android.login.ui.PasswordFragment
import com.ellavia.domain.model.Token
import com.ellavia.essentials.navigatoin.safeNavigate

// requestFor selects which of the fragment's LiveData values this observer handles
class PasswordObserver(private val fragment: PasswordFragment, private val requestFor: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (requestFor) {
            0 -> {
                // The cast only checks that the value is a non-null String, because the text
                // itself is not passed on.
                val currentTarget = value as String
                fragment.viewModel.validateInputs()
            }
            else -> {
                (value as Token?)?.let {
                    // The safe call skips a null token, so only a present token triggers
                    // navigation.
                    val directions =
                        LoginNavGraphDirections.ActionToOtpFragment(
                            it,
                            null
                        )

                    fragment.navController.safeNavigate(directions)

                }
            }
        }
    }

}

/*
 * Handles LiveData changes for the QR login fragment, choosing the action by the requestFor index
 * fixed at construction. Each index casts the value to the type it expects. Depending on the
 * index, it stores the scanned user code and loads that user's info, navigates to the password or
 * SSO screen, flags an error and leaves, or starts or stops the camera preview.
 */
package login.observers

import androidx.lifecycle.Observer

import com.ellavia.android.R
import com.ellavia.android.login.ui.LoginWithQRFragment
import com.ellavia.android.login.ui.LoginWithQRFragmentDirections
import com.ellavia.domain.model.LogonType
import com.ellavia.domain.model.UserQrConfig
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.navigatoin.safeNavigate

import app.helpers.AppHelpers

// requestFor selects which of the fragment's LiveData values this observer handles
class LoginQrObserver(private val fragment: LoginWithQRFragment, private val requestFor: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (requestFor) {
            0 -> {
                // A null or non-UserQrConfig value throws here before anything is stored.
                val currentTarget = value as UserQrConfig

                // The identifier is stored before the info load, and case 2 later reads it back
                // for its SSO arguments.
                fragment.loginVm.value.userIdentifier.setValue(currentTarget.userCode)

                fragment.userNameViewModel.value.loadUserInfo(
                    currentTarget.userCode,
                    "",
                    false
                )
            }

            // Cases 1 and 3 both go to the password screen and ignore the value, so even a null
            // emission navigates.
            1 -> {
                AppHelpers.navigateSafely(
                    R.id.action_qrFragment_to_passwordFragment,
                    fragment.navController
                )

            }

            2 -> {

                val data = (value as LogonType)
                // If no identifier has been stored yet, for example when no case-0 value arrived
                // first, the SSO screen receives "" instead.
                fragment.navController.safeNavigate(
                    LoginWithQRFragmentDirections.ActionQrFragmentToSsoFragment(
                        data,
                        fragment.loginVm.value.userIdentifier.getValue() ?: "",
                        null
                    )
                )
            }

            3 -> {
                AppHelpers.navigateSafely(
                    R.id.action_qrFragment_to_passwordFragment,
                    fragment.navController
                )
            }

            4 -> {
                // Only true acts. The error flag is set on the login view model before the
                // fragment is popped, and false does nothing.
                if (value as Boolean) {
                    fragment.loginVm.value.errorMessageLiveData.asMutable().setValue(true)
                    fragment.navController.popBackStack()
                }
            }

            else -> {
                // Every other requestFor expects a Boolean: true starts the scanner's preview,
                // false stops it; null throws.
                val isStart = value as Boolean
                if (isStart)
                    fragment.codeScanner.startPreview()
                else
                    fragment.codeScanner.stopPreview()
            }
        }
    }
}

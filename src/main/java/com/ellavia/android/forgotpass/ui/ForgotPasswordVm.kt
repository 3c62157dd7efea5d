/*
 * Holds the UserState shared by the recovery screens; setLoginMode replaces it with a fresh state
 * carrying only the mode, dropping any earlier fields.
 */
package com.ellavia.android.forgotpass.ui

import androidx.hilt.lifecycle.ViewModelInject
import com.ellavia.domain.config.LoginMode
import com.ellavia.essentials.viewmodel.BaseVm

class ForgotPasswordVm
@ViewModelInject constructor() : BaseVm() {
    private var _userState = UserState()
    var userState: UserState
        get() = _userState
        set(value) {
            _userState = value
        }

    fun setLoginMode(loginMode: LoginMode) {
        _userState = UserState(loginMode = loginMode)
    }
}

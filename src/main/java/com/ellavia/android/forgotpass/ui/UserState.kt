/*
 * Holds one user's login inputs as immutable values, and every field has a default, so an empty
 * instance starts in mobile-number mode.
 */
package com.ellavia.android.forgotpass.ui

import com.ellavia.domain.config.LoginMode

data class UserState(
    val loginMode: LoginMode = LoginMode.MOBILE_NUMBER,
    val companyName: String = "",
    val employeeCode: String = "",
    val userName: String = "",
    val password: String = "",
    val otp: String = "",
)

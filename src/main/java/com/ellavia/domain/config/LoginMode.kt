/*
 * Lists the distinct ways a user can sign in to the app.
 */
package com.ellavia.domain.config

enum class LoginMode {
    MOBILE_NUMBER,
    EMPLOYEE_CODE,
    GOOGLE_LOGIN,
    QR_LOGIN,
}

/*
 * Login modes, each paired with a fixed integer value from 1 to 5.
 */
package com.ellavia.android.login.ui

enum class UserLoginMode(val value: Int) { WEB(1), ACTIVE_DIR(2), OFFICE(3), GOOGLE(4), SAML(5) }

/*
 * Empty class that the navigation action's public constructor takes as an ignored parameter.
 */
package com.ellavia.android.login.ui;

public class LoginWithQRFragmentDirections$1 {
}

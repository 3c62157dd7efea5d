/*
 * Empty type used only for the ignored marker constructor argument.
 */
package com.ellavia.android.login;

public class LoginNavGraphDirections$1 {}

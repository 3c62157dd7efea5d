/*
 * Declares the single method that injects a SAMLSignInActivity instance.
 */
package com.ellavia.android.login.saml;

public interface SAMLSignInActivity_GeneratedInjector {
  void inject(SAMLSignInActivity samlSignInActivity);
}

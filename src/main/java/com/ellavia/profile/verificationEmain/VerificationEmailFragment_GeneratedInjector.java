/*
 * Contract that the fragment's generated component is cast to, so it can inject
 * VerificationEmailFragment.
 */
package com.ellavia.profile.verificationEmain;

public interface VerificationEmailFragment_GeneratedInjector {
    void injectVerificationEmailFragment(VerificationEmailFragment verificationEmailFragment);
}

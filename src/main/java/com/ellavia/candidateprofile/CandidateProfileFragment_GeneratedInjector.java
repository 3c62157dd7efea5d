/*
 * Declares the one injection call that the fragment's component is cast to and invoked through on
 * first attach.
 */
package com.ellavia.candidateprofile;

public interface CandidateProfileFragment_GeneratedInjector {
  void injectCandidateProfileFragment();
}

/*
 * Declares one no-argument injection method for a dependency component.
 */
package com.ellavia.inbox.details;

public interface LetterGenerateFragment_GeneratedInjector {
  void injectLetterGenerateFragment();
}

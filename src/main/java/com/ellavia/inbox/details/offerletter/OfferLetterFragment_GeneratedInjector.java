/*
 * Declares the one call Hilt_OfferLetterFragment makes on first attach to inject the fragment.
 */
package com.ellavia.inbox.details.offerletter;

public
interface OfferLetterFragment_GeneratedInjector {

  public abstract void injectOfferLetterFragment();

}

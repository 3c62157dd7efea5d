/*
 * Hook that the request fragment's Hilt base casts its component to and calls on first attach.
 */
package com.ellavia.talvovan.request;

public interface RequestTalvoVanFragment_GeneratedInjector {
  void injectRequestTalvoVanFragment();
}

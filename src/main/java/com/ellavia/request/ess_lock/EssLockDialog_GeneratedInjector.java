/*
 * The Hilt base class casts its component to this type to request member injection.
 */
package com.ellavia.request.ess_lock;

public interface EssLockDialog_GeneratedInjector {
  void inject();
}

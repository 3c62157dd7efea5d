package com.ellavia.leave.pending;

/**
 * Injection entry point for {@link PendingRequestDialog}.
 */
public interface PendingRequestDialog_GeneratedInjector {
  /**
   * Called from onAttach at most once per fragment, guarded by the injected flag.
   */
  void injectPendingRequestDialog();
}

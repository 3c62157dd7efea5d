package com.ellavia.dialog.reset_password;

/**
 * Component entry point that injects the reset password dialog.
 */
public interface ResetPasswordDialog_GeneratedInjector {
  /**
   * Called once per dialog, guarded by componentInjected in onAttach.
   */
  void inject();
}

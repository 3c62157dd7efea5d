package com.ellavia.helpdesk.chat;

/**
 * Entry point that injects 'HelpdeskChatFragment'.
 */
public interface HelpdeskChatFragment_GeneratedInjector {
  /**
   * Called from both onAttach overloads after casting generatedComponent().
   */
  void inject();
}

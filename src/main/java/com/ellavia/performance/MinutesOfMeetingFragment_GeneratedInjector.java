package com.ellavia.performance;

/**
 * Component contract used to inject MinutesOfMeetingFragment.
 */
public interface MinutesOfMeetingFragment_GeneratedInjector {
  void injectMinutesOfMeetingFragment();
}

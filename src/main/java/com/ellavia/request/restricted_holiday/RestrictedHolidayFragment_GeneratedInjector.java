package com.ellavia.request.restricted_holiday;

/**
 * Contract the fragment's component is cast to; inject() runs on first attach.
 */
public interface RestrictedHolidayFragment_GeneratedInjector {
  void inject();
}

package com.ellavia.team.assign_shift;

/**
 * The object returned by generatedComponent() is cast to this type, and inject() is called on it
 * once per dialog instance.
 */
public interface AssignShiftDialog_GeneratedInjector {
  void inject();
}

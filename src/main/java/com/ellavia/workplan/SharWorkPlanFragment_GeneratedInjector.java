/*
 * Declares the no-argument inject call that Hilt_SharWorkPlanFragment makes once on first attach.
 */
package com.ellavia.workplan;

public interface SharWorkPlanFragment_GeneratedInjector {
   void inject();
}

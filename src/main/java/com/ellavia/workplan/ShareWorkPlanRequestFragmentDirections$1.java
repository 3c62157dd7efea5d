/*
 * Empty class used as the marker parameter type of an ActionTsharePlanFragment constructor.
 */
package com.ellavia.workplan;

class ShareWorkPlanRequestFragmentDirections$1 {
}

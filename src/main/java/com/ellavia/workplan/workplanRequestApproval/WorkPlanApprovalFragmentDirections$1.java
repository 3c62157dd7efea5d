package com.ellavia.workplan.workplanRequestApproval;

/**
 * Marker type taken by the package-visible constructors of the direction classes.
 */
class WorkPlanApprovalFragmentDirections$1 {
}

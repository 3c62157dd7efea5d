/*
 * An empty marker type; the public constructors of the sibling action classes take it as a second
 * argument.
 */
package com.ellavia.workplan;

class EmptyWorkPlanDialogFragmentDirections$1
{
	EmptyWorkPlanDialogFragmentDirections$1()
	{
	}
}

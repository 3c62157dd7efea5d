/*
 * Empty class that appears only as ActionToActionDialog's extra constructor parameter type.
 */
package com.ellavia.variable.inbox;

class VariableApprovalFragmentDirections$1 {
}

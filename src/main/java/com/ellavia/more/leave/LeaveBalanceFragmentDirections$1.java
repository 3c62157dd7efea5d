/*
 * Empty type that serves only as the extra marker parameter of the public action constructors.
 */
package com.ellavia.more.leave;

class LeaveBalanceFragmentDirections$1 {
}

/*
 * Empty class whose shown use is as a constructor marker parameter type.
 */
package com.ellavia.inbox.details.transferApproval;

class /* synthetic */ TransferApprovalFragmentDirections$1 {
}

/*
 * Empty type passed only to select the public constructor of the edit-dialog action.
 */
package com.ellavia.inbox.details.dispanseloan;

class DispenseLoanFragmentDirections$1 {
}

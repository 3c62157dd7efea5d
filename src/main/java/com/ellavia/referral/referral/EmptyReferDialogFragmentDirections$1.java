/*
 * Empty type used here only as the accessMarker parameter of the action constructors.
 */
package com.ellavia.referral.referral;

class EmptyReferDialogFragmentDirections$1 {
}

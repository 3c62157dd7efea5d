/*
 * Empty class whose only shown role is the marker parameter type of the action's public
 * constructor.
 */
package com.ellavia.acknowledgement.signature;

class SignatureBottomSheetDialogDirections$1 {
}

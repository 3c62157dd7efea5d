/*
 * Empty type that the public action constructors take as an extra parameter they ignore.
 */
package com.ellavia.pipApproval;

class AddPipOneOnOneDialogDirections$1 {
}

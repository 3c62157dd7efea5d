/*
 * Empty type used only as the unused marker parameter in public direction constructors.
 */
package com.ellavia.dialog.initiative_details;

public class VelvaTixDialogDirections$1 {
}

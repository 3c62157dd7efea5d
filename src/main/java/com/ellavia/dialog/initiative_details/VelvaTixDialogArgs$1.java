package com.ellavia.dialog.initiative_details;

/**
 * Empty marker type. It only selects the public accessor constructor of the arguments class.
 */
public class VelvaTixDialogArgs$1 {
}

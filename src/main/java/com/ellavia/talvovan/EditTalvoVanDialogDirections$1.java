/*
 * Empty marker type that only selects the public action constructors.
 */
package com.ellavia.talvovan;

class EditTalvoVanDialogDirections$1 {
}

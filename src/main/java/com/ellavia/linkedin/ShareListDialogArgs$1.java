package com.ellavia.linkedin;

/**
 * Empty marker type, only passed as the extra parameter of ShareListDialogArgs' public constructor.
 */
class ShareListDialogArgs$1 {
}

package com.ellavia.talvovan.wysiwyg

import androidx.navigation.NavDirections

/**
 * The editor's action to the save-template dialog; it builds
 * WYSIWYGDialogDirections$ActionToSaveTemplateDialog through the public constructor that takes the marker
 * (the editor names the arguments description, jobFunction and jobFunctionId).
 */
class WYSIWYGDialogDirections private constructor() {
    companion object {
        fun actionToSaveTemplateDialog(description: String, jobFunction: String, jobFunctionId: Int): NavDirections =
            `WYSIWYGDialogDirections$ActionToSaveTemplateDialog`(description, jobFunction, jobFunctionId, null)
    }
}

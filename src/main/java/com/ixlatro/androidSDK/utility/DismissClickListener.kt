package com.ixlatro.androidSDK.utility

import android.content.DialogInterface

/**
 * A dialog button that only closes its dialog; kind tells the buttons that use it apart.
 */
class DismissClickListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

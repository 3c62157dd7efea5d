// Stand-in for the Kotlin Android Extensions synthetic views of layout dialog_logout_all_device_layout
// (the compiler plugin is gone from Kotlin): the views of that layout, found by id in a dialog showing it.
package kotlinx.android.synthetic.main.dialog_logout_all_device_layout

import android.app.Dialog
import android.view.View
import com.ellavia.android.R

val Dialog.approved: View get() = findViewById(R.id.approved)

val Dialog.reject: View get() = findViewById(R.id.reject)

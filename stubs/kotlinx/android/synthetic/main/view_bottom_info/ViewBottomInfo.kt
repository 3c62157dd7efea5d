// Stand-in for the Kotlin Android Extensions synthetic views of layout view_bottom_info (the compiler
// plugin is gone from Kotlin): the views of that layout, found by id in a dialog showing it.
package kotlinx.android.synthetic.main.view_bottom_info

import android.app.Dialog
import android.widget.TextView
import com.ellavia.android.R

val Dialog.headerTitle: TextView get() = findViewById(R.id.headerTitle)

val Dialog.helpText: TextView get() = findViewById(R.id.helpText)

val Dialog.submit_button: TextView get() = findViewById(R.id.submit_button)

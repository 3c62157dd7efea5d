// Stand-in for the Kotlin Android Extensions synthetic views of layout dialog_logout_all_device_layout
// (the compiler plugin is gone from Kotlin): the views of that layout, found by id in a view holding it.
package kotlinx.android.synthetic.main.dialog_logout_all_device_layout

import android.view.View
import com.ellavia.android.R

val View.approved: View get() = findViewById(R.id.approved)

val View.reject: View get() = findViewById(R.id.reject)

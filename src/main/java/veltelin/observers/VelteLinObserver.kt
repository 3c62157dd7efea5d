/*
 * Handles LiveData changes for a VelteLinFragment by the constructor id: id 0 shows or hides the
 * recycler view from a Boolean, and any other id dismisses the fragment whatever the value.
 */
package veltelin.observers

import androidx.lifecycle.Observer
import com.ellavia.inbox.details.profile.VelteLinFragment

class VelteLinObserver(private val fragment: VelteLinFragment, private val id : Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(id) {
            0 -> {
                val list = value as Boolean
                if (list) {
                    fragment.binding!!.recyclerView.show()
                } else {
                    fragment.binding!!.recyclerView.hide()
                }
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}

/*
 * Saves and restores the scroll state of the recycler view inside a ProfessionFormDialog's veil
 * view, in response to Int emissions. Type 0 restores the stored recyclerViewState into the layout
 * manager, and any other type captures it. Both act only while the created view model's requestId
 * is above zero, and a restore applies whatever the last save stored.
 */
package app.profile.profession

import androidx.lifecycle.Observer
import com.ellavia.profile.profession.ProfessionFormDialog

class ProfessionFormStateObserver(
    val professionFormDialog: ProfessionFormDialog,
    val type:Int)
    :Observer<Any?>{
    override fun onChanged(value: Any?) {
        when(type){
            0->{
                // The Int value is only cast, outside the try, so a non-Int emission throws.
                value as Int
                professionFormDialog.run {
                    try {
                        if (createViewModel().requestId > 0) {
                            binding.veilView.getRecyclerView().layoutManager?.onRestoreInstanceState(
                                recyclerViewState
                            )
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

            }else->{
                value as Int
            professionFormDialog.run {
                try {
                    if (createViewModel().requestId > 0) {
                        // A missing layout manager makes !! throw. That exception is printed and
                        // swallowed, leaving the previous recyclerViewState in place.
                        recyclerViewState = binding.veilView.getRecyclerView().layoutManager?.onSaveInstanceState()!!
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }}
    }
    }
}

/*
 * Saves and restores the scroll state of the insurance form dialog's list when observed values
 * change: type 0 applies the stored layout manager state, and any other type stores the current
 * one. Both act only when the dialog's view model has a requestId above 0.
 */
package healthinsurance

import androidx.lifecycle.Observer
import com.ellavia.profile.healthInsurance.InsuranceFormDialog

class InsuranceFormObserver(val dialog:InsuranceFormDialog, val type:Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(type){
            0->{
                // Any exception is printed and swallowed, so the list keeps its current scroll.
                try {
                    if (dialog.createViewModel().requestId > 0) {
                        dialog.binding.veilView.getRecyclerView()
                            .layoutManager
                            ?.onRestoreInstanceState(dialog.recyclerViewState)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else->{
                try {
                    if (dialog.createViewModel().requestId > 0) {
                        dialog.recyclerViewState = dialog.binding.veilView.getRecyclerView()
                            .layoutManager
                            ?.onSaveInstanceState()!!
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

}

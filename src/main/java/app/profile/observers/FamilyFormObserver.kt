/*
 * Saves and restores the scroll state of a FamilyFormDialog list: id 0 restores from
 * dialog.recyclerViewState and any other id writes it, so a save must run before a restore has
 * anything to apply.
 */
package app.profile.observers

import androidx.lifecycle.Observer
import com.ellavia.profile.family.FamilyFormDialog

class FamilyFormObserver(val dialog: FamilyFormDialog, val id : Int) : Observer<Any?> {

    override fun onChanged(status: Any?) {

        when (this.id) {
            0 -> {
                val position = FamilyFormDialog.DEFAULT_INDEX
                try {
                    // Both branches act only when the view model's requestId is above zero.
                    if (dialog.createViewModel().requestId > 0) {
                        dialog.binding.veilView.getRecyclerView().layoutManager?.onRestoreInstanceState(dialog.recyclerViewState)

                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }
            else -> {
                val position = FamilyFormDialog.DEFAULT_INDEX

                try {
                    if (dialog.createViewModel().requestId > 0) {
                        // When the layout manager is absent or returns no state, !! throws and the
                        // catch below logs it, so the earlier saved state is left in place.
                        dialog.recyclerViewState = dialog.binding.veilView.getRecyclerView().layoutManager?.onSaveInstanceState()!!

                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                }


            }
        }



    }

}

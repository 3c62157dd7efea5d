/*
 * Moves the request form between its DETAIL, DESCRIPTION and ORGANIZATION steps, or finishes it,
 * when a step button is clicked. Each click reads the current step from the fragment's view model
 * and then writes either a new step or a flag back into it. Views that observe those values react
 * to the change.
 */
package com.ellavia.talvovan.request

import android.view.View
import androidx.lifecycle.viewModelScope
import com.ellavia.talvovan.model.EditTalvoVanType
import kotlinx.coroutines.launch

/**
 * Step navigation of the job opening request: [mode] 0 goes one step back,
 * any other value goes one step forward or submits on the last step.
 */
class RequestTalvoVanClickListener(private val fragment: RequestTalvoVanFragment,
                                     private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Mode 0 is the backward direction; any other value, including negatives, takes the
        // forward branch.
        when(mode){
            0->{
                // A step other than the three named, or no step, matches the empty else branch, so
                // the click does nothing.
                when(fragment.createViewModel().editTalvoVanType.d()){
                    EditTalvoVanType.DETAIL->{
                        // Back on the first step has no earlier step to go to, so it sets
                        // submitted instead of changing the step.
                        fragment.createViewModel().submitted.setValue(true)
                    }
                    EditTalvoVanType.DESCRIPTION->{
                        fragment.createViewModel().editTalvoVanType.setValue(EditTalvoVanType.DETAIL)
                    }
                    EditTalvoVanType.ORGANIZATION->{
                        fragment.createViewModel().editTalvoVanType.setValue(EditTalvoVanType.DESCRIPTION)
                    }
                    else->{}
                }
            }
            else->{
                when(fragment.createViewModel().editTalvoVanType.d()){
                    EditTalvoVanType.DETAIL->{
                        // With designationIndex -1, no budget attached and external posting not
                        // true, the designation, grade and level names are cleared to empty
                        // strings as the form moves on. If any of these conditions fails, the step
                        // changes and those names are kept.
                        if(fragment.createViewModel().designationIndex < 0 && fragment.createViewModel().budgetTalvoVan == null && fragment.createViewModel().isExternalPosting.d()!=true){
                            fragment.createViewModel().editTalvoVanType.setValue(EditTalvoVanType.DESCRIPTION)
                            fragment.createViewModel().designationName.setValue("")
                            fragment.createViewModel().gradeName.setValue("")
                            fragment.createViewModel().levelName.setValue("")
                        }else fragment.createViewModel().editTalvoVanType.setValue(
                            EditTalvoVanType.DESCRIPTION)
                    }
                    EditTalvoVanType.DESCRIPTION->{
                        fragment.createViewModel().editTalvoVanType.setValue(
                            EditTalvoVanType.ORGANIZATION)
                    }
                    else->{
                        // Forward on ORGANIZATION or any later step submits. prepareSubmit runs
                        // first. Each dynamic detail is then stored in dynamicValues under its
                        // labelNameAccessId, so a later detail with the same key overwrites an
                        // earlier one. Only then is action launched.
                        fragment.createViewModel().prepareSubmit()
                        fragment.createViewModel().dynamicDetails.d()?.forEach {
                            fragment.createViewModel().dynamicValues[it.labelNameAccessId] = it
                        }
                        // action runs in viewModelScope, so it is tied to the view model's
                        // lifetime rather than to the fragment's view.
                        fragment.createViewModel().viewModelScope.launch {
                            fragment.createViewModel().action()
                        }
                    }
                }
            }
        }
    }
}

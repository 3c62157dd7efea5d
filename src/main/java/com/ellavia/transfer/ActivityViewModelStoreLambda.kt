/*
 * Function object returning a ViewModelStore from UiHelpers.getActivityViewModelStore for the
 * wrapped fragment, looked up anew on each invoke.
 */
package com.ellavia.transfer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import app.util.UiHelpers

class ActivityViewModelStoreLambda(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return UiHelpers.getActivityViewModelStore(
            fragment,
            "requireActivity().viewModelStore"
        )
    }

}

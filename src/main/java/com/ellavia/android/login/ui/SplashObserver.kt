/*
 * Reacts to LiveData changes for a SplashFragment, with the type index fixed at construction
 * choosing the action: navigation, the splash flow or an error message.
 */
package com.ellavia.android.login.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import kotlinx.coroutines.launch

class SplashObserver(
    private val fragment: SplashFragment,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (type) {
            // Safe cast, so only an explicit false navigates; null or a non-Boolean value does
            // nothing.
            0 -> if (t as? Boolean == false) fragment.navController.navigate(R.id.action_to_lang_fragment)
            1 -> fragment.viewModel.viewModelScope.launch { fragment.splashFlow() }
            else -> if (t as Boolean)
                fragment.viewModel.postMessageResource(R.string.invalid_credentials)
        }
    }
}

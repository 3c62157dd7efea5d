/*
 * Login step that shows the keyboard, keeps submit enabled only while the activity-shared LoginVm
 * holds a non-blank company code, and navigates forward to the username screen or back.
 */
package com.ellavia.android.login.ui

import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.android.login.databinding.FragmentDomainBinding
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.showKeyboard
import dagger.hilt.android.AndroidEntryPoint
import navigation.navigateSafely

@AndroidEntryPoint
class DomainFragment : Hilt_DomainFragment<FragmentDomainBinding, LoginVm>() {

    companion object {
        const val defaultValue = 0
    }

    override val layoutRes: Int
        get() = R.layout.fragment_domain
    /**
     * Scoped to the hosting activity, so later login screens using LoginVm see the same company
     * code.
     */
    override val viewModel by activityViewModels<LoginVm>()

    override fun onPreBind() {
        showKeyboard()
        binding!!.submitDomain.setSafeOnClickListener {
            navigateSafely(R.id.action_to_username_fragment, navController)
        }
        binding!!.header.back.setSafeOnClickListener {
            navController.popBackStack()
        }
        // Null, empty or whitespace-only codes disable submit; viewLifecycleOwner drops this
        // observer when the view is destroyed.
        viewModel.companyCode.observe(viewLifecycleOwner) {
            binding!!.submitDomain.isEnabled = !it.isNullOrBlank()
        }
    }
}

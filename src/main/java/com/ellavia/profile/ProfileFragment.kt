package com.ellavia.profile

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.domain.service.IConfigDataService
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.profile.verificationEmain.EmailSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileFragment :
    Hilt_ProfileFragment() {

    companion object {
        const val initialValue = 0
    }

    @Inject
    lateinit var configDataService: IConfigDataService

    override val layoutRes: Int
        get() = R.layout.fragment_profile
    /**
     * Activity-scoped, so this fragment and its nested destinations share one ProfileVm instance.
     */
    override val viewModel: ProfileVm by activityViewModels()
    internal var navController: NavController? = null
    private val emailSharedVm: EmailSharedViewModel by activityViewModels()

    override fun onPreBind() {
        binding.viewModel = viewModel
        viewModel.completionEvent.observe(viewLifecycleOwner, ProfileFragmentObserver(this, 0))

        // Without arguments, isEmployee keeps whatever value the view model already holds.
        val employeeEdit = arguments?.getBoolean("employeeEdit")
        if (employeeEdit != null) {
            viewModel.isEmployee = employeeEdit
        }

        // If arguments exist but lack this key, getInt yields 0, so index 0 is loaded.
        val employeeId = arguments?.getInt("employeeId")
        employeeId?.let {
            viewModel.apply {
                editingIndex = it
                getFormList()
            }
        }

        // Built after the overrides above, so the nested graph starts with the updated values.
        val bundle = Bundle()
        bundle.putString("formId", viewModel.formId)
        bundle.putInt("employeeId", viewModel.editingIndex)
        bundle.putBoolean("employeeEdit", viewModel.isEmployee)

        // The cast throws if R.id.detail is missing or is not a NavHostFragment.
        with(childFragmentManager.findFragmentById(R.id.detail) as NavHostFragment) {
            // Kept for EmailVerifyLinkClickListener, which navigates inside the nested graph.
            this@ProfileFragment.navController = this.navController
            this.navController.setGraph(R.navigation.profile_nav_graph, bundle)
        }

        binding.backIcon.setSafeOnClickListener {
            getNavController().popBackStack()
        }
        viewModel.isSaveVisible.observe(
            viewLifecycleOwner,
            ProfileFragmentObserver(this, 1)
        )

        viewModel.isNextVisible.observe(
            viewLifecycleOwner,
            ProfileFragmentObserver(this, 2)
        )
        binding.verifyEmailMessage.clMain.hide()
        emailSharedVm.singleEvent.observe(
            viewLifecycleOwner,
            ProfileFragmentObserver(this, 3)
        )
    }

}

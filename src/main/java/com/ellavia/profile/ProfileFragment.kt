/*
 * Sets up the profile screen. It binds the activity-scoped ProfileVm and copies the employeeEdit
 * and employeeId arguments into it. It then hosts a nested navigation graph in the detail
 * container, seeded with the form id, editing index and edit flag. Completion, save-visibility,
 * next-visibility and email singleEvent updates each go to a ProfileFragmentObserver built with a
 * different integer from 0 to 3. The nested controller is kept in sectionNavController so that
 * EmailVerifyLinkClickListener can open the verification dialog.
 */
package com.ellavia.profile

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.domain.service.IConfigDataService
import com.ellavia.essentials.ext.hide
import com.ellavia.profile.databinding.FragmentProfileBinding
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.profile.verificationEmain.EmailSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileFragment :
    Hilt_ProfileFragment<FragmentProfileBinding, ProfileVm>() {

    companion object {
        const val initialValue = 0
    }

    @Inject
    lateinit var configDataService: IConfigDataService

    override val layoutRes: Int
        get() = R.layout.fragment_profile
    override val viewModel: ProfileVm by activityViewModels()
    /**
     * Null until onPreBind finds the detail NavHostFragment, so callers reach it with a safe call.
     */
    internal var sectionNavController: NavController? = null
    /**
     * The Lazy delegate itself is kept internal so other code in the package can reach the same
     * activity-scoped instance; emailSharedVm below delegates to it.
     */
    internal val emailSharedVmLazy = activityViewModels<EmailSharedViewModel>()
    private val emailSharedVm: EmailSharedViewModel by emailSharedVmLazy

    override fun onPreBind() {
        binding.setViewModel(viewModel)
        viewModel.completionEvent.observe(viewLifecycleOwner, ProfileFragmentObserver(this, 0))

        // Null only when the fragment has no arguments; a missing key still yields false from
        // getBoolean and overwrites isEmployee.
        val employeeEdit = arguments?.getBoolean("employeeEdit")
        if (employeeEdit != null) {
            viewModel.isEmployee = employeeEdit
        }

        // Likewise, a missing key gives 0, so editingIndex becomes 0 and getFormList still runs
        // whenever arguments exist.
        val employeeId = arguments?.getInt("employeeId")
        employeeId?.let {
            viewModel.apply {
                editingIndex = it
                getFormList()
            }
        }

        // Built after the arguments are applied, so the nested graph receives the updated
        // editingIndex and isEmployee.
        val bundle = Bundle()
        bundle.putString("formId", viewModel.formId)
        bundle.putInt("employeeId", viewModel.editingIndex)
        bundle.putBoolean("employeeEdit", viewModel.isEmployee)

        // The as-cast throws if R.id.detail does not hold a NavHostFragment.
        with(childFragmentManager.findFragmentById(R.id.detail) as NavHostFragment) {
            this@ProfileFragment.sectionNavController = this.navController
            this.navController.setGraph(R.xml.profile_nav_graph, bundle)
        }

        binding.backIcon.setSafeOnClickListener {
            // Pops navController rather than sectionNavController, so it does not step back within
            // the nested detail graph.
            navController.popBackStack()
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

/*
 * Lets the user open the language picker, go back, or confirm and move on to the splash screen. It
 * also recreates the activity when the selected language changes. All listeners are wired in
 * onPreBind, and the view model supplies the language use case and the config store. Confirming
 * saves a true flag under language_selected_changes before it navigates.
 */
package com.ellavia.android.language.ui

import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import com.ellavia.android.R
import com.ellavia.android.login.databinding.FragmentChooseLanguageBinding
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.fragment.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseLanguageFragment :
    Hilt_ChooseLanguageFragment<FragmentChooseLanguageBinding, ChooseLanguageVm>() {
    override val viewModel: ChooseLanguageVm by viewModels()
    override val layoutRes: Int
        get() = R.layout.fragment_choose_language

    override fun onPreBind() {
        binding.tvChooseLang.setSafeOnClickListener {
            navController.navigate(ActionOnlyNavDirections(R.id.action_to_change_language))
        }
        // Recreating the activity reloads its resources in the newly chosen language;
        // viewLifecycleOwner removes this observer when the view is destroyed. The language shown
        // now is delivered at once and recreates nothing.
        val shownLanguage = viewModel.languageUseCase.getSelectedLanguage()
        viewModel.languageUseCase.getLanguageChange().observe(viewLifecycleOwner) {
            // The comparison is against the language captured when this view was bound, and after
            // recreate the fragment binds again and captures the new value.
            if (it != shownLanguage) activity?.recreate()
        }
        binding.ivBack.setSafeOnClickListener {
            navController.popBackStack()
        }
        binding.btnGetStarted.setSafeOnClickListener {
            // The flag is saved before navigate is called, so it is already stored when the splash
            // destination opens.
            viewModel.configDataService.save(
                "language_selected_changes",
                true
            )
            navController.navigate(
                ActionOnlyNavDirections(R.id.action_to_splash_fragment)
            )
        }
    }

    companion object {
        const val defaultCode = 0
    }
}

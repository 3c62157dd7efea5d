/*
 * Shows the supported languages in a dialog and closes it once one is picked. A tap on a row's
 * title calls LanguageVm.setLangCode, which saves the code, marks that row as selected and fires
 * selectionEvent. The observer then dismisses the dialog.
 */
package com.ellavia.essentials.ui.languagedialog

import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.Language
import com.ellavia.essentials.databinding.DialogSelectLanguageBinding
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageDialog : Hilt_LanguageDialog<DialogSelectLanguageBinding, BaseVm>() {

    private val viewModel: LanguageVm by viewModels<LanguageVm>()
    private val itemListener = object : OnItemClickListener<Language> {
        override fun onItemClick(item: Language) {
            viewModel.setLangCode(item.code)
        }
    }

    override val layoutRes: Int get() {
        return R.layout.dialog_select_language
    }

    override fun createViewModel(): BaseVm = viewModel
    override fun onViewInflated() {
        binding.apply {
            languageVm = viewModel
            observeDialogs(viewModel)
            recyclerView.setAdapter(LanguageAdapter(itemListener))
            recyclerView.configure(R.layout.item_language)

            // dismissAllowingStateLoss still closes the dialog after its state has been saved,
            // where a plain dismiss would throw.
            viewModel.selectionEvent.observe(viewLifecycleOwner) {
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

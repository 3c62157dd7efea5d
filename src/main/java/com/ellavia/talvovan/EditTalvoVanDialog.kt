package com.ellavia.talvovan

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.talvovan.databinding.DialogEditTalvoVanBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Edits one section (detail, description or organization) of a requisition under review; the
 * section comes with the requisition from its details.
 */
@AndroidEntryPoint
class EditTalvoVanDialog :
    Hilt_EditTalvoVanDialog<DialogEditTalvoVanBinding, EditTalvoVanVm>() {

    private val viewModel by viewModels<EditTalvoVanVm>()
    private val args by navArgs<EditTalvoVanDialogArgs>()

    override val layoutRes: Int
        get() = R.layout.dialog_edit_sollevex

    public override fun createViewModel(): EditTalvoVanVm = viewModel

    override fun onViewInflated() {
        binding.setViewModel(viewModel)
        observeDialogs(viewModel)
        viewModel.talvoVanDetail = args.talvoVanDetail
        viewModel.editTalvoVanType.value = args.type
        viewModel.init(args)
        binding.closeButton.setSafeOnClickListener { dismiss() }
        binding.saveButton.setSafeOnClickListener { dismiss() }
    }
}

/*
 * Bottom-sheet-styled dialog that appends a user-entered shortcut to the shared
 * WelcomeVm.shortcuts list. Its own form state comes from a fragment-scoped AddShortCutVm, while
 * WelcomeVm is shared with the activity. Tapping add copies the current list, adds a ShortcutData
 * built from the name and description, posts the copy and dismisses.
 */
package com.ellavia.inbox.details

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.inbox.databinding.BottomSheetDialogAddShortcutBinding
import com.ellavia.inbox.model.ShortcutData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddShortcutBottomSheetDialog :
   Hilt_AddShortcutBottomSheetDialog<BottomSheetDialogAddShortcutBinding, AddShortCutVm>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val layoutRes: Int get() = R.layout.bottom_sheet_dialog_add_shortcut

    /**
     * Fragment scope gives each dialog instance a fresh AddShortCutVm, so no reset is needed.
     */
    protected val viewModel by viewModels<AddShortCutVm>()

    override fun createViewModel() = viewModel

    private val welcomeVm by activityViewModels<WelcomeVm>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewInflated() {
        binding.hobAdd.setSafeOnClickListener {
            val shortcut = welcomeVm.shortcuts.value ?: listOf()
            // A new list instance is posted so observers of shortcuts see a change.
            welcomeVm.shortcuts.asMutable().value =
                ArrayList<ShortcutData>().apply {
                    addAll(shortcut)
                    add(
                        ShortcutData(
                            viewModel.name.value ?: "",
                            viewModel.description.value ?: "",
                            true
                        )
                    )
                }
            dismiss()
        }
        viewModel.description.observe(viewLifecycleOwner) {

        }
    }
}

/*
 * Shows a bottom sheet listing the user's shortcuts and opens a tapped shortcut as a web link.
 * When its view is inflated, the dialog asks ShortcutsVm to load the shortcuts and a token. It
 * shows the shimmer placeholder until the view model's isLoading turns false. Tapping a row builds
 * a URL, adding the token when the shortcut needs one. Either edit button passes the currently
 * loaded list to the edit dialog.
 */
package com.ellavia.tasks.shortcuts

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.domain.model.widgets.WidgetShortcut
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.BaseBottomSheetDialogFragment
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.tasks.HomeSharedViewModel
import com.ellavia.tasks.databinding.DialogShortcutsBinding
import dagger.hilt.android.AndroidEntryPoint
import shortcuts.ShortcutsObserver

@AndroidEntryPoint
class ShortcutsDialog :
    Hilt_ShortcutsDialog<DialogShortcutsBinding, ShortcutsVm>() {
    /**
     * Layout that the base class inflates into DialogShortcutsBinding.
     */
    override val layoutRes = R.layout.dialog_shortcuts

    /**
     * Scoped to this fragment, so loaded shortcuts and the token live as long as the dialog does.
     */
    private val shortcutsViewModel: ShortcutsVm by viewModels()
    private val homeViewModel: HomeSharedViewModel by activityViewModels()

    public override fun createViewModel(): ShortcutsVm = shortcutsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the custom bottom sheet theme before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }


    private val listener = object : OnItemClickListener<WidgetShortcut> {
        override fun onItemClick(item: WidgetShortcut) {
            val shortcut = item
            var shortCutPath = shortcut.shortcutPath
            if (!shortcut.shortcutPath.startsWith("http://") && !shortcut.shortcutPath.startsWith(
                    "https://"
                )
            ) {
                shortCutPath = buildString {
                    append("https://")
                    append(shortcut.shortcutPath)
                }
            }

            if (shortcut.tokenApplicable) {
                shortCutPath = buildString {
                    append(shortCutPath)
                    append(if (shortCutPath.contains('?')) "&token=" else "?token=")
                    // Token stored by loadShortcuts.
                    append(createViewModel().token)
                }
            }

            Intent(Intent.ACTION_VIEW, Uri.parse(shortCutPath)).also { intent ->
                // Only open the link when some app can handle it
                if (context?.let { intent.resolveActivity(it.packageManager) } != null) {
                    startActivity(intent)
                }
            }
        }
    }


    override fun onViewInflated() {
        binding.setViewModel(createViewModel())
        // Runs on every view inflation, so recreating the view triggers a new load.
        createViewModel().loadShortcuts()

        binding.shortcutsList.adapter = ShortcutAdapter(listener)

        // Shimmer row layout shown in place of the list while veiled.
        binding.loadingView.configure(R.layout.shimmer_inbox_list_item)
        createViewModel().isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.loadingView.veil()
            } else {
                binding.loadingView.unVeil()
            }
        }
        homeViewModel.navigationEvent.observe(viewLifecycleOwner, ShortcutsObserver(this, 1))

        binding.actionButton.setSafeOnClickListener {
            // Hands the loaded list to the edit dialog as an array argument.
            navController.safeNavigate(
                ShortcutsDialogDirections.actionTaskToEditShortcutsDialog(
                    createViewModel().shortcuts.value!!.toTypedArray()
                )
            )
        }

        binding.secondaryButton.setSafeOnClickListener {
            // Goes to the same destination as the action button.
            navController.safeNavigate(
                ShortcutsDialogDirections.actionTaskToEditShortcutsDialog(
                    createViewModel().shortcuts.value!!.toTypedArray()
                )
            )
        }
        binding.btnClose.setSafeOnClickListener {
            dismiss()
        }

        // Shows dialogs requested through the view model's dialog delegate.
        observeDialogs(createViewModel())
    }
}

/*
 * Displays a full-screen dialog that lists the cheers for the id given in the navigation
 * arguments. onViewInflated binds the view model, picks the title and attaches a CheersListAdapter
 * with a no-op click listener. It then calls init on the view model with the comment flag and the
 * id. Only after that does it register CheersListDialogObserver instances for loaderState (index
 * 0) and cheersUpdatedEvent (index 1), plus the shared dialog observers.
 */
package com.ellavia.tasks.action

import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.tasks.Cheers
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.tasks.databinding.ViewDialogClapBinding
import dagger.hilt.android.AndroidEntryPoint
import valvivel.CheersListDialogObserver

@AndroidEntryPoint
class CheersListDialog : Hilt_CheersListDialog<ViewDialogClapBinding, CheersListVm>() {

    override val isCancelableOnTouch = true

    override val useFullScreenLayout = true

    private val viewModel: CheersListVm by viewModels()

    /**
     * Returns the same viewModels() instance the dialog uses, so the base class and the dialog
     * share one view model.
     */
    public override fun createViewModel() = viewModel

    private val args: CheersListDialogArgs by navArgs()

    // Items in this list have no click action
    private val listener = object : OnItemClickListener<Cheers> {
        override fun onItemClick(item: Cheers) {

        }
    }

    @get:LayoutRes
    override val layoutRes = R.layout.view_dialog_clap

    override fun onViewInflated() {
        (binding as ViewDialogClapBinding).apply {
            setVm(viewModel)
            val id = args.id

            // For a comment cheer the count fills the all_emojis format; for example, count 7
            // gives that string with "7". Otherwise the fixed reactions string is used.
            title =
                if (args.isCommentCheer) {
                    String.format(
                        getString(com.ellavia.domain.R.string.all_emojis), args.count.toString()
                    )
                } else {
                    getString(com.ellavia.domain.R.string.reactions)
                }

            cheersRecycler.setAdapter(CheersListAdapter(listener))
            cheersRecycler.configure(R.layout.item_clap)
            this@CheersListDialog.viewModel.run {
                init(args.isCommentCheer, id)
                loaderState.observe(
                    viewLifecycleOwner,
                    CheersListDialogObserver(this@CheersListDialog, 0)
                )
                cheersUpdatedEvent.observe(
                    viewLifecycleOwner,
                    CheersListDialogObserver(this@CheersListDialog, 1)
                )

                // observeDialogs receives this view model, the same one bound to the layout above.
                observeDialogs(viewModel = this)
            }
        }
    }

    companion object{
        const val INITIAL_VALUE = 0
    }
}

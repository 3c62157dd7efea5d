/*
 * Lets the user compose a message for one wish or for a batch of wishes, as chosen by the
 * navigation arguments. On inflation it pre-fills the title and the view model's message from
 * those arguments, enables sending only while the message is non-empty, and refreshes the
 * activity-scoped shared list once the view model reports a submission.
 */
package com.ellavia.tasks.wishpackage

import android.view.Gravity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.domain.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.tasks.HomeSharedViewModel
import com.ellavia.tasks.databinding.MessageLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewMessageFragment : Hilt_NewMessageFragment<MessageLayoutBinding, NewMessageVm>() {
    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.message_layout

    val viewModel by viewModels<NewMessageVm>()
    val navArgs by navArgs<NewMessageFragmentArgs>()
    /**
     * Activity-scoped, so the refresh after submission reaches the same instance that other
     * fragments of this activity use.
     */
    val sharedViewModel by activityViewModels<HomeSharedViewModel>()

    override fun onViewInflated() {
        if (args.isFromMyWish) {
            title = getString(R.string.thank_you)
            viewModel.message.asMutable().value = (getString(R.string.thank_you))
        } else {
            title = "[${args.data?.wishesType}] ${getString(R.string.simple_message)}"
            viewModel.message.asMutable().value = args.data?.message
        }
        binding.messageField.setLayoutGravity(Gravity.TOP)
        viewModel.successEvent.observe(viewLifecycleOwner, NewMessageObserver(this, 0))
        viewModel.message.observe(viewLifecycleOwner) {
            binding.sendButton.setEnable(it.isNotEmpty())
        }
        viewModel.submittedEvent.observe(viewLifecycleOwner) {
            sharedViewModel.refreshList()
        }
        binding.sendButton.setSafeOnClickListener {
            // The whole list is submitted only when there is no single wish and the screen came
            // from my wishes. Otherwise the single wish is sent, with selectOwner taken from
            // isFromMyWish. A null data or list makes the click do nothing.
            when {
                args.data == null && args.isFromMyWish -> args.list?.let { myWishesResultsList ->
                    viewModel.submitAllWishes(myWishesResultsList.toList())
                }
                else -> args.data?.let { myWishesResultsList ->
                    viewModel.submitWishes(
                        myWishesResultsList, selectOwner = args.isFromMyWish
                    )
                }
            }
        }
        observeDialogs(viewModel)
    }

    public override fun createViewModel() = viewModel

    private val args
        get() = navArgs

    companion object {
        const val DEFAULT_POSITION = 0
    }
}

/*
 * Shows the wishes carried in the navigation argument's item and routes the user to the
 * new-message screen. On view inflation, the fragment binds its view model, installs the adapter
 * with the click listener, picks a title from the item's type, and fills the view model's wishes
 * and repliedStatus from the argument. Three paths reach the same navigation action with different
 * arguments: a say-thanks tap on one row, a NewWish event from the view model, and the allThanks
 * button.
 */
package com.ellavia.tasks.wishpackage

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.wishes.WishingStatus
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.tasks.HomeSharedViewModel
import com.ellavia.tasks.adapter.MyWishesAdapter
import com.ellavia.tasks.databinding.FragmentMyWishesBinding
import com.ellavia.tasks.model.SayThanksAction
import com.ellavia.tasks.model.SocialWishesAction
import dagger.hilt.android.AndroidEntryPoint
import wish.MyWishFragmentObserver

@AndroidEntryPoint
class MyWishFragment : Hilt_MyWishFragment<FragmentMyWishesBinding, MyWishViewModel>() {

    private val viewModel: MyWishViewModel by viewModels()
    private val args: MyWishFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance.
     */
    val sharedViewModel : HomeSharedViewModel by activityViewModels()


    private val listener: OnItemClickListener<SocialWishesAction> =
        object : OnItemClickListener<SocialWishesAction> { override fun onItemClick(it: SocialWishesAction) {
            // Only SayThanksAction navigates, passing an empty wish array, the tapped row's
            // wishItem and the flag true; other actions do nothing.
            when(it) {
                is SayThanksAction -> {
                   navController.safeNavigate(MyWishFragmentDirections.actionWishFragmentToNewMessageFragment(
                       arrayOf(),it.wishItem,true))
                }
                else->{}
            }
        } }


    override val layoutRes: Int get() = R.layout.fragment_my_wishes

    /**
     * Returns the fragment-scoped instance, so the base class and this fragment work on one view
     * model.
     */
    public override fun createViewModel(): MyWishViewModel = viewModel

    override fun onViewInflated(){
        binding.setViewModel(viewModel)
        observeDialogs(viewModel)

        //showData
        val adapter = MyWishesAdapter(listener)
        binding.wishesList.setAdapter(adapter)
        binding.wishesList.configure(R.layout.shimmer_request_detail)
        viewModel.loaderState.observe(viewLifecycleOwner, MyWishFragmentObserver(this, 0))
        val wishItem = args.item
        // Any other type leaves the title unchanged.
        when(wishItem.type){
            WishingStatus.BIRTHDAY -> title = getString(R.string.birthday_wishes)
            WishingStatus.WEDDING -> title = getString(R.string.wedding_anniversary_wishes)
            WishingStatus.JOINING -> title = getString(R.string.joining_anniversary_wishes)
            else -> {}
        }

        // These values are set again from the argument each time the view is inflated.
        viewModel.wishes.asMutable().value = wishItem.wishes
        // one entry per wish that has already been replied to
        viewModel.repliedStatus.asMutable().value = wishItem.wishes.mapNotNull { if (it.replied) true else null }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // re-inflation does not add a second one.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event: Any ->

            when(event) {
                is NavigationEvents.NewWish -> {
                    // Only the wishes are passed; the other arguments keep their declared
                    // defaults.
                    navController.safeNavigate(MyWishFragmentDirections.actionWishFragmentToNewMessageFragment(args.item.wishes.toTypedArray()))
                }
                else -> {}
            }

        }

        binding.allThanks.setSafeOnClickListener {
            // Unlike the say-thanks path, this sends every wish and no single item.
            navController.safeNavigate(MyWishFragmentDirections.actionWishFragmentToNewMessageFragment(args.item.wishes.toTypedArray(), null, true))
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}

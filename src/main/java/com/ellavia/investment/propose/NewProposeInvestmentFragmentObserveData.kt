/*
 * Wires the fragment's views to its view model streams, with one child coroutine per stream that
 * maps each emission to a view update, a dismissal or a newly added view. All collectors live in
 * the view lifecycle scope and restart together each time the view reaches STARTED.
 */
package com.ellavia.investment.propose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

fun NewProposeInvestmentFragment.observeData() {
    viewLifecycleOwner.lifecycleScope.launch {
        // repeatOnLifecycle cancels every child collector when the view drops below STARTED and
        // relaunches them on return, so no update reaches a stopped view.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.run {
                launch { isDone.observeK(viewLifecycleOwner) { dismiss() } }
                launch { validateEvent.observeK(viewLifecycleOwner) { validate(false) } }
                launch { selectStep2Event.observeK(viewLifecycleOwner) { binding.btnStep2.selectButton() } }
                launch { selectStep3Event.observeK(viewLifecycleOwner) { binding.btnStep3.selectButton() } }
                launch { selectStep4Event.observeK(viewLifecycleOwner) { binding.btnStep4.selectButton() } }
                launch { taxViewsEvent.observeK(viewLifecycleOwner) { itemList, args -> addTaxViews(itemList, args) } }
                launch { selectStep1Event.observeK(viewLifecycleOwner) { binding.btnStep1.selectButton() } }
                launch { housingViewsEvent.observeK(viewLifecycleOwner) { itemList, args -> addHousingViews(itemList, args) } }
                // observeData9 collects a flow and suspends until cancelled, so it needs its own
                // coroutine to avoid blocking the others.
                launch { observeData9() }
                launch { declarationProofEvent.observeK(viewLifecycleOwner) { args -> addDeclarationProofView(args) } }
                launch { attachmentList.observeK(viewLifecycleOwner) { attachments -> viewAdapter.submitList(attachments) } }
                launch { totalAmount.observeK(viewLifecycleOwner) { binding.txtTotalAmount.value = it } }
                // errorType is a string resource id, resolved to text here before the view is
                // added.
                launch { declarationViewEvent.observeK(viewLifecycleOwner) { errorType, isRequired, isVisible, isFrom80C -> addDeclarationView(resources.getString(errorType), isRequired, isVisible, isFrom80C) } }
                launch { scrollBarVisible.observe(viewLifecycleOwner) { hasScroll -> binding.nsContent.showScrollBar(hasScroll) } }
            }
        }
    }
}

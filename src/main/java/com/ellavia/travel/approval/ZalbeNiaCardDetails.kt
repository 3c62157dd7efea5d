package com.ellavia.travel.approval

import androidx.fragment.app.activityViewModels
import com.ellavia.essentials.ui.adapter.ContentListAdapter
import com.ellavia.travel.databinding.CardDetailsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ZalbeNiaCardDetails : Hilt_ZalbeNiaCardDetails<CardDetailsBinding, ZalbeNiaVm>() {
    /**
     * Scoped to the activity, so this fragment reads the same ZalbeNiaVm instance that the
     * other approval screens use, not a fresh one.
     */
    private val viewModel by activityViewModels<ZalbeNiaVm>()

    val showTitle: Boolean
        get() = true

    override val layoutRes: Int get() = com.ellavia.android.R.layout.card_details

    override fun createViewModel() = viewModel

    override fun onViewInflated() {
        binding.viewModel = viewModel
        binding.recyclerView.adapter = ContentListAdapter()
        title = getString(com.ellavia.domain.R.string.travel_details)
    }
}

/*
 * Binding attribute "handbooks" submits its list, with null becoming an empty list, to the inner
 * recycler's adapter.
 */
package com.ellavia.handbook.databinding

import androidx.databinding.BindingAdapter
import com.ellavia.domain.model.more.HrHandbook
import com.ellavia.handbook.view.HandbookAdapter
import com.skydoves.androidveil.VeilRecyclerFrameView

@BindingAdapter("handbooks")
fun setHandbooks(recyclerView: VeilRecyclerFrameView, items: List<HrHandbook>?) {
    // A HandbookAdapter must already be attached to the inner RecyclerView; otherwise this cast
    // throws.
    val adapter = recyclerView.getRecyclerView().adapter as HandbookAdapter
    adapter.submitList(items ?: emptyList())
}

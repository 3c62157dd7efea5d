/*
 * Shows a validation error for a dynamic travel field when its view loses focus, by passing the
 * bound row and its item to the adapter's setError.
 */
package com.ellavia.talvovan

import android.view.View
import androidx.databinding.ViewDataBinding
import com.ellavia.domain.model.travel.TravelDynamicItem
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.travel.databinding.TravelDynamicItemBinding
import com.ellavia.travel.travelRequest.TravelDynamicFiledAdapter

class DynamicItemFocusListener(
    private val viewType: Int,
    private val binding: ViewDataBinding,
    private val adapter: BaseRvAdapter<*>,
    private val item: Any?
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // The when has only an else branch, so every viewType takes the same path.
        when (viewType) {
            else -> {
                // All three casts run on every focus change, including gaining focus, so a null
                // item or an adapter, binding or item of another type throws before hasFocus is
                // checked.
                with(adapter as TravelDynamicFiledAdapter) {
                    with(binding as TravelDynamicItemBinding) {
                        with(item as TravelDynamicItem) {
                            if (hasFocus.not())
                                adapter.setError(binding, item)
                        }
                    }
                }
            }
        }
    }
}

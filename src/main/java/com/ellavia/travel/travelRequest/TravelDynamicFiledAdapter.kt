/*
 * Binds each dynamic travel form field to an editable input row and validates it on every
 * keystroke. Each bind first detaches the row's previous watcher, which is kept in the EditText
 * tag, then writes the item's text and attaches a fresh watcher. The watcher clears the shown
 * error, recomputes it with getError into both the item and the view, and reports CheckValidate to
 * the listener. Because the error is stored on the item, a rebind shows the last computed error
 * instead of recomputing it.
 */
package com.ellavia.travel.travelRequest

import androidx.recyclerview.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.ellavia.android.R
import com.ellavia.domain.model.travel.TravelDynamicItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.talvovan.DynamicItemFocusListener
import com.ellavia.travel.databinding.TravelDynamicItemBinding

import kotlinx.coroutines.launch

import travelrequest.ItemTouchListener

class TravelDynamicFiledAdapter(
    private val lifecycle: LifecycleOwner,
    private val listener: OnItemClickListener<TravelDynamicItemAction>)
    : BaseRvAdapter<TravelDynamicItem>(TravelDynamicDiffComparator()) {

    /**
     * Every row uses the same layout, so the view type is ignored.
     */
    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.travel_dynamic_item

    fun setError(binding: TravelDynamicItemBinding, item: TravelDynamicItem) {
        // Runs on the owner's lifecycle scope, so the update stops once that lifecycle is
        // destroyed.
        lifecycle.lifecycleScope.launch {
            val errorValue = getError(item)
            // Stored on the item so that a later bind reuses this value at the final error line.
            item.error = errorValue
            binding.inputField.setError(errorValue)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as TravelDynamicItemBinding).run {
            // Pending bindings are flushed at once so the bound views are current before the
            // manual wiring below.
            travelDynamicItem = getItem(position)
            if (hasPendingBindings()) {
                executePendingBindings()
            }
            getItem(position).let { item ->
                (inputField.editText.tag as? TextWatcher)?.let { inputField.editText.removeTextChangedListener(it) }
                // Set before the new watcher is attached, so binding does not raise CheckValidate.
                inputField.editText.setText(item.displayValue)
                val watcher = object :
                    TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        // Clearing first means a stale message disappears even before the
                        // recomputed one is applied.
                        inputField.setError("")
                        setError(this@run, item)
                        listener.onItemClick(TravelDynamicItemAction.CheckValidate)
                    }

                    override fun afterTextChanged(p0: Editable?) {

                    }
                }
                inputField.editText.addTextChangedListener(watcher)
                // Kept in the tag so the next bind of this view can find and remove it.
                inputField.editText.tag = watcher

                // Replaced on every bind so focus events refer to the item now shown.
                inputField.editText.onFocusChangeListener = DynamicItemFocusListener(2, this, this@TravelDynamicFiledAdapter, item)

                inputField.editText.setOnTouchListener(ItemTouchListener(item))

                // A stored error wins, and only a null one is computed fresh.
                inputField.setError(item.error ?: getError(item))
            }
        }
    }

    // the edit screen's update of one field, found by its field id
    fun updateItemInList(fieldId: Int, update: (TravelDynamicItem) -> TravelDynamicItem) =
        submitList(currentList.map { if (it.fieldId == fieldId) update(it) else it })
}

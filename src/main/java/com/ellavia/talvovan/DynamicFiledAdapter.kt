/*
 * Binds each dynamic form field item to a row, checks its input and shows the resulting error
 * string resource under the field. Checks run on every text change and when the field loses focus,
 * each in a coroutine launched in the owner's lifecycleScope. The result is written back onto the
 * item, so a rebind can reuse it without checking again. A map keyed by the EditText keeps the
 * watcher this adapter last attached to it, so a recycled row drops its old watcher before a new
 * one is added.
 */
package com.ellavia.talvovan

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.TalvoVanDynamicDetail
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.talvovan.databinding.ViewJobDynamicItemBinding
import kotlinx.coroutines.launch
import unnamed.TalvoVanDynamicDiffComparator

class DynamicFiledAdapter(private val lifecycle: LifecycleOwner) : BaseRvAdapter<TalvoVanDynamicDetail>(TalvoVanDynamicDiffComparator()) {

    /**
     * Keyed by the EditText instance, so each view holds at most one watcher from this adapter
     * however often it is rebound.
     */
    private val textWatchers = mutableMapOf<Any, TextWatcher>()

    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.view_job_dynamic_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseVh).binding as ViewJobDynamicItemBinding
        binding.setDynamicDetail(getItem(position))
        val item = getItem(position)
        // Applies the item's bindings now instead of on the next frame, so they land before the
        // listeners below are attached.
        if (binding.hasPendingBindings()) {
            binding.executePendingBindings()
        }
        // Without this removal, recycling would stack watchers that keep checking and writing
        // errors for items this row showed earlier.
        textWatchers[binding.inputField.editText]?.let { binding.inputField.editText.removeTextChangedListener(it) }
        binding.inputField.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Clears the shown error right away; the coroutine then sets the fresh result.
                binding.inputField.setError("")
                lifecycle.lifecycleScope.launch {
                    // Uses the item captured at bind time, not the current adapter position.
                    val error = getError(item)
                    item.error = error
                    binding.inputField.setError(error)
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        }.also { textWatchers[binding.inputField.editText] = it })
        // Validation runs only when the field loses focus, in the adapter's lifecycle scope.
        binding.inputField.editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus.not())
                lifecycle.lifecycleScope.launch {
                    setError(binding, item)
                }
        }
        // A stored error, including 0, is reused as is; only a null error triggers a fresh check.
        // For example, a new mandatory item with empty input shows validation_error at once.
        binding.inputField.setError(
            item.error ?: getError(item)
        )
    }

    /** Stores the field's error on the item and shows it under the field; 0 clears it. */
    fun setError(binding: ViewJobDynamicItemBinding, item: TalvoVanDynamicDetail) {
        val error = getError(item)
        item.error = error
        binding.inputField.setError(error)
    }
}

/**
 * Returns the validation message resource for the field's current input, or 0 when it is valid.
 */
fun getError(it: TalvoVanDynamicDetail): Int {
    // A null input counts as empty through orEmpty. The mandatory check comes first; an empty
    // optional field falls through to isValidName on an empty string, which then decides the
    // result.
    return if (it.inputValue.value.orEmpty().isEmpty() && it.isMandatory) {
        com.ellavia.domain.R.string.validation_error
    } else if (!it.inputValue.value.orEmpty().isValidName()) {
        com.ellavia.domain.R.string.employee_code_validation_message
    } else {
        0
    }
}

/*
 * Observes LiveData for a mention field, with the type fixed at construction choosing how each
 * value is read: 0 treats it as a refreshing flag and opens the drop-down only when true, and
 * anything else treats it as an employee list handed to the field's adapter.
 */
package app.text.filter

import androidx.lifecycle.Observer
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.widget.EllaViaMentionField

class MentionObserver(
    private val field: EllaViaMentionField,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val refreshing = value as Boolean
                if (refreshing) {
                    field.editText.showDropDown()
                }
            }
            else -> {
                val list = value as List<Employee>
                // An empty list leaves the adapter, the text and the pending flag untouched.
                if (!list.isEmpty()) {
                    field.adapter?.e(list)
                    field.editText.run {
                        setText(text)
                        setSelection(text.length)
                    }
                    field.isPending.i(true)
                }
            }
        }
    }
}

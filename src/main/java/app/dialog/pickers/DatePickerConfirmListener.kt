/*
 * Handles the confirm button of a Material date picker by passing the picked millisecond value to
 * the config's selection callback. A range check is applied only when the shared reference holds a
 * value.
 */
package app.dialog.pickers

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.ellavia.essentials.ui.dialog.DialogConfig
import kotlin.jvm.internal.Ref
import org.joda.time.DateTime

class DatePickerConfirmListener(
    private val constraints: Ref.ObjectRef<*>,
    private val config: DialogConfig.DatePicker
) : MaterialPickerOnPositiveButtonClickListener<Long?> {
    override fun onPositiveButtonClick(selection: Long?) {
        if (constraints.element == null) {
            config.selectionCallback?.invoke(selection!!)
            return
        }
        // With constraints set, only dates inside the configured range are accepted
        if (
            DateTime(selection!!).isBefore(config.maxDate) &&
            DateTime(selection).isAfter(config.minDate)
        ) {
            config.selectionCallback?.invoke(selection)
            return
        }
        // Both bounds are exclusive, so picking exactly minDate or maxDate also ends here instead
        // of in the selection callback.
        config.negativeCallback?.invoke()
    }

}

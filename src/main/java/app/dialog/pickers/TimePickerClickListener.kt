/*
 * Click handler that reports the time picker's chosen hour and minute as text.
 */
package app.dialog.pickers

import android.view.View
import com.google.android.material.timepicker.MaterialTimePicker
import com.ellavia.essentials.ui.dialog.DialogConfig

class TimePickerClickListener(
    private val config: DialogConfig.TimePicker,
    private val timePicker: MaterialTimePicker
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Both parts are zero-padded to two digits, so hour 9 and minute 5 give "09:05".
        config.selectionCallback?.invoke(
            "${String.format("%02d", timePicker.hour)}:${
                String.format(
                    "%02d",
                    timePicker.minute
                )
            }"
        )
    }

}

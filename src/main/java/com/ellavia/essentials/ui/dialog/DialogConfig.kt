package com.ellavia.essentials.ui.dialog

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import org.joda.time.DateTime

/**
 * What a view model asks DefaultDialogFragment to show (DialogViewModelDelegate.showDialog). Where a
 * text can come as a resource or as a string, the resource wins. A stacked dialog stays open under
 * the next one; any other replaces the dialog shown.
 */
sealed class DialogConfig {
    open val isStack: Boolean = false

    class Input(
        val title: String? = null,
        @StringRes val titleStringRes: Int? = null,
        val prefillText: String? = null,
        val inputCallback: ((String) -> Unit)? = null,
        val positiveText: String? = null,
        @StringRes val positiveStringRes: Int? = null,
        val negativeText: String? = null,
        @StringRes val negativeStringRes: Int? = null,
    ) : DialogConfig()

    class Alert(
        val title: String? = null,
        @StringRes val titleStringRes: Int? = null,
        val message: String? = null,
        @StringRes val messageStringRes: Int? = null,
        val positiveText: String? = null,
        @StringRes val positiveStringRes: Int? = null,
        val positiveCallback: (() -> Unit)? = null,
        val negativeText: String? = null,
        @StringRes val negativeStringRes: Int? = null,
        val negativeCallback: (() -> Unit)? = null,
        val cancellable: Boolean = true,
    ) : DialogConfig()

    /** A list in a bottom sheet; the callback gets the tapped index. */
    class BottomSheet(
        val title: String? = null,
        @StringRes val titleStringRes: Int? = null,
        val message: String? = null,
        @StringRes val messageStringRes: Int? = null,
        val items: List<String>? = null,
        @ArrayRes val itemsArrayRes: Int? = null,
        val selectedIndex: Int = -1,
        val selectionCallback: ((Int) -> Unit)? = null,
    ) : DialogConfig()

    /** The callback gets the picked time as "HH:mm". */
    class TimePicker(
        val hour: Int? = null,
        val min: Int? = null,
        val title: String? = null,
        @StringRes val titleStringRes: Int? = null,
        val selectionCallback: ((String) -> Unit)? = null,
        val negativeCallback: (() -> Unit)? = null,
    ) : DialogConfig()

    /** A searchable list; the callback gets the picked item's text. */
    class SearchableDialog(
        @StringRes val title: Int,
        override val isStack: Boolean = false,
        val selectedPos: Int? = null,
        val list: List<String> = emptyList(),
        val selectionCallback: ((String) -> Unit)? = null,
        val cancellable: Boolean = true,
    ) : DialogConfig() {
        constructor(items: List<String>, selectedValue: Int, onSelected: (String) -> Unit) :
            this(title = com.ellavia.essentials.R.string.select_details, selectedPos = selectedValue, list = items, selectionCallback = onSelected)
    }

    /** Dates can be picked between minDate and maxDate when both are set; the callback gets the picked day's millis. */
    class DatePicker(
        override val isStack: Boolean = false,
        val minDate: DateTime? = null,
        val maxDate: DateTime? = null,
        val startDate: DateTime? = null,
        val selectionCallback: ((Long) -> Unit)? = null,
        val negativeCallback: (() -> Unit)? = null,
    ) : DialogConfig()

    /** The callback gets the checked indexes when OK is pressed. */
    class MultiChoiceList(
        val title: String? = null,
        @StringRes val titleStringRes: Int? = null,
        val message: String? = null,
        @StringRes val messageStringRes: Int? = null,
        val items: List<String>? = null,
        @ArrayRes val itemsArrayRes: Int? = null,
        val initialSelection: IntArray = IntArray(0),
        val selectedIndex: Int = -1,
        val selectionCallback: ((IntArray) -> Unit)? = null,
    ) : DialogConfig()

    class Progress : DialogConfig()

    class InfoBottomConfig(
        val title: String? = null,
        @StringRes val titleStringRes: Int? = null,
        val message: String? = null,
        @StringRes val messageStringRes: Int? = null,
        val buttonText: String? = null,
        @StringRes val buttonStringRes: Int? = null,
        val cancellable: Boolean = true,
    ) : DialogConfig()

    /** Radio items in a bottom sheet; the button hands the checked index to the callback. */
    class SingleSelectionBottomConfig(
        val title: String? = null,
        @StringRes val titleStringRes: Int? = null,
        val message: String? = null,
        @StringRes val messageStringRes: Int? = null,
        val items: List<String>? = null,
        @ArrayRes val itemsArrayRes: Int? = null,
        val selectedIndex: Int = -1,
        val buttonText: String? = null,
        @StringRes val buttonStringRes: Int? = null,
        val selectionCallback: ((Int) -> Unit)? = null,
        val onBackPressCB: (() -> Unit)? = null,
        val cancellable: Boolean = true,
    ) : DialogConfig()

    class LogOutDevices(
        val positiveCallback: (() -> Unit)? = null,
        val negativeCallback: (() -> Unit)? = null,
    ) : DialogConfig()
}

/*
 * Shows one of several dialog kinds, chosen by the DialogConfig held in a view model that the host
 * has prepared beforehand. The view model class comes from the fragment arguments under
 * "view_model_class". It is looked up first in the parent fragment's store and, failing that, in
 * the activity's store, so the arguments and the config must be in place before onCreateDialog
 * runs. onCreateDialog branches on the config's runtime type and builds a MaterialDialog from its
 * fields, wiring the config's callbacks to buttons or selections. Some branches also show a
 * separate picker or sheet fragment beside the MaterialDialog they return.
 */
package com.ellavia.essentials.ui.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import app.dialog.pickers.TimePickerClickListener
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.list.listItems
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat.CLOCK_24H
import com.ellavia.android.R
import com.ellavia.essentials.ext.anyNotNull
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.setTextOrId
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.widget.EllaViaRadioGroupView
import com.minibugdev.sheetselection.SheetSelection
import com.minibugdev.sheetselection.SheetSelectionItem
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.android.synthetic.main.dialog_logout_all_device_layout.approved
import kotlinx.android.synthetic.main.dialog_logout_all_device_layout.reject
import kotlinx.android.synthetic.main.view_bottom_info.headerTitle
import kotlinx.android.synthetic.main.view_bottom_info.helpText
import kotlinx.android.synthetic.main.view_bottom_info.submit_button
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Keeps no state of its own beyond the lazily resolved view model; every title, item and callback
 * comes from the DialogConfig it exposes.
 */
class DefaultDialogFragment : DialogFragment() {

    /**
     * Resolved on first access, which happens inside onCreateDialog. requireNotNull throws if the
     * arguments or the "view_model_class" entry are missing. Because the cast to
     * DialogViewModelDelegate happens after creation, a ViewModel class that does not implement it
     * fails with a ClassCastException.
     */
    private val dialogViewModel: DialogViewModelDelegate by lazy {
        @Suppress("UNCHECKED_CAST")
        val viewModelClass = (requireNotNull(
            requireNotNull(arguments).getSerializable("view_model_class")
        ) as Class<ViewModel>).kotlin

        // Any exception in this block switches to the activity scope: having no parent fragment
        // (requireParentFragment throws), a failed cast, or a parent-scoped instance with no
        // config. For example, a dialog shown straight from an activity has no parent fragment, so
        // its view model comes from the activity's store. An exception in the fallback itself is
        // not caught.
        try {
            (createViewModelLazy(
                viewModelClass,
                { requireParentFragment().viewModelStore },
                { requireParentFragment().defaultViewModelCreationExtras },
                { requireParentFragment().defaultViewModelProviderFactory }
            ).value as DialogViewModelDelegate).apply {
                // A parent-scoped view model with no config counts as a miss, so the lookup moves
                // to the activity scope. The exception is caught just below and never leaves this
                // initializer.
                if (dialogConfigLiveData.value == null) {
                    throw IllegalStateException("no showDialogEvent found")
                }
            }
        } catch (e: Exception) {
            // Fall back to the activity-scoped view model
            createViewModelLazy(
                viewModelClass,
                { requireActivity().viewModelStore },
                { requireActivity().defaultViewModelCreationExtras },
                { requireActivity().defaultViewModelProviderFactory }
            ).value as DialogViewModelDelegate
        }
    }

    /**
     * The config is read once. When it is null, no typed branch matches and the else branch runs.
     * Every branch calls show() on the MaterialDialog it builds before returning it as this
     * fragment's dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = when (val dialogConfig =
            (dialogViewModel.dialogConfigLiveData.value)) {
            is DialogConfig.Input -> {
                MaterialDialog(requireContext()).apply {
                    with(dialogConfig) {
                        // The same guard shape gates each optional part below. The library call
                        // gets both the resource id and the literal text, and the whole call is
                        // skipped when anyNotNull rejects them.
                        if (anyNotNull(title, titleStringRes)) {
                            title(titleStringRes, title)
                        }
                        // The entered text reaches inputCallback as a String. A null callback
                        // discards it.
                        input(
                            prefill = prefillText,
                        ) { _, text ->
                            inputCallback?.invoke(text.toString())
                        }
                        // Without positive text or a resource, the input dialog has no confirm
                        // button.
                        if (anyNotNull(positiveText, positiveStringRes)) {
                            positiveButton(positiveStringRes, positiveText)
                        }
                        if (anyNotNull(negativeText, negativeStringRes)) {
                            negativeButton(negativeStringRes, negativeText)
                        }
                        show()
                    }
                }
            }
            is DialogConfig.Alert -> {
                MaterialDialog(requireContext()).apply {
                    with(dialogConfig) {
                        if (anyNotNull(title, titleStringRes))
                            title(
                                res = titleStringRes, text = title
                            )
                        if (anyNotNull(message, messageStringRes))
                            message(
                                res = messageStringRes, text = message
                            )

                        // Unlike the Input branch, a callback alone is enough to add the button,
                        // even when no label is configured.
                        if (anyNotNull(positiveText, positiveStringRes, positiveCallback)) {
                            positiveButton(
                                res = positiveStringRes,
                                text = positiveText,
                            ) {
                                positiveCallback?.invoke()
                            }
                        }

                        // This uses the same rule as the positive button: a label, a resource or a
                        // callback adds it.
                        if (anyNotNull(negativeStringRes, negativeText, negativeCallback)) {
                            negativeButton(
                                res = negativeStringRes,
                                text = negativeText,
                            ) {
                                negativeCallback?.invoke()
                            }
                        }

                        // A single flag drives both the outside-touch and the back/cancel
                        // behaviour.
                        cancelOnTouchOutside(cancellable)
                        cancelable(cancellable)

                        show()
                    }
                }
            }
            is DialogConfig.BottomSheet -> {
                // With WRAP_CONTENT, the bottom sheet takes the height of its content.
                MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                    with(dialogConfig) {
                        if (anyNotNull(title, titleStringRes)) {
                            title(titleStringRes, text = title)
                        }
                        if (anyNotNull(message, messageStringRes)) {
                            message(messageStringRes, text = message)
                        }
                        // Only the tapped index is reported, not the item text, so the caller must
                        // map it back to its own list.
                        if (anyNotNull(items, itemsArrayRes, selectionCallback)) {
                            listItems(
                                itemsArrayRes,
                                items
                            ) { _, index, _ ->
                                selectionCallback?.invoke(index)
                            }
                        }
                        // Stores selectedIndex in the MaterialDialog's config map under
                        // "activated_index" after the list is set up. The MultiChoiceList branch
                        // writes the same key.
                        config["activated_index"] = selectedIndex
                        show()
                    }
                }
            }
            is DialogConfig.TimePicker -> {
                // This changes the process-wide default locale, not just the picker's, until the
                // picker is dismissed.
                val previousLocale = Locale.getDefault()
                Locale.setDefault(Locale.US)
                // The visible UI is the MaterialTimePicker, a separate DialogFragment shown on
                // parentFragmentManager. The MaterialDialog built here is also shown and returned
                // as this fragment's dialog.
                MaterialDialog(requireContext()).apply {
                    with(dialogConfig) {
                        // A null hour or minute falls back to 0, so a config with neither opens at
                        // 00:00 on the 24-hour clock.
                        val dialog =
                            MaterialTimePicker.Builder()
                                .setTimeFormat(CLOCK_24H)
                                .setHour(hour ?: 0)
                                .setMinute(min ?: 0)
                                .also {
                                    // titleStringRes wins when set. The literal title is used only
                                    // when the resource id is null.
                                    titleStringRes?.let { res ->
                                        it.setTitleText(res)
                                    } ?: run {
                                        it.setTitleText(title)
                                    }
                                }
                                .build()

                        // TimePickerClickListener handles the positive action. It receives both
                        // the config and the built picker so it can read the chosen hour and
                        // minute.
                        dialog.addOnPositiveButtonClickListener(TimePickerClickListener(dialogConfig, dialog))
                        dialog.addOnNegativeButtonClickListener {
                            negativeCallback?.invoke()
                        }
                        // The locale is restored from the picker's own dismissal, not from the
                        // host MaterialDialog's.
                        dialog.addOnDismissListener {
                            Locale.setDefault(previousLocale)
                        }
                        // The class's canonical name serves as the fragment tag.
                        dialog.show(
                            parentFragmentManager,
                            MaterialTimePicker::class.java.canonicalName
                        )
                        show()
                    }
                }
            }
            is DialogConfig.SearchableDialog -> {
                MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                    with(dialogConfig) {
                        // title is a string resource id here. Each string is wrapped with an empty
                        // key and the string as its value, so selectionCallback receives the
                        // chosen text rather than its position.
                        val selectionDialog =
                            SheetSelection.Builder(
                                requireContext()
                            ).title(context.getString(title))
                                .theme(R.style.Theme_Custom_SheetSelection).items(
                                    list.map { SheetSelectionItem("", it) }
                                )
                                .selectedPosition(selectedPos ?: 0)
                                .showDraggedIndicator(true)
                                .searchEnabled(true)
                                .searchNotFoundText("Sorry, no result found!")
                                .onItemSelected { item, _ ->
                                    selectionCallback?.invoke(item.value)
                                    // Picking an item also dismisses this fragment's dialog, so
                                    // the host goes away together with the sheet.
                                    this@DefaultDialogFragment.dialog?.dismiss()
                                }.build()
                        // The sheet goes on the activity's support fragment manager when the
                        // context is a FragmentActivity. Otherwise it goes on this fragment's
                        // childFragmentManager.
                        val supportFragmentManager =
                            if (requireContext() is FragmentActivity) (requireContext() as FragmentActivity).supportFragmentManager else childFragmentManager
                        selectionDialog.show(
                            supportFragmentManager,
                            "SheetSelection:TAG"
                        )
                        // The listener is attached when the host dialog shows. Closing the
                        // selection sheet in any way then dismisses the sheet and the host
                        // together.
                        onShow {
                            selectionDialog.dialog?.setOnDismissListener {
                                selectionDialog.dismiss()
                                this@DefaultDialogFragment.dialog?.dismiss()
                            }
                        }
                        cancelOnTouchOutside(cancellable)
                        cancelable(cancellable)
                        show()
                    }
                }
            }
            is DialogConfig.DatePicker -> {
                MaterialDialog(requireContext()).apply {
                    with(dialogConfig) {
                        var constraintsBuilderRange: CalendarConstraints? = null
                        // Constraints are built only when both bounds exist. Otherwise
                        // constraintsBuilderRange stays null, the picker is unbounded, and the
                        // check in the positive listener passes.
                        if (minDate != null && maxDate != null) {
                            // setStart and setEnd limit the months the calendar shows.
                            // CompositeDateValidator.allOf requires a day to pass both the forward
                            // and the backward validator before it becomes selectable.
                            constraintsBuilderRange =
                                CalendarConstraints.Builder().setStart(minDate!!.millis).setEnd(maxDate!!.millis).setValidator(CompositeDateValidator.allOf(listOf(DateValidatorPointForward.from(minDate!!.minusDays(1).millis),
                                    DateValidatorPointBackward.before(maxDate!!.millis)))).build()
                        }
                        val datePicker =
                            MaterialDatePicker.Builder.datePicker()
                                .setCalendarConstraints(constraintsBuilderRange)
                                .setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
                                .setSelection(startDate?.millis)
                                .build()
                        datePicker.addOnPositiveButtonClickListener {
                            // Comparing with != false treats a missing constraint or validator as
                            // valid. Only an explicit false from the validator suppresses the
                            // callback.
                            if (constraintsBuilderRange?.dateValidator?.isValid(it) != false) {
                                // The picker reports UTC midnight of the chosen day.
                                // withZoneRetainFields keeps those calendar fields in the device
                                // zone, and the hour is then set to 2. Example: a pick in a UTC+3
                                // zone becomes 02:00 local on that same date rather than 03:00.
                                selectionCallback?.invoke(DateTime(it, DateTimeZone.UTC).withZoneRetainFields(DateTimeZone.getDefault()).withHourOfDay(2).millis)
                            }
                        }
                        datePicker.addOnNegativeButtonClickListener {
                            negativeCallback?.invoke()
                        }
                        // The host MaterialDialog is shown as well, just as in the time-picker
                        // branch.
                        datePicker.show(parentFragmentManager, MaterialDatePicker::class.java.canonicalName)
                        show()
                    }
                }
            }
            is DialogConfig.MultiChoiceList -> {
                MaterialDialog(
                    requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)
                ).apply {
                    with(dialogConfig) {
                        if (anyNotNull(title, titleStringRes)) {
                            title(titleStringRes, text = title)
                        }
                        if (anyNotNull(message, messageStringRes)) {
                            message(messageStringRes, text = message)
                        }
                        // initialSelection pre-checks items. The callback receives the indices of
                        // all checked items, not their text.
                        if (anyNotNull(items, itemsArrayRes, selectionCallback)) {
                            listItemsMultiChoice(
                                res = itemsArrayRes,
                                items = items,
                                initialSelection = initialSelection,
                            ) { _, indices, _ ->
                                selectionCallback?.invoke(indices)
                            }
                            // The empty lambda only creates the OK button. With the library's
                            // default setting, the multi-choice callback above fires when OK is
                            // pressed. Both buttons exist only when the list guard passes.
                            positiveButton(res = com.ellavia.domain.R.string.okay_green) {}
                            negativeButton(res = com.ellavia.domain.R.string.cancel_green)
                        }
                        // Uses the same "activated_index" key as the BottomSheet branch.
                        config["activated_index"] = selectedIndex
                    }
                    show()
                }
            }

            is DialogConfig.Progress -> {
                // Ignores every config field and always shows a non-cancellable progress view that
                // the user cannot dismiss.
                MaterialDialog(requireContext()).apply {
                    customView(R.layout.view_progress)
                    cancelable(false)
                    cancelOnTouchOutside(false)
                    view.setBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.transparent
                        )
                    )
                    // The window is adjusted once it is showing. No dimming, a wrap-content size
                    // and a transparent background leave only the progress view visible over the
                    // screen.
                    onShow {
                        window?.apply {
                            setDimAmount(0f)
                            setLayout(
                                WindowManager.LayoutParams.WRAP_CONTENT,
                                WindowManager.LayoutParams.WRAP_CONTENT
                            )
                            setBackgroundDrawable(ColorDrawable(0))
                        }
                    }
                    show()
                }
            }
            is DialogConfig.InfoBottomConfig -> {
                MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                    // customView returns the inflated root, and the synthetic view properties
                    // below are looked up on it.
                    val baseView = customView(R.layout.view_bottom_info)
                    with(dialogConfig) {
                        if (anyNotNull(title, titleStringRes)) {
                            baseView.headerTitle.setTextOrId(titleStringRes, title)
                            baseView.headerTitle.show()
                        } else {
                            baseView.headerTitle.hide()
                        }
                        if (anyNotNull(message, messageStringRes)) {
                            baseView.helpText.setTextOrId(messageStringRes, message)
                            baseView.helpText.show()
                        } else {
                            baseView.helpText.hide()
                        }
                        // The submit button only dismisses the dialog. This branch has no callback
                        // to report a press.
                        if (anyNotNull(buttonText, buttonStringRes)) {
                            baseView.submit_button.setTextOrId(buttonStringRes, buttonText)
                            baseView.submit_button.show()
                            baseView.submit_button.setSafeOnClickListener {
                                dismiss()
                            }
                        } else {
                            baseView.submit_button.hide()
                        }
                    }
                    // An empty listener, so cancelling runs no extra action.
                    setOnCancelListener { }
                    cancelOnTouchOutside(dialogConfig.cancellable)
                    cancelable(dialogConfig.cancellable)
                    show()
                }
            }
            is DialogConfig.SingleSelectionBottomConfig -> {
                MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                    customView(R.layout.dialog_radio_group_layout)
                    // The safe cast yields null if the layout root is not an
                    // EllaViaRadioGroupView. In that case the whole view setup below is skipped
                    // and the sheet stays empty.
                    val view = getCustomView() as? EllaViaRadioGroupView
                    with(dialogConfig) {
                        // Wraps the caller's callback so that every submit reports the position
                        // and then closes the dialog.
                        val selectionCallbackInternal: (Int) -> Unit = {
                            selectionCallback?.invoke(it)
                            dismiss()
                        }
                        view?.apply {
                            if (anyNotNull(title, titleStringRes)) {
                                headerTitle.setTextOrId(titleStringRes, title)
                                headerTitle.show()
                            } else {
                                headerTitle.hide()
                            }

                            if (anyNotNull(message, messageStringRes)) {
                                headerMessage.setTextOrId(messageStringRes, message)
                                headerMessage.show()
                            } else {
                                headerMessage.hide()
                            }

                            // Clears the radio group, the view's weak-reference list and the
                            // checked state before items are added. Inside view.apply, the name
                            // items refers to the view's list, not the config's.
                            radioItems.removeAllViews()
                            items.clear()
                            radioItems.clearCheck()


                            // dialogConfig.items is qualified because of that shadowing. A literal
                            // list takes precedence over itemsArrayRes, and the resource is read
                            // only when the list is null.
                            if (anyNotNull(dialogConfig.items, itemsArrayRes)) {
                                val radioElements =
                                    dialogConfig.items ?: context.resources.getStringArray(itemsArrayRes!!).toList()
                                radioElements.forEachIndexed { index, item ->
                                    (View.inflate(
                                        context, R.layout.layout_radio_item, null
                                    ) as? AppCompatRadioButton)?.apply {
                                        // Each button gets a fresh id so the radio group can track
                                        // which one is checked and keep the choice single.
                                        id = View.generateViewId()
                                        text = item
                                        // Only the item at selectedIndex starts checked. A null or
                                        // out-of-range index leaves none checked.
                                        isChecked = index == selectedIndex
                                        isEnabled = true
                                        radioItems.addView(this)
                                        items.add(WeakReference(this))
                                    }
                                }
                            }
                            if (anyNotNull(buttonText, buttonStringRes)) {
                                submitButton.setTextOrId(buttonStringRes, buttonText)
                                // indexOfFirst returns -1 when nothing is checked or every
                                // reference has been cleared, and that -1 reaches
                                // selectionCallback.
                                submitButton.setOnClickListener {
                                    // Report the position of the checked radio item
                                    selectionCallbackInternal(items.indexOfFirst { it.get()?.isChecked == true })
                                }
                                submitButton.show()
                            } else {
                                submitButton.hide()
                            }
                        }
                        // An empty listener, so cancelling runs no extra action.
                        setOnCancelListener { }

                        cancelOnTouchOutside(cancellable)
                        cancelable(cancellable)
                        setOnKeyListener { dialogInterface, keyCode, _ ->
                            return@setOnKeyListener when (keyCode) {
                                // Back dismisses the dialog first, then runs onBackPressCB.
                                // Returning false leaves the key event unconsumed.
                                KeyEvent.KEYCODE_BACK -> {
                                    dialogInterface.dismiss()
                                    onBackPressCB?.invoke()
                                    false
                                }
                                KeyEvent.ACTION_UP -> {
                                    return@setOnKeyListener true
                                }
                                else -> {
                                    return@setOnKeyListener false
                                }
                            }
                        }
                        show()
                    }

                }
            }
            is DialogConfig.LogOutDevices -> {
                // Cancelling is disabled, so only the two buttons close this dialog. Each runs its
                // callback before dismissing, so the callback fires while the dialog is still
                // attached.
                MaterialDialog(requireContext()).apply {
                    with(dialogConfig) {
                        val view = customView(R.layout.dialog_logout_all_device_layout)
                        cancelOnTouchOutside(false)
                        cancelable(false)
                        view.reject.setSafeOnClickListener {
                            negativeCallback?.invoke()
                            dismiss()
                        }

                        view.approved.setSafeOnClickListener {
                            positiveCallback?.invoke()
                            dismiss()
                        }
                        show()
                    }
                }
            }

            else -> {
                // Reached for a null config or for any config type not handled above, and returns
                // a MaterialDialog built with no content.
                MaterialDialog(requireContext()).apply {
                    this@apply.dismiss()
                    show()
                }
            }
        }
        return dialog
    }

    companion object

}

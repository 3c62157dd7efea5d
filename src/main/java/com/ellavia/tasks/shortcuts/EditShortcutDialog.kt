/*
 * Runs a dialog for editing home shortcuts, with one list of the existing shortcuts and one list
 * of editable rows for new ones. On inflation, the view model gets the shortcuts passed in by
 * navigation and a single blank add row. The two click listeners then rewrite the view model's
 * items list as rows are added or removed. Done turns every row into an AddShortcut and submits
 * the list, and a true submitCompleted closes the dialog. dismissDialog posts hasChanges to the
 * activity-scoped shared view model, so the host screen can react after the dialog closes.
 */
package com.ellavia.tasks.shortcuts

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.domain.model.widgets.AddShortcut
import com.ellavia.domain.model.widgets.WidgetShortcut
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.tasks.HomeSharedViewModel
import com.ellavia.tasks.databinding.EditShortcutDialogBinding

class EditShortcutDialog : Hilt_EditShortcutDialog<EditShortcutDialogBinding, EditShortcutVm>() {

    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.edit_shortcut_dialog

    private val viewModel: EditShortcutVm by viewModels()

    private val args: EditShortcutDialogArgs by navArgs()

    private val sharedViewModel: HomeSharedViewModel by activityViewModels()
    /**
     * Set only when an add row is removed; deleting an existing shortcut through listener does not
     * set it in this class.
     */
    private var hasChanges: Boolean = false

    /**
     * Handles taps on the existing-shortcut list and passes the item's editable flag and id to the
     * view model's delete call.
     */
    private val listener = object : OnItemClickListener<WidgetShortcut> {
        override fun onItemClick(item: WidgetShortcut) {
            createViewModel().deleteShortcut(item.isEditable, item.shortcutId)
        }

    }

    /**
     * Handles add and remove events from the new-shortcut rows by replacing items with rebuilt
     * copies, never by mutating rows in place.
     */
    private val addItemListener = object : OnItemClickListener<ShortcutEvents> {
        override fun onItemClick(item: ShortcutEvents) {
            when (val event = item) {
                is ShortcutEvents.AddItemAction -> {
                    createViewModel().apply {
                        val itemsList = items.value ?: emptyList()
                        // At ten entries no further empty slot is appended
                        if (items.value?.size == 10) {
                            // Each copy moves the text held in the row's live data into its name
                            // and path fields, so typed input is carried into the new list; with
                            // ten rows, every row is also unselected.
                            val updatedItems =
                                items.value?.map { item ->
                                    item.copy(
                                        shortcutName = item.shortcutNameLiveData.value
                                            ?: "",
                                        shortcutPath = item.shortcutPathLiveData.value
                                            ?: "",
                                        isSelected = false,
                                        isShowAddButton = true
                                    )
                                }
                            items.asMutable().value = updatedItems
                        } else {
                            // Below ten rows, the same snapshot is taken and one blank row with a
                            // remove button is appended, so a list of three rows becomes four.
                            val updatedItems =
                                itemsList.map { item ->
                                    item.copy(
                                        shortcutName = item.shortcutNameLiveData.value
                                            ?: "",
                                        shortcutPath = item.shortcutPathLiveData.value
                                            ?: "",
                                        isShowAddButton = true
                                    )
                                }
                            items.asMutable().value =
                                updatedItems + listOf(
                                    // The id is left to its default, a fresh UUID, so removing this
                                    // row removes it alone.
                                    AddShortCutItem(
                                        shortcutName = "", shortcutPath = "", isSelected = false,
                                        isShowAddButton = true, isShowRemoveButton = true
                                    )
                                )
                        }
                    }
                }

                is ShortcutEvents.RemoveItemAction -> {
                    createViewModel().apply {
                        val itemToRemove = event.item
                        // Rows are matched by id: each added row has an id of its own, which
                        // copy() keeps, so the tapped row goes even when its holder still shows an
                        // earlier copy (a row not rebound after an unchanged diff).
                        val mutableList =
                            (items.value ?: emptyList()).filterNot { item ->
                                item.id == itemToRemove.id
                            }.toMutableList()

                        // Removing the only row leaves an empty list, so there is no last row to
                        // mark. Otherwise the new last row is snapshotted and selected: removing B
                        // from A, B, C leaves A and C, with C selected.
                        if (mutableList.isNotEmpty()) {
                            val itemToIndex = mutableList.last()
                            val lastIndex = mutableList.lastIndex
                            mutableList[lastIndex] = itemToIndex.copy(
                                shortcutName = itemToIndex.shortcutNameLiveData.value
                                        ?: "",
                                shortcutPath = itemToIndex.shortcutPathLiveData.value
                                        ?: "",
                                isSelected = true,
                                isShowAddButton = true
                            )
                        }
                        // When one row remains, a new list holding a copy of it is set; longer
                        // lists are set as filtered.
                        items.asMutable().value =
                            if (mutableList.size == 1) mutableListOf(mutableList[0].copy()) else mutableList
                        hasChanges = true
                    }
                }
            }

        }
    }

    override fun onViewInflated() {
        title = getString(com.ellavia.domain.R.string.edit_shortcut)
        binding.apply {
            selectedShortcutsList.adapter = EditShortcutAdapter(listener)
            shortcutsList.adapter = AddNewShortCutAdapter(addItemListener, viewLifecycleOwner)
            // Each opening loads the navigation argument's shortcuts into the view model as a
            // list.
            viewModel.shortcuts.asMutable().value = args.shortCutList.toList()
            // The add list always starts from one blank row, whatever was entered before.
            viewModel.items.asMutable().value =
                mutableListOf(
                    AddShortCutItem(null, "", "", false, true, false)
                )
            observeDialogs(viewModel)
            doneBtn.setSafeOnClickListener {
                createViewModel().apply {
                    // Null name or path values become empty strings, so blank rows are submitted
                    // too, and a null items list submits an empty list.
                    submit(ArrayList(items.value?.map {
                        AddShortcut(
                            it.shortcutNameLiveData.value ?: "",
                            it.shortcutPathLiveData.value ?: ""
                        )
                    } ?: emptyList()))
                }
            }
        }
        // Only a true value closes the dialog. This path calls dismiss() directly, so it does not
        // post hasChanges.
        createViewModel().submitCompleted.observe(viewLifecycleOwner) {
            if (it) dismiss()
        }
    }

    /**
     * The flag is set on the shared view model before dismissing, so the value is in place when
     * the dialog goes away.
     */
    override fun dismissDialog() {
        val action = sharedViewModel.navigationEvent.asMutable()
        action.value = hasChanges
        dismiss()
    }

    /**
     * Returns the same instance as viewModel, so both names reach the same state.
     */
    override fun createViewModel(): EditShortcutVm {
        return viewModel
    }

    override val isTripDetailDialog: Boolean
        get() = true

    companion object {
        const val INITIAL_COUNT = 0
    }
}

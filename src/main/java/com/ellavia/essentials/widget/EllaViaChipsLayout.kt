/*
 * Hosts a ChipGroup and fills it with one Chip per IChip. Depending on attributes read once at
 * construction, it acts as a selectable, removable or clickable chip list. The init block inflates
 * the layout, reads the mode and text styling values, then sets single or multiple selection on
 * the group. addChips rebuilds every chip from scratch and stores each IChip in its chip's tag,
 * and selectedItems reads those tags back from the checked chips. Listeners sit in fields that are
 * read at click time, so they can be set before or after addChips.
 */
package com.ellavia.essentials.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.shape.ShapeAppearanceModel
import com.ellavia.android.R
import com.ellavia.android.R.id as ViewIds
import com.ellavia.domain.model.IChip
import com.ellavia.essentials.RequiresLayoutResId
import com.ellavia.essentials.ext.setSafeOnClickListener

class EllaViaChipsLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), RequiresLayoutResId {

    override val layoutRes: Int get() {
        return R.layout.view_ellavia_chips
    }

    private val chipGroup: ChipGroup
    private var chipClickedListener: IChipClickedListener? = null
    var chipRemoveListener: IChipRemoveListener? = null
    /**
     * Returns the group's checked view IDs, not IChip objects; selectedItems gives the data.
     */
    val selectedChips: List<Int>
        get() = chipGroup.checkedChipIds

    val selectedItems: List<IChip>
        get() {
            val result = ArrayList<IChip>()
            // Walks the children in order and keeps checked chips whose tag is an IChip; in single
            // mode it stops after the first match, so the list holds at most one item.
            for (id in 0 until chipGroup.childCount) {
                val chip = chipGroup.getChildAt(id)
                if (chip is Chip && chip.isChecked) {
                    if (chip.tag is IChip) {
                        result.add(chip.tag as IChip)
                        if (selectionMode == SELECTION_SINGLE) {
                            break
                        }
                    }
                }
            }
            return result
        }

    fun addChips(list: List<IChip>) {
        // Existing chips are dropped on each call, so the given list fully replaces what was
        // shown, and an empty list leaves the group empty.
        chipGroup.removeAllViews()
        list.forEach { chipItem ->
            val chip: Chip = if (chipType == CHIPS_SELECTION || chipType == CHIPS_SELECTION_WITH_CLICK) {
                // The two selection types use the checkable chip layout; the removal and
                // suggestion types use the suggestion layout.
                inflate(
                    context,
                    R.layout.view_chip_item,
                    null
                ) as Chip
            } else {
                inflate(
                    context,
                    R.layout.view_suggestion_chip_item,
                    null
                ) as Chip
            }

            if (chipItem.bgColor != defaultInt) {
                // bgColor is first tried as a color resource; if that lookup throws, the value is
                // used as a raw ARGB color instead.
                try {
                    chip.setChipBackgroundColorResource(chipItem.bgColor)
                } catch (e: Exception) {
                    chip.chipBackgroundColor = ColorStateList.valueOf(chipItem.bgColor)
                }
            }
            if (chipTextColor != defaultInt) {
                chip.setTextColor(chipTextColor)
            }
            if (chipTextAppearance != defaultInt) {
                chip.setTextAppearanceResource(chipTextAppearance)
            }
            // The tag carries the IChip so selectedItems can map checked chips back to their data.
            chip.tag = chipItem
            chip.text = chipItem.chipText
            // Chip types outside these four values get no checked state and no listeners.
            when (chipType) {
                CHIPS_SELECTION -> {
                    chip.isChecked = chipItem.selected
                }
                CHIPS_REMOVAL -> {
                    chip.isCheckable = false
                    chip.isCloseIconVisible = true
                    // The listener is read at click time, so setting chipRemoveListener after
                    // addChips still works; the chip is not removed here, which is left to the
                    // listener.
                    chip.setOnCloseIconClickListener {
                        chipRemoveListener?.onChipRemoved(chipItem)
                    }
                }
                CHIPS_SUGGESTION -> {
                    chip.isCheckable = false
                    chip.isCloseIconVisible = false
                    chip.setSafeOnClickListener {
                        chipClickedListener?.onChipClicked(chipItem)
                    }
                }
                CHIPS_SELECTION_WITH_CLICK -> {
                    chip.isChecked = chipItem.selected
                    chip.setSafeOnClickListener {
                        chipClickedListener?.onChipClicked(chipItem)
                    }
                }
            }
            if (shapeMode == SHAPE_EXPANDED) {
                // The corner size passed to withCornerSize is in pixels, not dp.
                val value = 8f
                chip.shapeAppearanceModel = ShapeAppearanceModel()
                    .withCornerSize(value)
            }
            chipGroup.addView(chip)
        }
    }

    fun setOnChipCLickedListener(listener: IChipClickedListener) {
        chipClickedListener = listener
    }

    fun setOnRemoveChipListener(listener: IChipRemoveListener) {
        chipRemoveListener = listener
    }

    fun setSelectionListener(iChipSelectionListener: IChipSelectionListener) {
        // Recomputes selectedItems on each checked-state change, so the callback gets the whole
        // current selection rather than only the changed chip; a later call replaces this
        // listener.
        chipGroup.setOnCheckedStateChangeListener { _, _ ->
            val chips = selectedItems
            iChipSelectionListener.onSelectionChanged(chips)
        }
    }

    /**
     * Assigned once in init from attributes and never changed afterwards.
     */
    val selectionMode: Int
    val chipType: Int
    val shapeMode: Int
    val chipTextColor: Int
    val chipTextAppearance: Int

    companion object {
        const val defaultInt = 0
        private const val SELECTION_MULTIPLE = 2
        private const val SELECTION_SINGLE = 1
        private const val CHIPS_SELECTION = 1
        private const val CHIPS_REMOVAL = 2
        private const val CHIPS_SUGGESTION = 3
        const val SHAPE_EXPANDED = 1
        const val CHIPS_SELECTION_WITH_CLICK = 4
    }

    interface IChipClickedListener {
        fun onChipClicked(chip: IChip)
    }

    fun interface IChipRemoveListener {
        fun onChipRemoved(chip: IChip)
    }

    interface IChipSelectionListener {
        fun onSelectionChanged(selectedChips: List<IChip>)
    }

    init {
        // Inflation must come before chipGroup is looked up.
        inflate(
            context,
            layoutRes,
            this
        )
        chipGroup = findViewById(ViewIds.chipGroup)
        val styledAttributes = context.theme.obtainStyledAttributes(
            attributeSet,
            com.ellavia.essentials.R.styleable.EllaViaChipsLayout,
            defaultInt,
            defaultInt
        )

        // Missing attributes default to single selection and the plain selection chip type.
        selectionMode = styledAttributes.getInt(
            2,
            SELECTION_SINGLE
        )
        chipType = styledAttributes.getInt(
            3,
            CHIPS_SELECTION
        )
        shapeMode = styledAttributes.getInt(
            0,
            defaultInt
        )
        chipTextColor = styledAttributes.getInt(
            1,
            defaultInt
        )
        chipTextAppearance = styledAttributes.getResourceId(
            4,
            defaultInt
        )
        styledAttributes.recycle()
        // Selection is not required, so the user can uncheck every chip. selectionMode values
        // other than 1 or 2 leave isSingleSelection untouched.
        chipGroup.isSelectionRequired = false
        chipGroup.isSingleLine = false
        when (selectionMode) {
            SELECTION_SINGLE -> {
                chipGroup.isSingleSelection = true
            }
            SELECTION_MULTIPLE -> {
                chipGroup.isSingleSelection = false
            }
        }
    }
}

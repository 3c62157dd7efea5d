/*
 * Renders the investment declaration screen as a RecyclerView list of InvestmentUiItem rows, from
 * titles and separators to radio groups, checkboxes, HRA rent entries and lender entries.
 * getItemViewType maps each item class to a layout resource id and uses that id as the view type.
 * getLayoutResForViewType hands that id straight back, so the base adapter inflates the matching
 * binding. onBindViewHolder then switches on the binding class, casts the item at that position to
 * the class paired with that layout, and fills the views. User actions from every row go to the
 * single listener as InvestmentUiAction values, and the confirm flag decides whether HRA rows show
 * document download and upload controls.
 */
package com.ellavia.investment.propose.adapters

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.investment.HRADocumentState
import com.ellavia.domain.model.investment.InvestmentPageSection
import com.ellavia.domain.model.investment.InvestmentUiAction
import com.ellavia.domain.model.investment.InvestmentUiItem
import com.ellavia.domain.model.investment.TaxRegime
import com.ellavia.domain.model.investment.UiItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.anyNotNull
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.invisible
import com.ellavia.essentials.ext.setTextOrId
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.investment.databinding.Item80ddbInvestmentViewBinding
import com.ellavia.investment.databinding.Item80ggaInvestmentViewBinding
import com.ellavia.investment.databinding.ItemInvestmentCheckboxLayoutBinding
import com.ellavia.investment.databinding.ItemInvestmentRadiogroupLayoutBinding
import com.ellavia.investment.databinding.ItemLayoutSeparatorBinding
import com.ellavia.investment.databinding.ItemLendersViewBinding
import com.ellavia.investment.databinding.ItemLineSeparatorBinding
import com.ellavia.investment.databinding.ItemRent80ggBinding
import com.ellavia.investment.databinding.ItemSectionHeaderLayoutBinding
import com.ellavia.investment.databinding.ItemSelectedInvestmentViewBinding
import com.ellavia.investment.databinding.ItemStep2HraViewBinding
import com.ellavia.investment.databinding.ItemSubtitleLayoutBinding
import com.ellavia.investment.databinding.ItemTitleLayoutBinding
import com.ellavia.investment.databinding.ItemsPolicyBinding
import com.ellavia.investment.propose.binding.InvestmentDiffComparator
import com.ellavia.investment.propose.widgets.EllaViaHRAItemView
import com.ellavia.investment.propose.widgets.EllaViaLendersItemView
import java.lang.ref.WeakReference
import org.joda.time.DateTime
import org.joda.time.Months
import org.joda.time.format.DateTimeFormat

/**
 * Adapter whose view types are layout ids. The listener receives every row's actions, and confirm
 * switches the HRA document-state handling on or off. Items are diffed through the base class with
 * InvestmentDiffComparator, which also receives the lifecycle owner.
 */
class InvestmentAdapter(
    lifecycleOwner: LifecycleOwner,
    private val listener: OnItemClickListener<InvestmentUiAction>,
    private val confirm: Boolean
) : BaseRvAdapter<InvestmentUiItem>(InvestmentDiffComparator(), lifecycleOwner) {
    /**
     * Returns the layout resource id itself as the view type, so each layout pairs with one item
     * class, except the 80G and 80GGA items, which share a layout. Any item class not listed
     * throws IllegalArgumentException, so a new InvestmentUiItem subtype needs a branch here and a
     * matching binding branch in onBindViewHolder.
     */
    override fun getItemViewType(position: Int) = when (val feedItem =
        getItem(position)) {
        is InvestmentUiItem.TitleUiItem -> {
            R.layout.item_title_layout
        }
        is InvestmentUiItem.SubTitleUiItem -> {
            R.layout.item_subtitle_layout
        }
        is InvestmentUiItem.RadioGroupUiItem -> {
            R.layout.item_investment_radiogroup_layout
        }
        is InvestmentUiItem.SectionSeparator -> {
            R.layout.item_layout_separator
        }
        is InvestmentUiItem.LineSeparator -> {
            R.layout.item_line_separator
        }
        is InvestmentUiItem.SectionHeaderUiItem -> {
            R.layout.item_section_header_layout
        }
        is InvestmentUiItem.CheckBoxUiItem -> {
            R.layout.item_investment_checkbox_layout
        }
        is InvestmentUiItem.Step2HraUiItem -> {
            R.layout.item_step2_hra_view
        }
        is InvestmentUiItem.Step2ExemptionItem -> {
            R.layout.item_selected_investment_view
        }
        is InvestmentUiItem.Step280DDBExemptionItem -> {
            R.layout.item_80ddb_investment_view
        }
        is InvestmentUiItem.Step280GExemptionItem -> {
            R.layout.item_80gga_investment_view
        }
        is InvestmentUiItem.Step280GGAExemptionItem -> {
            // Same layout as the 80G item above; onBindViewHolder tells the two apart by checking
            // the item's class.
            R.layout.item_80gga_investment_view
        }
        is InvestmentUiItem.Step2LenderUiItem -> {
            R.layout.item_lenders_view
        }
        is InvestmentUiItem.Step280CItem -> {
            R.layout.items_policy
        }
        is InvestmentUiItem.Step280GGItem -> {
            R.layout.item_rent_80gg
        }
        else -> {
            throw IllegalArgumentException("Error")
        }
    }

    /**
     * Identity mapping, since the view type already is the layout id to inflate.
     */
    override fun getLayoutResForViewType(viewType: Int): Int = viewType


    /**
     * Each branch relies on getItemViewType having chosen the layout from the same item, so the
     * cast to the paired item class holds. Rows that build child views by hand (radio buttons, HRA
     * entries, lender entries) clear their containers first because holders are reused across
     * positions.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are expected to be BaseVh; any other holder type fails this cast with
        // ClassCastException.
        val vh = holder as BaseVh
        when (val binding = vh.binding) {
            is ItemTitleLayoutBinding -> {
                // Title, subtitle and section header rows only pass the item's text resource and
                // literal text to setTextOrId on a single view.
                val listItemUi: InvestmentUiItem.TitleUiItem = getItem(position) as InvestmentUiItem.TitleUiItem
                listItemUi.also {
                    val view = binding.title
                    val textRes = it.textRes
                    val text = it.text
                    view.setTextOrId(textRes, text)
                }

            }
            is ItemSubtitleLayoutBinding -> {
                val listItemUi: InvestmentUiItem.SubTitleUiItem = getItem(position) as InvestmentUiItem.SubTitleUiItem
                listItemUi.also {
                    val view = binding.title
                    val textRes = it.textRes
                    val text = it.text
                    view.setTextOrId(textRes, text)
                }

            }
            is ItemInvestmentRadiogroupLayoutBinding -> {
                // The radio group row hands the item and listener to the custom view, then
                // rebuilds all of its buttons from it.items on every bind.
                val listItemUi: InvestmentUiItem.RadioGroupUiItem = getItem(position) as InvestmentUiItem.RadioGroupUiItem
                listItemUi.also {
                    val view = binding.radioGroupLayout
                    val listener = listener
                    with(view) {
                        radioGroupItem = it
                        checkedListener = listener
                        with(headerTitle) {
                            // The header is shown only when the item carries a text resource or a
                            // text; otherwise it is hidden.
                            if (anyNotNull(it.textRes, it.text)) {
                                setTextOrId(it.textRes, it.text)
                                show()
                            } else {
                                hide()
                            }
                        }
                        val taxRegime = it.taxRegime
                        with(infoIcon) {
                            // The info icon appears only in the old/new regime page section and
                            // only when a regime is known; in every other case it is made
                            // invisible.
                            if (it.investmentPageSection == InvestmentPageSection.PAGE_1_OLD_NEW_REGIME && taxRegime != null) {
                                show()
                            } else {
                                invisible()
                            }
                            // The click handler is attached on every bind, even when the icon is
                            // not shown. The note points away from the current regime: NEW sends
                            // the new-to-old note, while OLD or a null regime sends the old-to-new
                            // note.
                            setOnClickListener {
                                listener.onItemClick(
                                    InvestmentUiAction.TaxRegimeInfoAction(
                                        if (taxRegime == TaxRegime.NEW) com.ellavia.domain.R.string.tax_regime_info_note_new_to_old
                                        else com.ellavia.domain.R.string.tax_regime_info_note_old_to_new
                                    )
                                )
                            }
                        }

                        // Old buttons, their weak references and the group's checked state are
                        // cleared before rebuilding; otherwise a reused holder would keep the
                        // previous item's options alongside this item's.
                        radioGroup.removeAllViews()
                        radioViews.clear()
                        radioGroup.clearCheck()
                        // Only UiItem elements become buttons, and any other element is skipped.
                        // An option is also skipped if the inflated layout root is not an
                        // AppCompatRadioButton.
                        it.items.forEachIndexed { index, _ ->
                            when (val radioItem = it.items[index]) {
                                is UiItem -> {
                                    val view = View.inflate(context, R.layout.layout_invesment_radio_item, null)
                                    if (view is AppCompatRadioButton) {
                                        // A freshly generated id per button keeps ids unique
                                        // within the group, which RadioGroup uses to track its
                                        // checked child.
                                        view.id = View.generateViewId()
                                        view.setTextOrId(radioItem.textRes, radioItem.text)
                                        view.isChecked = radioItem.checked
                                        // A button is enabled only when the option is enabled and
                                        // the row is not pending. For example, enabled=true with
                                        // pending=true gives a disabled button.
                                        view.isEnabled = radioItem.enabled && it.pending.not()
                                        radioGroup.addView(view)
                                        // radioViews holds weak references, so this list alone
                                        // does not keep the buttons alive.
                                        radioViews.add(WeakReference(view))
                                    }
                                }
                            }

                        }
                    }
                }

            }
            is ItemSectionHeaderLayoutBinding -> {
                val listItemUi: InvestmentUiItem.SectionHeaderUiItem =
                    getItem(position) as InvestmentUiItem.SectionHeaderUiItem
                listItemUi.also {
                    val view = binding.title
                    val textRes = it.textRes
                    val text = it.text
                    view.setTextOrId(textRes, text)
                }

            }
            is ItemInvestmentCheckboxLayoutBinding -> {
                val listItemUi: InvestmentUiItem.CheckBoxUiItem = getItem(position) as InvestmentUiItem.CheckBoxUiItem
                listItemUi.also {
                    val view = binding.checkBoxView
                    val listener = listener
                    with(view) {
                        checkBoxItem = it
                        clickListener = listener
                        // The help icon is shown only for a non-blank info message; a null or
                        // blank one hides it.
                        if (it.uiItem.infoMessage.isNullOrBlank()) {
                            helpIcon.hide()
                        } else {
                            helpIcon.show()
                        }
                        with(checkBox) {
                            isChecked = it.uiItem.checked
                            // The checkbox is enabled only when the option is enabled and the row
                            // is not pending. A pending row also disables the help icon below.
                            isEnabled = when {
                                it.uiItem.enabled -> {
                                    it.pending.not()
                                }
                                else -> {
                                    false
                                }
                            }
                            setTextOrId(it.uiItem.textRes, it.uiItem.text)
                        }
                        helpIcon.isEnabled = !it.pending

                    }
                }

            }
            is ItemStep2HraViewBinding -> {
                // The HRA row sets its mode-dependent controls, check icon and total, applies the
                // document state, adjusts landlord declarations on the entries, and finally
                // rebuilds one child view per rent entry.
                val listItemUi: InvestmentUiItem.Step2HraUiItem = getItem(position) as InvestmentUiItem.Step2HraUiItem
                listItemUi.also {
                    val view = binding.hraView
                    val listener = listener
                    val confirm = confirm
                    view.apply {
                        hraItem = it
                        clickListener = listener
                        // disableMode makes the row read-only: download controls are disabled, and
                        // the upload and add-request views are hidden. The other branch restores
                        // each of these, because the view may last have been bound in disabled
                        // mode.
                        if (it.disableMode) {
                            downloadDocLayout.isEnabled = false
                            agreementCheckBox.isEnabled = false
                            downloadDocumentIcon.isEnabled = false
                            uploadDocumentView.hide()
                            addRequestLayout.hide()
                        } else {
                            downloadDocLayout.isEnabled = true
                            agreementCheckBox.isEnabled = true
                            downloadDocumentIcon.isEnabled = true
                            uploadDocumentView.isEnabled = true
                            addRequestLayout.show()
                            uploadDocumentView.show()
                        }
                        // The container is emptied here and refilled at the end of the bind, so
                        // rebinding does not duplicate entry rows.
                        entryItemsLayout.removeAllViews()

                        checkIcon.setImageResource(
                            if (it.checked) {
                                R.drawable.ic_check_box_checked
                            } else {
                                R.drawable.ic_check_box_unchecked
                            }
                        )
                        // With no entries, the check icon is drawn at half opacity.
                        checkIcon.alpha = if (it.entryItem.isEmpty()) 0.5f else 1f
                        totalText.text = context.getString(com.ellavia.domain.R.string.total) +
                            " " + it.totalPrice
                        // The total is hidden only when totalPrice equals the exact string "₹0".
                        // Another spelling of zero, such as "₹0.00", still shows.
                        totalText.visibility = if (it.totalPrice.equals("₹0")) View.GONE else View.VISIBLE
                        // The info icon needs both a total other than "₹0" and an editable row.
                        infoIcon.visibility = when {
                            it.totalPrice.equals("₹0") -> View.GONE
                            it.disableMode -> View.GONE
                            else -> View.VISIBLE
                        }

                        // Document controls follow hraDocumentState only in confirm mode. Outside
                        // it, both download controls are hidden whatever the state.
                        if (confirm) {
                            when (it.hraDocumentState) {
                                HRADocumentState.NONE -> {
                                    downloadDocLayout.hide()
                                    downloadDocumentIcon.hide()
                                }
                                // DOWNLOAD shows the download layout and icon, hides upload, and
                                // resets the label to the upload form text. A disabled row hides
                                // the icon again.
                                HRADocumentState.DOWNLOAD -> {
                                    downloadDocLayout.show()
                                    downloadDocumentIcon.show()
                                    uploadDocumentView.hide()
                                    agreementCheckBox.text =
                                        context.getString(com.ellavia.domain.R.string.upload_form)
                                    if (it.disableMode) {
                                        downloadDocumentIcon.hide()
                                    }
                                }
                                // UPLOAD shows both the download layout and the upload view, but
                                // not the download icon.
                                HRADocumentState.UPLOAD -> {
                                    downloadDocLayout.show()
                                    uploadDocumentView.show()
                                    downloadDocumentIcon.hide()
                                    agreementCheckBox.text =
                                        context.getString(com.ellavia.domain.R.string.upload_form)
                                }
                                // UPLOADED sets the label to the file name and checks the box only
                                // when a file name exists; with no name, the label and check state
                                // keep what the view already held. A disabled row hides the upload
                                // view.
                                HRADocumentState.UPLOADED -> {
                                    downloadDocumentIcon.hide()
                                    if (!it.uploadFileName.isNullOrEmpty()) {
                                        agreementCheckBox.text = it.uploadFileName
                                        uploadDocumentView.show()
                                        agreementCheckBox.isChecked = true
                                    }
                                    if (it.disableMode) {
                                        uploadDocumentView.hide()
                                    }
                                }
                                // EXISTING shows the download icon; when a file name exists, it
                                // labels the box with that name, checks it and hides the upload
                                // view.
                                HRADocumentState.EXISTING -> {
                                    downloadDocumentIcon.show()
                                    if (!it.uploadFileName.isNullOrEmpty()) {
                                        agreementCheckBox.text = it.uploadFileName
                                        uploadDocumentView.hide()
                                        agreementCheckBox.isChecked = true
                                    }
                                }
                                // DELETED returns to the upload prompt with the box unchecked.
                                HRADocumentState.DELETED -> {
                                    downloadDocumentIcon.hide()
                                    uploadDocumentView.show()
                                    agreementCheckBox.text =
                                        context.getString(com.ellavia.domain.R.string.upload_form)
                                    agreementCheckBox.isChecked = false
                                }
                                else -> {}
                            }
                        } else {
                            downloadDocLayout.hide()
                            downloadDocumentIcon.hide()
                        }

                        // Because && binds tighter than ||, the declaration marker is written for
                        // every UPLOADED state, and for EXISTING only when the checkbox ended up
                        // checked above. A new list replaces it.entryItem, so the child rows built
                        // below receive the updated entries; entries whose hraRequest is null stay
                        // null.
                        if (agreementCheckBox.isChecked && it.hraDocumentState == HRADocumentState.EXISTING ||
                            it.hraDocumentState == HRADocumentState.UPLOADED
                        ) {
                            it.entryItem = it.entryItem.map {
                                it.copy(hraRequest = it.hraRequest?.copy(landlordDeclaration = "PANNOTAVBL"))
                            }
                        }
                        // A DELETED state with an unchecked box resets the declaration to an empty
                        // string on every entry.
                        if (!agreementCheckBox.isChecked && it.hraDocumentState == HRADocumentState.DELETED) {
                            it.entryItem = it.entryItem.map {
                                it.copy(hraRequest = it.hraRequest?.copy(landlordDeclaration = ""))
                            }
                        }

                        // Starts enabled with the dim overlay hidden. This state remains when
                        // there are no entries, since the loop below never runs.
                        addRequestLayout.isEnabled = true
                        val dim = findViewById<View>(R.id.dimView)
                        dim.hide()
                        // Adding further requests is blocked once the entries cover twelve months
                        var totalMonths = 0
                        // Each entry adds the whole months between its dates plus one, so dates
                        // within the same month count as 1. Entries spanning 5 and 6 whole months
                        // add 6 + 7 = 13, which disables adding. A missing date falls back to the
                        // current time, so an entry with both dates missing counts as 1. The
                        // enabled and dim state is recomputed after each entry, so the state after
                        // the last entry is what stays.
                        it.entryItem.forEachIndexed { index, _ ->
                            val entryItem = it.entryItem[index]
                            val toDate = entryItem.hraRequest?.toDate ?: DateTime()
                            val fromDate = entryItem.hraRequest?.fromDate ?: DateTime()
                            totalMonths += Months.monthsBetween(fromDate, toDate).months + 1
                            if (totalMonths >= 12) {
                                addRequestLayout.isEnabled = false
                                findViewById<View>(R.id.dimView).show()
                            } else {
                                addRequestLayout.isEnabled = true
                                findViewById<View>(R.id.dimView).hide()
                            }
                            // Each entry gets its own freshly inflated row without a parent, added
                            // to entryItemsLayout at the end of the iteration.
                            val hraItemView: View =
                                LayoutInflater.from(context).inflate(R.layout.items_hra, null, false)
                            hraItemView.findViewById<EllaViaHRAItemView>(R.id.hraItemView).apply {
                                // Every child receives the full entry list plus its own entry
                                // copied with the row's disableMode. The delete icon follows that
                                // same mode.
                                entries = it.entryItem
                                this.entryItem = entryItem.copy(
                                    disableMode = it.disableMode
                                )
                                clickListener = listener
                                val itemInfoDeleteIcon = deleteIcon
                                if (it.disableMode) {
                                    itemInfoDeleteIcon.hide()
                                } else {
                                    itemInfoDeleteIcon.show()
                                }
                                nameView.text = entryItem.title
                                dateView.text = entryItem.description
                            }
                            entryItemsLayout.addView(hraItemView)
                        }
                    }
                }

            }
            is ItemSelectedInvestmentViewBinding -> {
                // Exemption, 80DDB, 80C and 80GG rows hand all binding to the custom view's bind,
                // with the item and the shared listener.
                val listItemUi: InvestmentUiItem.Step2ExemptionItem =
                    getItem(position) as InvestmentUiItem.Step2ExemptionItem
                listItemUi.also {
                    val view = binding.selectionView
                    view.bind(it, listener)
                }

            }
            is Item80ddbInvestmentViewBinding -> {
                val listItemUi: InvestmentUiItem.Step280DDBExemptionItem =
                    getItem(position) as InvestmentUiItem.Step280DDBExemptionItem
                listItemUi.also {
                    val view = binding.ellaVia80DDBView
                    view.bind(it, listener)
                }

            }
            is Item80ggaInvestmentViewBinding -> {
                // Both 80G and 80GGA items use this layout. The view's bind receives the item in
                // its matching parameter and null in the other.
                when (getItem(position) is InvestmentUiItem.Step280GGAExemptionItem) {
                    true -> {
                        val listItemUi: InvestmentUiItem.Step280GGAExemptionItem =
                            getItem(position) as InvestmentUiItem.Step280GGAExemptionItem
                        listItemUi.also {
                            val view = binding.ellaVia80GGAView
                            view.bind(
                                ggaItem = it,
                                giItem = null,
                                listener = listener
                            )
                        }

                    }
                    false -> {
                        val listItemUi: InvestmentUiItem.Step280GExemptionItem =
                            getItem(position) as InvestmentUiItem.Step280GExemptionItem
                        listItemUi.also {
                            val view = binding.ellaVia80GGAView
                            view.bind(
                                ggaItem = null,
                                giItem = it,
                                listener = listener
                            )
                        }

                    }
                }
            }
            is ItemLendersViewBinding -> {
                // The lender row shows add-request unless in disableMode. It disables add-request
                // and shows the dim overlay once the entry count reaches numberOfLanderAllow: a
                // limit of 2 with 2 entries disables it, while 1 entry keeps it enabled.
                // Visibility and enabled state are set independently.
                val listItemUi: InvestmentUiItem.Step2LenderUiItem =
                    getItem(position) as InvestmentUiItem.Step2LenderUiItem
                listItemUi.also {
                    val view = binding.lendersView
                    val listener = listener
                    view.apply {
                        clickListener = listener
                        val items = it.lenderEntryItems
                        if (it.disableMode) {
                            addRequestLayout.hide()
                        } else {
                            addRequestLayout.show()
                        }
                        if (items.size >= it.numberOfLanderAllow) {
                            addRequestLayout.isEnabled = false
                            findViewById<View>(R.id.dimView).show()
                        } else {
                            findViewById<View>(R.id.dimView).hide()
                            addRequestLayout.isEnabled = true
                        }
                        // Child rows are rebuilt from scratch on every bind, so a reused holder
                        // does not keep the previous item's lenders.
                        entryItemsLayout.removeAllViews()
                        for (item in items.indices) {
                            val selectedLender = items[item]
                            val hraItemView: View =
                                LayoutInflater.from(context).inflate(
                                    R.layout.items_lenders_item,
                                    null,
                                    false
                                )
                            hraItemView.findViewById<EllaViaLendersItemView>(R.id.lendersItemView)
                                .apply {
                                    // Each lender is copied with the row's disableMode. That copy
                                    // is both handed to the child view and used for the texts
                                    // below.
                                    val copy = selectedLender.copy(disableMode = it.disableMode)
                                    this.selectedLender = copy
                                    this.listener = listener
                                    val itemInfoDeleteIcon = deleteIcon
                                    if (it.disableMode) {
                                        itemInfoDeleteIcon.hide()
                                    } else {
                                        itemInfoDeleteIcon.show()
                                    }
                                    ownerNameView.text = copy.item.ownerName
                                    lenderNameView.text = copy.item.lenderName
                                    addressView.text = copy.item.propertyAddress
                                    // The possession date is printed with the pattern "MMM dd,
                                    // yyyy", giving a short month name, a two-digit day and a
                                    // four-digit year. A null date leaves the text null, and the
                                    // view is hidden below.
                                    dateView.text = copy.item.possessionDate?.let {
                                        DateTimeFormat.forPattern("MMM dd, yyyy").print(it)
                                    }
                                    // Each optional field hides its view when blank or null and
                                    // shows it otherwise.
                                    if (copy.item.ownerName.isNullOrBlank()) {
                                        ownerNameView.hide()
                                    } else {
                                        ownerNameView.show()
                                    }
                                    if (copy.item.lenderName.isNullOrBlank()) {
                                        lenderNameView.hide()
                                    } else {
                                        lenderNameView.show()
                                    }
                                    if (copy.item.propertyAddress.isNullOrBlank()) {
                                        addressView.hide()
                                    } else {
                                        addressView.show()
                                    }
                                    if (copy.item.possessionDate == null) {
                                        dateView.hide()
                                    } else {
                                        dateView.show()
                                    }
                                }
                            entryItemsLayout.addView(hraItemView)
                        }
                    }
                }

            }
            is ItemsPolicyBinding -> {
                val listItemUi: InvestmentUiItem.Step280CItem =
                    getItem(position) as InvestmentUiItem.Step280CItem
                listItemUi.also {
                    val view = binding.policyView
                    view.bind(it, listener)
                }

            }
            is ItemRent80ggBinding -> {
                // Like the 80C policy row above, the 80GG rent row needs only the item and the
                // listener. Separator rows below have nothing to bind.
                val listItemUi: InvestmentUiItem.Step280GGItem =
                    getItem(position) as InvestmentUiItem.Step280GGItem
                listItemUi.also {
                    val view = binding.rent80ggView
                    view.bind(it, listener)
                }

            }
            is ItemLayoutSeparatorBinding -> {

            }
            is ItemLineSeparatorBinding -> {

            }
        }
    }

}

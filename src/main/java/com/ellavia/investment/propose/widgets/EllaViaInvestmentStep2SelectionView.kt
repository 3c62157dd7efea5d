/*
 * Displays one step-2 exemption item: a title, an optional chip, a max-limit line, an exemption
 * dropdown, an amount field and a document upload row, and turns taps and typing into
 * InvestmentUiAction values for a listener. bind stores the item and the listener. The click and
 * text listeners set up in init read them later, so these interactions do nothing before the first
 * bind. Typed text is written straight into the bound item's enteredValue, and a debounced stream
 * started on attach reports it. Detaching cancels that stream.
 */
package com.ellavia.investment.propose.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ellavia.android.R
import com.ellavia.domain.model.investment.InvestmentUiAction
import com.ellavia.domain.model.investment.InvestmentUiItem
import com.ellavia.essentials.RequiresLayoutResId
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.anyNotNull
import com.ellavia.essentials.ext.getStringById
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.widget.EllaViaInputTextField2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EllaViaInvestmentStep2SelectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RequiresLayoutResId {

    /**
     * Uses the Default dispatcher with a SupervisorJob. onDetachedFromWindow cancels only the
     * children, so the same scope can be reused on the next attach.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * The text listener changes this item in place, so whoever holds the same item object sees the
     * new enteredValue.
     */
    private var selectedItem: InvestmentUiItem.Step2ExemptionItem? = null
    private var listener: OnItemClickListener<InvestmentUiAction>? = null

    // The layout must be inflated before the child views below are looked up.
    init {
        inflate(context, layoutRes, this)
    }

    private val selectIcon: ImageView = findViewById(R.id.ivSelectInvestment)
    private val titleView: AppCompatTextView = findViewById(R.id.tvInvestmentTitle)
    private val exemptionContainer: ConstraintLayout = findViewById(R.id.exemptionLayout)
    private val exemptionText: AppCompatTextView = findViewById(R.id.exemption)

    private val exemptionListLayout: LinearLayout = findViewById(R.id.llExemptionView)
    private val amountField: EllaViaInputTextField2 = findViewById(R.id.amount)

    private val maxLimitView: AppCompatTextView = findViewById(R.id.tvMaxLimit)
    private val chipView: AppCompatTextView = findViewById(R.id.chipView)

    private val uploadBox: ConstraintLayout = findViewById(R.id.uploadBox)
    private val uploadIcon: ImageView = findViewById(R.id.iconUpload)
    private val filePathView: AppCompatTextView = findViewById(R.id.path)


    /**
     * This is a getter with no backing field, so the first init block can read it even though it
     * is declared later.
     */
    override val layoutRes: Int
        get() = R.layout.ellavia_investment_step2_selection_view

    init {

        // The dropdown action carries the whole bound item, not just the current exemption.
        exemptionContainer.setSafeOnClickListener {
            selectedItem?.let {
                listener?.onItemClick(InvestmentUiAction.OpenExemptionDropDownAction(it))
            }
        }



        amountField.setOnTextChangedListener {
            // Null text is stored as "". The select icon drops to half opacity while the amount is
            // empty.
            selectedItem?.enteredValue = it?.toString().orEmpty()
            selectIcon.alpha = if (selectedItem?.enteredValue?.isEmpty() == true) .5f else 1f
        }

        amountField.setHint(context.getStringById(com.ellavia.domain.R.string.mand_amount))


    }

    @SuppressLint("SetTextI18n")
    fun bind(t: InvestmentUiItem.Step2ExemptionItem, listener: OnItemClickListener<InvestmentUiAction>) {

        exemptionListLayout.removeAllViews()
        this.selectedItem = t
        this.listener = listener

        amountField.setupDisabled(t.disableMode)
        // At bind time the icon opacity comes from t.current. After that, only edits to the amount
        // change it, through enteredValue.
        selectIcon.alpha = if (t.current > 0.0) 1f else .5f

        // Only the first chip is shown. Its literal text takes precedence over textRes.
        if (t.chips.isNotEmpty()) {
            val chip = t.chips.first()
            if (anyNotNull(chip.text, chip.textRes)) {
                val text = chip.text ?: context.getStringById(chip.textRes ?: 0)
                chipView.text = text
                chipView.show()
            } else {
                chipView.hide()
            }
        } else {
            chipView.hide()
        }
        titleView.setText(t.title)
        if (t.showMaxLimit) {
            maxLimitView.show()
            // The label and displayMaxLimit are joined with a single space.
            maxLimitView.text = context.getStringById(com.ellavia.domain.R.string.max_limit_invest) + " " + t.displayMaxLimit
        } else {
            maxLimitView.hide()
        }

        // The upload box starts hidden and appears only when documentState exists. It is hidden
        // again when showUploadDoc is false, or when the item is disabled and no document is
        // available.
        uploadBox.hide()
        t.documentState?.let { selectUiItem ->

            uploadBox.show()
            uploadIcon.show()
            if (selectUiItem.disableMode) uploadIcon.hide()
            if (selectUiItem.showUploadDoc.not() || (t.disableMode && selectUiItem.documentAvailable.not())) uploadBox.hide()
        }

        // This is reassigned on every bind and captures this t. It sends the select action when
        // documentState is null or its path is "". A non-null documentState whose uploadFilePath
        // is null falls to the delete branch.
        uploadIcon.setSafeOnClickListener {
            val uiAction = if (t.documentState?.uploadFilePath?.isEmpty() == true || t.documentState == null) {
                InvestmentUiAction.Step2DocFileSelectAction(t)
            } else {
                InvestmentUiAction.Step2DocDeleteAction(t)
            }
            listener.onItemClick(uiAction)
        }

        // The close icon signals that the same tap will delete the document.
        if (t.documentState?.documentAvailable == true) {
            uploadIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
        } else {
            uploadIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_upload_image))
        }

        filePathView.setSafeOnClickListener {
            // A tap on the path opens the document only when a file name is present.
            if (t.documentState?.uploadFileName.isNullOrEmpty().not()) {
                listener.onItemClick(
                    InvestmentUiAction.Step2DocViewAction(t)
                )
            }
        }
        filePathView.text = t.documentState?.uploadFileName


        exemptionContainer.isVisible = t.dropDownSupported

        val exem = t.selectedExemption
        if (exem != null) {
            // exemptionText changes only when the exemption has a title or titleRes; otherwise the
            // previous text stays.
            if (anyNotNull(exem.title, exem.titleRes)) {
                val text = exem.title ?: context.getStringById(exem.titleRes ?: 0)
                exemptionText.text = text
            }
        } else {
            exemptionText.text = ""
        }

        // Only positive whole numbers are shown. "1500" shows 1500, while "12.5", "-3" or null
        // give 0 and leave the field empty.
        val maxValue = t.enteredValue?.toIntOrNull() ?: 0

        amountField.setValue(
            if (maxValue > 0) {
                maxValue.toString()
            } else {
                ""
            }
        )
    }

    /**
     * Each attach starts a new collection, and the one from the previous attach has already been
     * cancelled in onDetachedFromWindow.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Report the entered amount only after typing pauses.
        amountField.textChanges()
            .debounce(500)
            .onEach {
                // This runs on Dispatchers.Default, so the listener is called off the main thread.
                // The action carries the item, whose enteredValue the text listener has already
                // updated.
                selectedItem?.let {
                    listener?.onItemClick(
                        InvestmentUiAction.Step2AmountEnteredAction(it)
                    )
                }
            }
            .launchIn(scope)
    }

    override fun onDetachedFromWindow() {
        // Cancelling the children stops the amount stream before the view leaves the window.
        scope.coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

}

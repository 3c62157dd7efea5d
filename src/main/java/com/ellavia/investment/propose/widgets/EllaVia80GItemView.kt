/*
 * Shows one saved exemption-form row and turns taps on it into InvestmentUiAction events for
 * clickListener. The host fills the exposed text views and assigns data80g or data80gga plus the
 * listener; both click handlers read these properties only when a tap happens, so they can be set
 * or replaced any time after construction, and nothing is sent while they are null.
 */
package com.ellavia.investment.propose.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellavia.android.R
import com.ellavia.domain.model.investment.Config80gUiData
import com.ellavia.domain.model.investment.Config80ggaUiData
import com.ellavia.domain.model.investment.InvestmentUiAction
import com.ellavia.essentials.RequiresLayoutResId
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener

class EllaVia80GItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) , RequiresLayoutResId{

    // The layout has to be inflated before the child views below are looked up.
    init {
        View.inflate(context, layoutRes, this)
    }

    /**
     * Each tap checks the two data fields independently, so with both set a single tap emits two
     * actions, one for each type, and with both null it emits none.
     */
    var data80g: Config80gUiData? = null
    var data80gga: Config80ggaUiData? = null
    val ownerNameView: TextView = findViewById(R.id.ownerName)
    val lenderNameView: TextView = findViewById(R.id.lenderName)
    val addressView: TextView = findViewById(R.id.address)
    val dateView: TextView = findViewById(R.id.date)
    val deleteButton: ImageView = findViewById(R.id.delete)
    var clickListener: OnItemClickListener<InvestmentUiAction>? = null
    init {
        val clickedView: ConstraintLayout = findViewById(R.id.cl_item)
        // The delete action carries only the nested item, and only when that item is non-null,
        // while a tap on the row below sends the whole data object.
        deleteButton.setSafeOnClickListener {
            data80g?.item?.let {
                clickListener?.onItemClick(InvestmentUiAction.Delete80GItem(it))
            }
            data80gga?.item?.let {
                clickListener?.onItemClick(InvestmentUiAction.Delete80GgaItem(it))
            }
        }
        clickedView.setSafeOnClickListener {
            data80g?.let {
                clickListener?.onItemClick(InvestmentUiAction.Open80GModifiedItem(it))
            }
            data80gga?.let {
                clickListener?.onItemClick(InvestmentUiAction.Open80GgaModifiedItem(it))
            }
        }
    }

    /**
     * A getter rather than a stored value, because the first init block reads it before any
     * property declared after that block would be initialized.
     */
    override val layoutRes: Int
        get() =R.layout.item_excemption_form
}

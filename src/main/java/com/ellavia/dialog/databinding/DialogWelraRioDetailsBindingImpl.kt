/*
 * Binds an overall-ratings details dialog layout to an OverAllRatingDetailsVm by pushing the
 * model's tableData LiveData into the table view. setVm and onFieldChange only set dirtyFlags bits
 * and request a rebind. executeBindings then snapshots and clears the bits, re-registers the
 * observer on the current tableData and hands a non-null value to the table. The constructor ends
 * with invalidateAll so the first pass runs in full.
 */
package com.ellavia.dialog.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellavia.android.R
import com.ellavia.dialog.overall_ratings.OverAllRatingDetailsVm
import com.ellavia.essentials.widget.EllaViaEmptyView
import com.ellavia.essentials.widget.tableviewnew.EllaViaTableView
import com.ellavia.essentials.widget.tableviewnew.TableData

class DialogWelraRioDetailsBindingImpl : DialogWelraRioDetailsBinding {

    // Bit 0: table data LiveData, bit 1: vm variable, bit 2: full rebind
    private var dirtyFlags: Long = -1L

    constructor(
        bindingComponent: DataBindingComponent,
        root: View
    ) : this(
        bindingComponent, root, mapBindings(
            bindingComponent, root, 11, null, viewIds
        )
    )

    private constructor(
        bindingComponent: DataBindingComponent,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        1,
        bindings[6] as AppCompatTextView?,
        bindings[3] as AppCompatImageView?,
        bindings[2] as ConstraintLayout?,
        bindings[10] as EllaViaEmptyView?,
        bindings[1] as EllaViaTableView?,
        bindings[5] as ConstraintLayout?,
        bindings[7] as AppCompatTextView?,
        bindings[8] as AppCompatTextView?,
        bindings[9] as AppCompatTextView?,
        bindings[4] as AppCompatTextView?
    ) {
        // Only the table view and the root have their tags cleared. Every other mapped view is
        // placed by its viewIds index.
        this.tableView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        setRootTag(root)
        invalidateAll()
    }


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 4 alone satisfies mask 7 in executeBindings, so assigning it forces a full pass.
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                // Slot 0 is the only observed field; any other local id returns false.
                onChangeVmTableData(obj as MutableLiveData<TableData?>?, fieldId)
            }
            else -> false
        }
    }

    private fun onChangeVmTableData(
        vmTableData: MutableLiveData<TableData?>?,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0 sets the table data bit and reports the change as handled.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            // Variable id 23 is routed through setVm, and every other id is rejected with false.
            23 -> {
                setVm(variable as OverAllRatingDetailsVm?)
                true
            }
            else -> false
        }
    }

    override fun setVm(vm: OverAllRatingDetailsVm?) {
        // The model is stored before the bit is set, so the requested rebind reads it.
        this.mVm = vm
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlagsLocal: Long
        var vmTableDataD: TableData? = null
        synchronized(this) {
            // Snapshot and clear under the lock. Updates that arrive during binding set fresh bits
            // and trigger another pass.
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        val vmVar: OverAllRatingDetailsVm? = mVm
        var vmTableDataLiveData: LiveData<TableData?>? = null
        // Mask 7 covers every bit, so a table data change, a new vm or a full rebind all reread
        // tableData.
        if (dirtyFlagsLocal and 7L != 0L) {
            if (vmVar != null) {
                vmTableDataLiveData = vmVar.tableData
            }
            // With a null vm, null is passed here, which removes the observer from slot 0.
            updateLiveDataRegistration(0, vmTableDataLiveData)
            if (vmTableDataLiveData != null) {
                vmTableDataD = vmTableDataLiveData.value
            }
        }
        // A null table value skips the call, so the table keeps whatever it showed before, even
        // after the vm is cleared.
        if (dirtyFlagsLocal and 7L != 0L && vmTableDataD != null) {
            tableView.setTableDataLastColumnClickable(vmTableDataD)
        }
    }

    companion object {

        // Views with ids that are bound without a binding expression, by index in the bindings array
        private val viewIds: SparseIntArray

        /**
         * Runs once at class load. Each index must agree with the cast at that position in the
         * private constructor, for example emptyView at 10 as EllaViaEmptyView.
         */
        init {
            viewIds = SparseIntArray().apply {
                put(R.id.cl_header, 2)
                put(R.id.btnCancel, 3)
                put(R.id.tv_middle_title, 4)
                put(R.id.mainLayout, 5)
                put(R.id.appCompatTextView2, 6)
                put(R.id.tvAmount, 7)
                put(R.id.tvAmountValue, 8)
                put(R.id.tvIncrementViewHeader, 9)
                put(R.id.emptyView, 10)
            }
        }
    }

}

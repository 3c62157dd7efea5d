/*
 * Binds a workflow screen's views to a view model that exposes nine LiveData values, and keeps the
 * views in step through a bit mask of pending changes. Setting the view model, or any observed
 * LiveData firing, sets a bit in mDirtyFlags and requests a rebind. executeBindings then copies
 * and clears the mask, re-reads only the values whose bits are set, re-registers their observers,
 * and writes the results to the views. The constructor resolves the views into a slot array and
 * calls invalidateAll, so the first pass binds everything. All mask reads and writes happen under
 * the instance lock.
 */
package com.ellavia.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.ListBindingAdapterKt;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaImageView;
import com.ellavia.helpdesk.workflow.HelpdeskWorkFlowVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class FragmentHelpdeskWorkflowBindingImpl extends FragmentHelpdeskWorkflowBinding {

    /**
     * Maps views that have ids but no binding expressions to their slots in the array that
     * mapBindings fills. The views whose tags the constructor clears take slots 0 to 10, so these
     * take 11 to 16 of the 17 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 11);
        sViewsWithIds.put(R.id.backIcon, 12);
        sViewsWithIds.put(R.id.subTitle, 13);
        sViewsWithIds.put(com.ellavia.domain.R.id.image, 14);
        sViewsWithIds.put(R.id.cl_buttons, 15);
        sViewsWithIds.put(R.id.rlUndo, 16);
    }

    /**
     * Profile image view, kept here rather than in the base class; executeBindings passes it to
     * the image-and-name adapter.
     */
    public final EllaViaImageView profileImage;

    // One dirty bit per observed LiveData (0x1..0x100), 0x200 for the view model, 0x400 for a full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 17-element array by tag and by the id table
     * above; the private constructor then unpacks that array.
     */
    public FragmentHelpdeskWorkflowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private FragmentHelpdeskWorkflowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of LiveData observer slots. It matches localFieldId 0 to 8 in
        // onFieldChange and the indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 9
              , (AppCompatImageView) bindings[12]
              , (MaterialCardView) bindings[15]
              , (VeilRecyclerFrameView) bindings[10]
              , (ConstraintLayout) bindings[11]
              , (AppCompatTextView) bindings[1]
              , (ConstraintLayout) bindings[14]
              , (AppCompatTextView) bindings[4]
              , (AppCompatTextView) bindings[5]
              , (AppCompatTextView) bindings[6]
              , (EllaViaButton) bindings[8]
              , (RelativeLayout) bindings[16]
              , (AppCompatTextView) bindings[13]
              , (AppCompatTextView) bindings[3]
              , (EllaViaButton) bindings[9]
              , (EllaViaButton) bindings[7]
              );
        // Clears the tags through which mapBindings located these views, which leaves each tag
        // free for other use.
        this.details.setTag(null);
        this.headerText.setTag(null);
        this.employeeCodeText.setTag(null);
        this.statusText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.profileImage = (EllaViaImageView) bindings[2];
        this.profileImage.setTag(null);
        this.infoText.setTag(null);
        this.reopenTicket.setTag(null);
        this.employeeNameText.setTag(null);
        this.viewDetail.setTag(null);
        this.undoTicket.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then marks a full
        // rebind, so the first executeBindings writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Overwrites the mask rather than ORing into it: every mask in executeBindings includes
        // 0x400, so this bit alone forces every value to be recomputed and every view to be
        // written.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the initial full-rebind bit, counts as pending until
        // executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only the view-model id is handled; any other id returns false, so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        // binding variable id of the view model
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((HelpdeskWorkFlowVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(HelpdeskWorkFlowVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration for that LiveData, and slot
        // n maps to bit 1<<n: slot 0 to 0x1, slot 6 to 0x40, slot 8 to 0x100. Any slot outside 0
        // to 8 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrganizationOne((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmAccessGranted((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmTicketCode((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmEmployeeName((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeVmOrganizationTwo((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeVmEmployeeCode((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeVmWorkflowItems((LiveData) object, fieldId);
            case 7 :
                return onChangeVmEmployeeImage((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeVmReopenEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the bit and returns true to request a rebind; any
     * other field id is ignored. The eight handlers below follow the same rule, each for its own
     * bit.
     */
    private boolean onChangeVmOrganizationOne(MutableLiveData<String> VmOrganizationOne, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccessGranted(MutableLiveData<Boolean> VmAccessGranted, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTicketCode(MutableLiveData<String> VmTicketCode, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmployeeName(MutableLiveData<String> VmEmployeeName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrganizationTwo(MutableLiveData<String> VmOrganizationTwo, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmployeeCode(MutableLiveData<String> VmEmployeeCode, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWorkflowItems(LiveData VmWorkflowItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmployeeImage(MutableLiveData<String> VmEmployeeImage, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReopenEnabled(MutableLiveData<Boolean> VmReopenEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The mask is copied and zeroed under the lock. A LiveData change that lands while the
        // views are being written sets a fresh bit and requests another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every block below works against the same instance even
        // if setVm runs meanwhile.
        HelpdeskWorkFlowVm vm = mVm;
        // Defaults used when the view model or a LiveData is null: the strings stay null and the
        // flags stay false.
        boolean organizationOneVisible = false;
        String organizationOneInfo = null;
        boolean accessGranted = false;
        String ticketCodeText = null;
        String employeeName = null;
        String employeeImage = null;
        boolean organizationTwoVisible = false;
        String organizationTwoInfo = null;
        boolean employeeCodeVisible = false;
        String employeeCodeInfo = null;
        List workflowItems = null;
        boolean reopenEnabled = false;

        // 0x601 combines the full-rebind bit 0x400, the view-model bit 0x200 and bit 0x1 of slot
        // 0. A change only to the ticket code leaves the mask at 0x4, so this block is skipped.
        if ((dirtyFlags & 0x601L) != 0) {

                LiveData vmOrganizationOne = null;
                if (vm != null) {
                    // read vm.getOrganizationOne()
                    vmOrganizationOne = vm.getOrganizationOne();
                }
                // When there is no view model, the slot is registered with null, which drops any
                // observer left in slot 0 by an earlier view model.
                updateLiveDataRegistration(0, vmOrganizationOne);

                String organizationOne = null;
                if (vmOrganizationOne != null) {
                    organizationOne = (String) vmOrganizationOne.getValue();
                }

                // Visible only for a non-empty value: a null value or one of length 0 hides the
                // status text, while a one-character value gives length 1 and shows it.
                organizationOneVisible = (organizationOne != null ? organizationOne.length() : 0) > 0;
                // The formatted text is built even when the value is null; the visibility flag
                // above decides whether it shows.
                organizationOneInfo = String.format(statusText.getResources().getString(com.ellavia.domain.R.string.info), organizationOne);
        }
        if ((dirtyFlags & 0x602L) != 0) {

                LiveData vmAccessGranted = null;
                if (vm != null) {
                    // read vm.getAccessGranted()
                    vmAccessGranted = vm.getAccessGranted();
                }
                updateLiveDataRegistration(1, vmAccessGranted);

                // safeUnbox turns a missing or null Boolean into false, so viewDetail stays
                // disabled until the LiveData holds true.
                accessGranted = ViewDataBinding.safeUnbox(vmAccessGranted != null ? (Boolean) vmAccessGranted.getValue() : null);
        }
        if ((dirtyFlags & 0x604L) != 0) {

                LiveData vmTicketCode = null;
                if (vm != null) {
                    // read vm.getTicketCode()
                    vmTicketCode = vm.getTicketCode();
                }
                updateLiveDataRegistration(2, vmTicketCode);

                String ticketCode = vmTicketCode != null ? (String) vmTicketCode.getValue() : null;
                // headerText is used only to reach resources; the ticket code is placed into the
                // ticket_code format string.
                ticketCodeText = String.format(headerText.getResources().getString(com.ellavia.domain.R.string.ticket_code), ticketCode);
        }
        // 0x688 combines the bits of slots 3 and 7, because the profile image needs both the name
        // and the image value. A change to either one re-reads both.
        if ((dirtyFlags & 0x688L) != 0) {

                LiveData vmEmployeeName = null;
                LiveData vmEmployeeImage = null;
                if (vm != null) {
                    // read vm.getEmployeeName() and vm.getEmployeeImage()
                    vmEmployeeName = vm.getEmployeeName();
                    vmEmployeeImage = vm.getEmployeeImage();
                }
                // Both observers are re-registered together, so a change to one LiveData keeps the
                // other's observer in place.
                updateLiveDataRegistration(3, vmEmployeeName);
                updateLiveDataRegistration(7, vmEmployeeImage);

                if (vmEmployeeName != null) {
                    employeeName = (String) vmEmployeeName.getValue();
                }
                if (vmEmployeeImage != null) {
                    employeeImage = (String) vmEmployeeImage.getValue();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {

                LiveData vmOrganizationTwo = null;
                if (vm != null) {
                    // read vm.getOrganizationTwo()
                    vmOrganizationTwo = vm.getOrganizationTwo();
                }
                updateLiveDataRegistration(4, vmOrganizationTwo);

                String organizationTwo = null;
                if (vmOrganizationTwo != null) {
                    organizationTwo = (String) vmOrganizationTwo.getValue();
                }

                organizationTwoInfo = String.format(infoText.getResources().getString(com.ellavia.domain.R.string.info), organizationTwo);
                organizationTwoVisible = (organizationTwo != null ? organizationTwo.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x620L) != 0) {

                LiveData vmEmployeeCode = null;
                if (vm != null) {
                    // read vm.getEmployeeCode()
                    vmEmployeeCode = vm.getEmployeeCode();
                }
                updateLiveDataRegistration(5, vmEmployeeCode);

                String employeeCode = null;
                if (vmEmployeeCode != null) {
                    employeeCode = (String) vmEmployeeCode.getValue();
                }

                employeeCodeVisible = (employeeCode != null ? employeeCode.length() : 0) > 0;
                employeeCodeInfo = String.format(employeeCodeText.getResources().getString(com.ellavia.domain.R.string.code), employeeCode);
        }
        // Slot 6 holds an untyped List that is passed unchanged to the details list view.
        if ((dirtyFlags & 0x640L) != 0) {

                LiveData vmWorkflowItems = null;
                if (vm != null) {
                    // read vm.getWorkflowItems()
                    vmWorkflowItems = vm.getWorkflowItems();
                }
                updateLiveDataRegistration(6, vmWorkflowItems);

                if (vmWorkflowItems != null) {
                    workflowItems = (List) vmWorkflowItems.getValue();
                }
        }
        // 0x700 is the full-rebind bit, the view-model bit and bit 0x100 of slot 8.
        if ((dirtyFlags & 0x700L) != 0) {

                LiveData vmReopenEnabled = null;
                if (vm != null) {
                    // read vm.getReopenEnabled()
                    vmReopenEnabled = vm.getReopenEnabled();
                }
                updateLiveDataRegistration(8, vmReopenEnabled);

                reopenEnabled = ViewDataBinding.safeUnbox(vmReopenEnabled != null ? (Boolean) vmReopenEnabled.getValue() : null);
        }
        // Write phase: each view is written only when its own slot bit, the view-model bit or the
        // full-rebind bit is set, using the values computed above.
        if ((dirtyFlags & 0x640L) != 0) {
            ListBindingAdapterKt.setContentItems(this.details, workflowItems);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, ticketCodeText);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            BaseAdapter.setVisibleGone(this.employeeCodeText, employeeCodeVisible);
            TextViewBindingAdapter.setText(this.employeeCodeText, employeeCodeInfo);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            BaseAdapter.setVisibleGone(this.statusText, organizationOneVisible);
            TextViewBindingAdapter.setText(this.statusText, organizationOneInfo);
        }
        // profileImage uses the combined mask, while employeeNameText below tests only slot 3
        // through 0x608. An image-only change (0x80) therefore leaves the name text untouched.
        if ((dirtyFlags & 0x688L) != 0) {
            TextBindingAdapter.bindImageUrlAndName(this.profileImage, employeeImage, employeeName);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            BaseAdapter.setVisibleGone(this.infoText, organizationTwoVisible);
            TextViewBindingAdapter.setText(this.infoText, organizationTwoInfo);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextBindingAdapter.bindEnable(this.reopenTicket, reopenEnabled);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.employeeNameText, employeeName);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextBindingAdapter.bindEnable(this.viewDetail, accessGranted);
        }
        // undoTicket depends on no variable, so it is enabled only on a pass with the full-rebind
        // bit, which the constructor's invalidateAll sets.
        if ((dirtyFlags & 0x400L) != 0) {
            TextBindingAdapter.bindEnable(this.undoTicket, true);
        }
    }
}

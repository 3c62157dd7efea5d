/*
 * Concrete binding that pushes BadgeDetailVm data into the badge details dialog's views. The
 * constructor maps the inflated layout into a bindings array, stores the views and schedules a
 * full rebind. setVm and the four LiveData change callbacks only set bits in mDirtyFlags.
 * executeBindings later takes and clears those bits under the lock, rereads only the affected
 * LiveData values and calls the binding adapters for them. Each LiveData read in executeBindings
 * is registered under local field index 0 to 3, which is how later value changes come back through
 * onFieldChange.
 */
package com.ellavia.badge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.android.R;
import com.ellavia.badge.detail.BadgeDetailVm;
import com.ellavia.domain.model.more.Point;
import com.ellavia.domain.model.tasks.Badge;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaImageView;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class DialogBadgeDetailsBindingImpl extends DialogBadgeDetailsBinding  {

    /**
     * Maps view ids that have no binding expression to their slot in the bindings array. Slots 10
     * to 15 follow the tagged views at 0 to 9, which is why mapBindings is asked for 16 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badgeName, 10);
        sViewsWithIds.put(R.id.rewardsValue, 11);
        sViewsWithIds.put(R.id.clRewardPoints, 12);
        sViewsWithIds.put(R.id.iv_points, 13);
        sViewsWithIds.put(R.id.clHeader, 14);
        sViewsWithIds.put(R.id.line, 15);
    }
    // views
    public final AppCompatTextView badgeNameText;
    public final ConstraintLayout pointDetailsLayout;

    public DialogBadgeDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots cover tagged views 0 to 9 plus the six id-only views in sViewsWithIds; the
        // null argument means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private DialogBadgeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four LiveData sources (point, feed details, badge, loading)
        // registered at indices 0 to 3 in executeBindings. The array indices passed here must stay
        // in step with the parent constructor's parameter order.
        super(bindingComponent, root, 4
            , (AppCompatTextView) bindings[10]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (View) bindings[15]
            , (EllaViaImageView) bindings[6]
            , (AppCompatTextView) bindings[11]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AutofitTextView) bindings[5]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // The badge name and point details views are stored only in this subclass because
        // executeBindings sets their visibility and text.
        this.badgeNameText = (AppCompatTextView) bindings[2];
        // Clearing the tags set at inflation frees each view's tag; setRootTag then marks the root
        // so this binding can be found from it.
        this.badgeNameText.setTag(null);
        this.pointDetailsLayout = (ConstraintLayout) bindings[4];
        this.pointDetailsLayout.setTag(null);
        this.employeeAvatar.setTag(null);
        this.feedsRecyclerView.setTag(null);
        this.employeeNameText.setTag(null);
        this.badgeIcon.setTag(null);
        this.remarksText.setTag(null);
        this.dateText.setTag(null);
        this.pointsText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to refresh every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops earlier bits. 0x20 alone still passes every
                // branch mask in executeBindings (0x31, 0x32, 0x34 and 0x38 all include it), so
                // each LiveData is reread and each view is rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change was recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the binding id of the "vm" variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((BadgeDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(BadgeDetailVm Vm) {
        // The field is written before the flag is set, so a rebind that sees bit 0x10 also sees
        // the new model. 0x10 is in all four branch masks, so every LiveData of the new model is
        // reread and re-registered.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 is the point, 1 the
        // feed details, 2 the badge and 3 the loading flag. Unknown ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPoint((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVmFeedDetails((LiveData) object, fieldId);
            case 2 :
                return onChangeVmBadge((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeVmLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPoint(MutableLiveData VmPoint, int fieldId) {
        // Only a whole-object change (BR._all) marks the point dirty; returning true tells the
        // base class to schedule a rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFeedDetails(LiveData VmFeedDetails, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBadge(MutableLiveData VmBadge, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the loading flag: bit 0x8 later selects the visibility branch guarded by
     * mask 0x38.
     */
    private boolean onChangeVmLoading(MutableLiveData VmLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and reset under the lock, so changes that arrive during this pass
            // set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData vmPoint = null;
        Point vmPointGet = null;
        LiveData vmFeedDetails = null;
        int vmPointTotalPoints = 0;
        String vmPointEmployeeName = null;
        List vmFeedDetailsGet = null;
        LiveData vmBadge = null;
        String vmPointRemarks = null;
        LiveData vmLoading = null;
        Badge vmBadgeGet = null;
        String vmPointReceivedGivenBy = null;
        String vmPointEmployeeImage = null;
        boolean vmLoadingGet1 = false;
        Boolean vmLoadingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet = false;
        BadgeDetailVm vm = mVm;
        String vmPointDate = null;
        String stringValueOfVmPointTotalPoints = null;

        // 0x3f is the union of all six flags. Each nested mask is one LiveData bit plus 0x10 (new
        // model) and 0x20 (invalidateAll); for example, the point uses 0x31 = 0x20 | 0x10 | 0x1.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.getPoint()
                    vmPoint = vm.getPoint();
                }
                // Registering even a null value replaces the observer on the previous model's
                // point LiveData, so a replaced model stops driving this binding.
                updateLiveDataRegistration(0, vmPoint);


                if (vmPoint != null) {
                    // read vm.getPoint().get()
                    vmPointGet = (Point) vmPoint.getValue();
                }

                // With no Point value, the strings stay null and the total stays 0, so
                // String.valueOf below gives "0" for the points text.
                if (vmPointGet != null) {
                    // read vm.getPoint().get().points
                    vmPointTotalPoints = vmPointGet.getPoints();
                    // read vm.getPoint().get().employeeName
                    vmPointEmployeeName = vmPointGet.getEmployeeName();
                    // read vm.getPoint().get().remarks
                    vmPointRemarks = vmPointGet.getRemarks();
                    // read vm.getPoint().get().receivedGivenBy
                    vmPointReceivedGivenBy = vmPointGet.getReceivedGivenBy();
                    // read vm.getPoint().get().employeeImage
                    vmPointEmployeeImage = vmPointGet.getEmployeeImage();
                    // read vm.getPoint().get().date
                    vmPointDate = vmPointGet.getDate();
                }


                // read String.valueOf(vm.getPoint().get().points)
                stringValueOfVmPointTotalPoints = String.valueOf(vmPointTotalPoints);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.getFeedDetails()
                    vmFeedDetails = vm.getFeedDetails();
                }
                updateLiveDataRegistration(1, vmFeedDetails);


                if (vmFeedDetails != null) {
                    // read vm.getFeedDetails().get()
                    vmFeedDetailsGet = (List) vmFeedDetails.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.getBadge()
                    vmBadge = vm.getBadge();
                }
                updateLiveDataRegistration(2, vmBadge);


                if (vmBadge != null) {
                    // read vm.getBadge().get()
                    vmBadgeGet = (Badge) vmBadge.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.getLoading()
                    vmLoading = vm.getLoading();
                }
                updateLiveDataRegistration(3, vmLoading);


                // A null loading value unboxes to false through safeUnbox, so before any value
                // arrives the first group of views gets false and the point details layout gets
                // true.
                if (vmLoading != null) {
                    // read vm.getLoading().get()
                    vmLoadingGet = (Boolean) vmLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getLoading().get())
                androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet = ViewDataBinding.safeUnbox(vmLoadingGet);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.getLoading().get())
                vmLoadingGet1 = !androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet;
            }
        }
        // The badge name, feed list and badge icon receive the loading value, and the point
        // details layout receives its negation, so the two groups always get opposite visibility
        // arguments.
        if ((dirtyFlags & 0x38L) != 0) {
            BaseAdapter.setVisibleGone(this.badgeNameText, androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet);
            BaseAdapter.setVisibleGone(this.pointDetailsLayout, vmLoadingGet1);
            BaseAdapter.setVisibleGone(this.feedsRecyclerView, androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet);
            BaseAdapter.setVisibleGone(this.badgeIcon, androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet);
        }
        // vmBadgeGet is null when there is no model or no badge value, and both adapters receive
        // it as it is.
        if ((dirtyFlags & 0x34L) != 0) {
            TextBindingAdapter.bindSelectedBadgeText(this.badgeNameText, vmBadgeGet);
            TextBindingAdapter.bindSelectedBadgeImage(this.badgeIcon, vmBadgeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The avatar and the name text share the same employee name value; the remarks are
            // passed to bindFullTextWithSpan together with the receivedGivenBy text.
            TextBindingAdapter.bindImageUrlAndName(this.employeeAvatar, vmPointEmployeeImage, vmPointEmployeeName);
            TextViewBindingAdapter.setText(this.employeeNameText, vmPointEmployeeName);
            TextBindingAdapter.bindFullTextWithSpan(this.remarksText, vmPointRemarks, vmPointReceivedGivenBy);
            TextViewBindingAdapter.setText(this.dateText, vmPointDate);
            TextViewBindingAdapter.setText(this.pointsText, stringValueOfVmPointTotalPoints);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The feed list goes to the RecyclerView helper as a raw List, which is null when
            // there is no model or value.
            BadgeBindingAdapterKt.setDetailFeeds(this.feedsRecyclerView, vmFeedDetailsGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getPoint()
        flag 1 (0x2L): vm.getFeedDetails()
        flag 2 (0x4L): vm.getBadge()
        flag 3 (0x8L): vm.getLoading()
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}

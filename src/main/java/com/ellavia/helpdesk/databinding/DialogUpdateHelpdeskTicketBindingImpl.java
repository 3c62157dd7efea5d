/*
 * Keeps the ticket-update dialog in step with an UpdateHelpdeskTicketVm by observing five
 * LiveData<String> values, one per section, each in its own slot. Setting the view model, a
 * LiveData change reported through onFieldChange, or invalidateAll sets bits in mDirtyFlags under
 * the object lock and requests a rebind. executeBindings then takes and clears those bits and
 * re-reads only the sections whose bits are set. For each of those it re-registers the LiveData
 * and updates the heading's end drawable and the visibility and text of the value view beside it.
 * Headings get their resource strings only on the initial-bind bit.
 */
package com.ellavia.helpdesk.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.helpdesk.detail.UpdateHelpdeskTicketVm;

import app.ui.text.BindingHelpers;

/**
 * Outside the constructor, every read and write of mDirtyFlags happens under the object's lock.
 */
public class DialogUpdateHelpdeskTicketBindingImpl extends DialogUpdateHelpdeskTicketBinding {
    // Views with ids but without bindings, mapped to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bits 0-4: view-model LiveData fields, bit 5: view model, bit 6: initial bind.
    public long mDirtyFlags;
    /**
     * Value views, each one index after its heading in the bindings array: mboundView2 shows
     * status, mboundView4 priority, mboundView6 delegate, mboundView8 category and mboundView10
     * sub-category.
     */
    public final AppCompatTextView mboundView10;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView6;
    public final AppCompatTextView mboundView8;

    static {
        // The five section containers carry no binding expressions, so they are found by id and
        // placed at indices 11 to 15.
        sViewsWithIds.put(R.id.clStatus, 11);
        sViewsWithIds.put(R.id.clPriority, 12);
        sViewsWithIds.put(R.id.clDelegate, 13);
        sViewsWithIds.put(R.id.clCategory, 14);
        sViewsWithIds.put(R.id.clSubCategory, 15);
    }

    public DialogUpdateHelpdeskTicketBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 16 is the size of the bindings array: the root at 0, headings and value views at 1 to
        // 10, containers at 11 to 15.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, sViewsWithIds));
    }

    private DialogUpdateHelpdeskTicketBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // localFieldCount 5 matches LiveData slots 0 to 4; headings sit at odd indices, e.g.
        // status at 1 and sub-category at 9.
        super(dataBindingComponent, view, 5, (ConstraintLayout) objArr[14], (ConstraintLayout) objArr[13], (ConstraintLayout) objArr[12], (ConstraintLayout) objArr[11], (ConstraintLayout) objArr[15], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[9]);
        // All bits are set until the views are wired; invalidateAll at the end narrows this to the
        // initial-bind bit.
        this.mDirtyFlags = -1;
        // Clears the binding tags that mapBindings used to locate these views.
        this.tvCategory.setTag(null);
        this.tvDelegate.setTag(null);
        this.tvPriority.setTag(null);
        this.tvStatus.setTag(null);
        this.tvSubCategory.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.mboundView10 = (AppCompatTextView) objArr[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (AppCompatTextView) objArr[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (AppCompatTextView) objArr[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (AppCompatTextView) objArr[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (AppCompatTextView) objArr[8];
        this.mboundView8.setTag(null);
        setRootTag(view);
        // Schedules the first pass; every section mask includes bit 64, so all five sections bind
        // even before a view model is set, with null text and the down arrow.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a LiveData bit not yet applied, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing all pending bits with bit 64; since every section
            // mask contains 64, nothing pending is lost.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slots 0 to 4 are category, priority, sub-category, status and delegate, and set bits 1,
        // 2, 4, 8 and 16, matching the registrations in executeBindings.
        switch (localFieldId) {
            case 0:
                boolean categoryChanged = false;
                MutableLiveData categoryData = (MutableLiveData) obj;
                // Only a whole-object change marks the section dirty; any other field id returns
                // false and schedules nothing.
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                        categoryChanged = true;
                    }
                }
                return categoryChanged;
            case 1:
                boolean priorityChanged = false;
                MutableLiveData priorityData = (MutableLiveData) obj;
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                        priorityChanged = true;
                    }
                }
                return priorityChanged;
            case 2:
                boolean subCategoryChanged = false;
                MutableLiveData subCategoryData = (MutableLiveData) obj;
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                        subCategoryChanged = true;
                    }
                }
                return subCategoryChanged;
            case 3:
                boolean statusChanged = false;
                MutableLiveData statusData = (MutableLiveData) obj;
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                        statusChanged = true;
                    }
                }
                return statusChanged;
            case 4:
                boolean delegateChanged = false;
                MutableLiveData delegateData = (MutableLiveData) obj;
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                        delegateChanged = true;
                    }
                }
                return delegateChanged;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(UpdateHelpdeskTicketVm viewModel) {
        // The field is written before the lock is taken; bit 32 is in every section mask, so a new
        // view model re-reads all five LiveData values and moves the observers to them.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Only variable id 23 is routed to setViewModel; any other id returns false without
        // changing state.
        if (23 != variableId) {
            return false;
        }
        setViewModel((UpdateHelpdeskTicketVm) obj);
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means a change arriving mid-pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UpdateHelpdeskTicketVm viewModel = this.mViewModel;
        String categoryText;
        Drawable categoryDrawable;
        boolean hasCategory;
        String priorityText;
        Drawable priorityDrawable;
        boolean hasPriority;
        String subCategoryText;
        Drawable subCategoryDrawable;
        boolean hasSubCategory;
        String statusText;
        Drawable statusDrawable;
        boolean hasStatus;
        String delegateText;
        Drawable delegateDrawable;
        boolean hasDelegate;
        // 127 covers bits 0 to 6; with none set, every value stays null or false and no apply
        // block below runs.
        if ((127 & dirtyFlags) != 0) {
            // 97 is 1 + 32 + 64: the category LiveData, the view model or the initial bind; e.g. a
            // priority-only change (bit 2) skips this block.
            long categoryFlags = dirtyFlags & 97;
            if (categoryFlags != 0) {
                // With no view model the slot is registered with null, so the text is null and the
                // section reads as empty.
                LiveData<String> liveData = viewModel != null ? viewModel.getCategoryName() : null;
                updateLiveDataRegistration(0, liveData);
                categoryText = liveData != null ? (String) liveData.getValue() : null;
                // Null and the empty string both give false; a value such as "Network" (length 7)
                // gives true.
                hasCategory = (categoryText != null ? categoryText.length() : 0) > 0;
                if (categoryFlags != 0) {
                    dirtyFlags = hasCategory ? dirtyFlags | 4096 : dirtyFlags | 2048;
                }
                Context context = this.tvCategory.getContext();
                // A filled value gets R.drawable.transparent_bg on the heading, an empty one
                // R.drawable.ic_arrow_down.
                categoryDrawable = hasCategory ? AppCompatResources.getDrawable(context, R.drawable.transparent_bg) : AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down);
            } else {
                categoryText = null;
                categoryDrawable = null;
                hasCategory = false;
            }
            // 98 is 2 + 32 + 64; same steps as category, for the priority name in slot 1.
            long priorityFlags = dirtyFlags & 98;
            if (priorityFlags != 0) {
                LiveData<String> liveData = viewModel != null ? viewModel.getPriorityName() : null;
                updateLiveDataRegistration(1, liveData);
                priorityText = liveData != null ? (String) liveData.getValue() : null;
                hasPriority = (priorityText != null ? priorityText.length() : 0) > 0;
                if (priorityFlags != 0) {
                    dirtyFlags = hasPriority ? dirtyFlags | 256 : dirtyFlags | 128;
                }
                Context context = this.tvPriority.getContext();
                priorityDrawable = hasPriority ? AppCompatResources.getDrawable(context, R.drawable.transparent_bg) : AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down);
            } else {
                priorityText = null;
                priorityDrawable = null;
                hasPriority = false;
            }
            // 100 is 4 + 32 + 64; sub-category in slot 2.
            long subCategoryFlags = dirtyFlags & 100;
            if (subCategoryFlags != 0) {
                LiveData<String> liveData = viewModel != null ? viewModel.getSubCategoryName() : null;
                updateLiveDataRegistration(2, liveData);
                subCategoryText = liveData != null ? (String) liveData.getValue() : null;
                hasSubCategory = (subCategoryText != null ? subCategoryText.length() : 0) > 0;
                if (subCategoryFlags != 0) {
                    dirtyFlags = hasSubCategory ? dirtyFlags | 16384 : dirtyFlags | 8192;
                }
                Context context = this.tvSubCategory.getContext();
                subCategoryDrawable = hasSubCategory ? AppCompatResources.getDrawable(context, R.drawable.transparent_bg) : AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down);
            } else {
                subCategoryText = null;
                subCategoryDrawable = null;
                hasSubCategory = false;
            }
            // 104 is 8 + 32 + 64; the status section reads getActionName in slot 3.
            long statusFlags = dirtyFlags & 104;
            if (statusFlags != 0) {
                LiveData<String> liveData = viewModel != null ? viewModel.getActionName() : null;
                updateLiveDataRegistration(3, liveData);
                statusText = liveData != null ? (String) liveData.getValue() : null;
                hasStatus = (statusText != null ? statusText.length() : 0) > 0;
                if (statusFlags != 0) {
                    dirtyFlags = hasStatus ? dirtyFlags | 1024 : dirtyFlags | 512;
                }
                Context context = this.tvStatus.getContext();
                statusDrawable = hasStatus ? AppCompatResources.getDrawable(context, R.drawable.transparent_bg) : AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down);
            } else {
                statusText = null;
                statusDrawable = null;
                hasStatus = false;
            }
            // 112 is 16 + 32 + 64; the delegate section reads getFormattedText in slot 4.
            long delegateFlags = dirtyFlags & 112;
            if (delegateFlags != 0) {
                LiveData<String> liveData = viewModel != null ? viewModel.getFormattedText() : null;
                updateLiveDataRegistration(4, liveData);
                delegateText = liveData != null ? (String) liveData.getValue() : null;
                hasDelegate = (delegateText != null ? delegateText.length() : 0) > 0;
                if (delegateFlags != 0) {
                    dirtyFlags = hasDelegate ? dirtyFlags | 65536 : dirtyFlags | 32768;
                }
                // Same drawable choice as the other sections, with the resource picked before a
                // single lookup.
                delegateDrawable = AppCompatResources.getDrawable(this.tvDelegate.getContext(), hasDelegate ? R.drawable.transparent_bg : R.drawable.ic_arrow_down);
            } else {
                delegateText = null;
                hasDelegate = false;
                delegateDrawable = null;
            }
        } else {
            categoryText = null;
            categoryDrawable = null;
            hasCategory = false;
            priorityText = null;
            priorityDrawable = null;
            hasPriority = false;
            subCategoryText = null;
            subCategoryDrawable = null;
            hasSubCategory = false;
            statusText = null;
            statusDrawable = null;
            hasStatus = false;
            delegateText = null;
            delegateDrawable = null;
            hasDelegate = false;
        }
        // Headings are written only when bit 64 is set, that is on the first pass or after
        // invalidateAll, not on a view-model or LiveData change.
        if ((dirtyFlags & 64) != 0) {
            AppCompatTextView categoryView = this.tvCategory;
            int categoryHeading = com.ellavia.domain.R.string.heading_category;
            BindingHelpers.setTextFromResource(categoryView, categoryHeading, this.tvCategory);
            AppCompatTextView delegateView = this.tvDelegate;
            int delegateHeading = com.ellavia.domain.R.string.heading_delegates;
            BindingHelpers.setTextFromResource(delegateView, delegateHeading, this.tvDelegate);
            AppCompatTextView priorityView = this.tvPriority;
            int priorityHeading = com.ellavia.domain.R.string.heading_priority;
            BindingHelpers.setTextFromResource(priorityView, priorityHeading, this.tvPriority);
            AppCompatTextView statusView = this.tvStatus;
            int statusHeading = com.ellavia.domain.R.string.heading_status;
            BindingHelpers.setTextFromResource(statusView, statusHeading, this.tvStatus);
            AppCompatTextView subCategoryView = this.tvSubCategory;
            int subCategoryHeading = com.ellavia.domain.R.string.heading_sub_category;
            BindingHelpers.setTextFromResource(subCategoryView, subCategoryHeading, this.tvSubCategory);
        }
        // Each apply block uses the same mask as its compute block, so it only runs with values
        // computed in this pass; the blocks are independent, so their order does not matter.
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.tvCategory, categoryDrawable);
            BaseAdapter.setVisible(this.mboundView8, hasCategory);
            TextViewBindingAdapter.setText(this.mboundView8, categoryText);
        }
        // Delegate values go to mboundView6, the view after tvDelegate.
        if ((dirtyFlags & 112) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.tvDelegate, delegateDrawable);
            BaseAdapter.setVisible(this.mboundView6, hasDelegate);
            TextViewBindingAdapter.setText(this.mboundView6, delegateText);
        }
        // Priority values go to mboundView4, the view after tvPriority.
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.tvPriority, priorityDrawable);
            BaseAdapter.setVisible(this.mboundView4, hasPriority);
            TextViewBindingAdapter.setText(this.mboundView4, priorityText);
        }
        // Status values go to mboundView2, the view after tvStatus.
        if ((dirtyFlags & 104) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.tvStatus, statusDrawable);
            BaseAdapter.setVisible(this.mboundView2, hasStatus);
            TextViewBindingAdapter.setText(this.mboundView2, statusText);
        }
        // Sub-category values go to mboundView10, the view after tvSubCategory.
        if ((dirtyFlags & 100) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.tvSubCategory, subCategoryDrawable);
            BaseAdapter.setVisible(this.mboundView10, hasSubCategory);
            TextViewBindingAdapter.setText(this.mboundView10, subCategoryText);
        }
    }
}

/*
 * Implements the KPI-row binding: it resolves the row's views into a 27-slot array, stores the
 * three inputs, and on each bind pass writes only the views whose inputs changed. A long bitmask,
 * mDirtyFlags, is shared between the setters and executeBindings under the object lock: setters OR
 * in one bit each, and a bind pass copies and clears the mask in one step and then tests it
 * against combined masks. KPI item fields drive visibility, rotation, background and text; label
 * titles drive three heading texts; serial number plus KPI name drive the title.
 */
package com.ellavia.performancereview.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.model.goals.LabelTitles;
import com.ellavia.domain.model.performance.ReviewKpiDetailsItem;
import com.ellavia.domain.model.performance.ReviewKraKpiRatingDetailsItem;
import com.ellavia.essentials.databinding.BaseAdapter;

import java.util.List;

public class ItemLastReviewSubBindingImpl extends ItemLastReviewSubBinding  {

    /**
     * Maps layout view ids to their slots in the bindings array; slots 16 to 26 are looked up this
     * way, while lower slots hold views the binder reaches through their tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topView, 16);
        sViewsWithIds.put(R.id.cl_middle_view, 17);
        sViewsWithIds.put(R.id.cl_requested_on, 18);
        sViewsWithIds.put(R.id.cl_approved_on, 19);
        sViewsWithIds.put(R.id.cl_requested_on1, 20);
        sViewsWithIds.put(R.id.cl_requested_on2, 21);
        sViewsWithIds.put(R.id.dueDate, 22);
        sViewsWithIds.put(R.id.tvDueDate, 23);
        sViewsWithIds.put(R.id.llTabs, 24);
        sViewsWithIds.put(R.id.tvinitiativeDetails, 25);
        sViewsWithIds.put(R.id.tvCheckInHistory, 26);
    }
    // views
    public final AppCompatTextView customLabelView;
    public final ConstraintLayout ratingLabelLayout;
    public final ImageView minimizeIcon;

    /**
     * mapBindings walks the root view and fills a 27-element array, each slot holding the view for
     * that index, before the private constructor distributes them.
     */
    public ItemLastReviewSubBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    /**
     * Each cast picks a slot by index; the order must match the base constructor's parameter list
     * exactly, or a ClassCastException or a swapped view results.
     */
    private ItemLastReviewSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        // Clears the tags on the resolved views so later code using view tags does not see the
        // binder's lookup markers.
        this.expandIcon.setTag(null);
        this.detailsLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.ratingRecycler.setTag(null);
        this.customLabelView = (AppCompatTextView) bindings[10];
        this.customLabelView.setTag(null);
        this.ratingLabelLayout = (ConstraintLayout) bindings[11];
        this.ratingLabelLayout.setTag(null);
        this.minimizeIcon = (ImageView) bindings[12];
        this.minimizeIcon.setTag(null);
        this.titleView.setTag(null);
        this.targetTitleView.setTag(null);
        this.targetView.setTag(null);
        this.uomTitleView.setTag(null);
        this.uomView.setTag(null);
        this.checkInHistoryTitleView.setTag(null);
        this.dueDateView.setTag(null);
        this.weightageView.setTag(null);
        this.weightageValueView.setTag(null);
        // Tags the root with this binding so the library can find the binding object again from
        // the view.
        setRootTag(root);
        // Runs last so every view field is assigned before the first full bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (com.ellavia.domain.BR.item == variableId) {
                setKpiItem((com.ellavia.domain.model.performance.ReviewKpiDetailsItem) variable);
        }
        else if (com.ellavia.domain.BR.labels == variableId) {
                setLabelTitles((com.ellavia.domain.model.goals.LabelTitles) variable);
        }
        else if (com.ellavia.domain.BR.position1 == variableId) {
                setSerialNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setKpiItem(ReviewKpiDetailsItem KpiItem) {
        this.mKpiItem = KpiItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on the item id, then schedules a rebind; repeated calls
        // before the pass runs just OR the same bit again and cost one pass.
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }
    @Override
    public final void setLabelTitles(LabelTitles LabelTitles) {
        this.mLabelTitles = LabelTitles;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.labels);
        super.requestRebind();
    }
    @Override
    public final void setSerialNumber(String SerialNumber) {
        this.mSerialNumber = SerialNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.position1);
        super.requestRebind();
    }

    /**
     * Always false because no observable fields are registered, so nothing here reacts to changes
     * inside the item or labels objects.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter that runs after this point
        // sets a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when kpiItem is null: false flags, zero rotations,
        // null texts and a null rating list.
        boolean kpiItemCustom = false;
        LabelTitles labelTitles = mLabelTitles;
        String kpiItemRatingTypeFull = null;
        String kpiItemTargetDueDateFormatted = null;
        String kpiItemTargetKpiFormatted = null;
        String kpiItemUomName = null;
        ReviewKpiDetailsItem kpiItem = mKpiItem;
        String serialNumber = mSerialNumber;
        String stringValueOf = null;
        boolean kpiItemExpanded = false;
        int kpiItemExpandedRotation = 0;
        String stringConcatStringSerialNumberKpiItemKpiName = null;
        Drawable kpiItemMinimizeRatingLabelLayoutAndroidDrawableBgOrangeLableRatingLabelLayoutAndroidDrawableBgGreenLable = null;
        boolean kpiItemNotCustom = false;
        List<ReviewKraKpiRatingDetailsItem> kpiItemReviewKraKpiRatingDetails = null;
        String weightageTitleConcatStringResourceStringWeightagee = null;
        int kpiItemMinimizeRotation = 0;
        String labelTitlesTargetTitle = null;
        String labelTitlesUomTitle = null;

        // 0xd combines the item, serial number and invalidate bits, which together cover
        // everything the title depends on.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0x9 is the item bit plus invalidate; only then are the item's own fields re-read, so
            // a serial-number-only change skips this block.
            if ((dirtyFlags & 0x9L) != 0) {
                boolean kpiItemMinimize = false;
                int kpiItemKpiWeightage = 0;

                // With a null item all reads are skipped and the defaults stand; minimize stays
                // false, which then selects the green background and a 180-degree minimize icon.
                if (kpiItem != null) {
                    // read kpiItem.custom
                    kpiItemCustom = kpiItem.getCustom();
                    // read kpiItem.minimize
                    kpiItemMinimize = kpiItem.getMinimize();
                    // read kpiItem.ratingTypeFull
                    kpiItemRatingTypeFull = kpiItem.getRatingTypeFull();
                    // read kpiItem.targetDueDateFormatted
                    kpiItemTargetDueDateFormatted = kpiItem.getTargetDueDateFormatted();
                    // read kpiItem.targetKpiFormatted
                    kpiItemTargetKpiFormatted = kpiItem.getTargetKpiFormatted();
                    // read kpiItem.kpiWeightage
                    kpiItemKpiWeightage = kpiItem.getKpiWeightage();
                    // read kpiItem.uomName
                    kpiItemUomName = kpiItem.getUomName();
                    // read kpiItem.expanded
                    kpiItemExpanded = kpiItem.getExpanded();
                    // read kpiItem.reviewKraKpiRatingDetails
                    kpiItemReviewKraKpiRatingDetails = kpiItem.getReviewKraKpiRatingDetails();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(kpiItemMinimize) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(kpiItemExpanded) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read !kpiItem.custom
                kpiItemNotCustom = !kpiItemCustom;
                // read kpiItem.minimize ? @drawable/bg_orange_lable : @drawable/bg_green_lable
                kpiItemMinimizeRatingLabelLayoutAndroidDrawableBgOrangeLableRatingLabelLayoutAndroidDrawableBgGreenLable = kpiItemMinimize ? AppCompatResources.getDrawable(ratingLabelLayout.getContext(), R.drawable.bg_orange_lable) : AppCompatResources.getDrawable(ratingLabelLayout.getContext(), R.drawable.bg_green_lable);
                // read kpiItem.minimize ? 0 : 180
                kpiItemMinimizeRotation = kpiItemMinimize ? 0 : 180;
                // read "" + kpiItem.kpiWeightage
                stringValueOf = "" + kpiItemKpiWeightage;
                // read kpiItem.expanded ? 180 : 0
                kpiItemExpandedRotation = kpiItemExpanded ? 180 : 0;
            }

            String kpiItemKpiName = null;
            if (kpiItem != null) {
                // read kpiItem.kpiName
                kpiItemKpiName = kpiItem.getKpiName();
            }
            // read serialNumber + ". " + kpiItem.kpiName
            stringConcatStringSerialNumberKpiItemKpiName = serialNumber + ". " + kpiItemKpiName;
        }

        // 0xa is the labels bit plus invalidate; saving it in a local lets the later view-writing
        // block reuse the same test.
        long labelTitlesFlags = dirtyFlags & 0xaL;
        if (labelTitlesFlags != 0) {
            String labelTitlesKpiTitle = null;

            // A null labelTitles leaves all three title strings null, so the heading views are set
            // to null text.
            if (labelTitles != null) {
                // read labelTitles.uomTitle
                labelTitlesUomTitle = labelTitles.getUomTitle();
                // read labelTitles.targetTitle
                labelTitlesTargetTitle = labelTitles.getTargetTitle();
                // read labelTitles.kpiTitle
                labelTitlesKpiTitle = labelTitles.getKpiTitle();
            }

            // read labelTitles.kpiTitle + " " + weightageView.getResources().getString(R.string.weightagee)
            weightageTitleConcatStringResourceStringWeightagee = labelTitlesKpiTitle + " " + weightageView.getResources().getString(com.ellavia.domain.R.string.weightagee);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // View.setRotation exists only from API 11, so this check keeps the rotation calls off
            // older platforms.
            if (getBuildSdkInt() >= 11) {
                expandIcon.setRotation(((float) (kpiItemExpandedRotation)));
                minimizeIcon.setRotation(((float) (kpiItemMinimizeRotation)));
            }
            // The details section follows the expanded flag, driven through
            // BaseAdapter.setVisibleGone alongside the icon rotation above.
            BaseAdapter.setVisibleGone(this.detailsLayout, kpiItemExpanded);
            // Hands the KPI's rating detail list, possibly null, to the shared adapter method that
            // fills ratingRecycler.
            PerformanceReviewBindingAdapterKt.setKpiRatingItems(this.ratingRecycler, kpiItemReviewKraKpiRatingDetails);
            BaseAdapter.setVisibleGone(this.customLabelView, kpiItemCustom);
            BaseAdapter.setVisibleGone(this.ratingLabelLayout, kpiItemNotCustom);
            ViewBindingAdapter.setBackground(this.ratingLabelLayout, kpiItemMinimizeRatingLabelLayoutAndroidDrawableBgOrangeLableRatingLabelLayoutAndroidDrawableBgGreenLable);
            TextViewBindingAdapter.setText(this.targetView, kpiItemTargetKpiFormatted);
            TextViewBindingAdapter.setText(this.uomView, kpiItemRatingTypeFull);
            TextViewBindingAdapter.setText(this.checkInHistoryTitleView, kpiItemUomName);
            TextViewBindingAdapter.setText(this.dueDateView, kpiItemTargetDueDateFormatted);
            TextViewBindingAdapter.setText(this.weightageValueView, stringValueOf);
        }
        // Label headings are written only under the labels mask, so a KPI item change alone leaves
        // them untouched.
        if (labelTitlesFlags != 0) {
            TextViewBindingAdapter.setText(this.targetTitleView, labelTitlesTargetTitle);
            TextViewBindingAdapter.setText(this.uomTitleView, labelTitlesUomTitle);
            TextViewBindingAdapter.setText(this.weightageView, weightageTitleConcatStringResourceStringWeightagee);
        }
        // Runs under the same mask as the title computation above, so the title is rewritten
        // whenever the item, serial number or invalidate bit is set.
        if ((dirtyFlags & 0xdL) != 0) {
                TextViewBindingAdapter.setText(this.titleView, stringConcatStringSerialNumberKpiItemKpiName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): kpiItem
        flag 1 (0x2L): labelTitles
        flag 2 (0x4L): serialNumber
        flag 3 (0x8L): invalidate all
        flags 4-9 (0x10L-0x200L): kpiItem.minimize and kpiItem.expanded branches
    flag mapping end*/
}

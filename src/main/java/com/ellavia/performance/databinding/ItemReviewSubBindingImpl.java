/*
 * Binds one KPI review entry to a row layout. Four inputs (the KPI details item, label texts, a
 * section title and per-field visibility settings) are stored by setters, and each setter marks a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * writes only the affected values into the views: texts, the rating list, icon rotations, the
 * container background and show/hide states. Views come from a 27-slot array filled by
 * mapBindings, with slots 19 to 26 placed through the id table. Bit 0x10 falls inside every mask,
 * so invalidateAll, called at the end of construction, forces a full first bind.
 */
package com.ellavia.performance.databinding;

import app.util.UiHelpers;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.android.R;
import com.ellavia.domain.model.goals.GoalField;
import com.ellavia.domain.model.goals.GoalFieldIndividual;
import com.ellavia.domain.model.performance.Labels;
import com.ellavia.domain.model.performance.ReviewKpiDetailsItem;
import com.ellavia.domain.model.performance.ReviewKraKpiRatingDetailsItem;
import com.ellavia.essentials.databinding.BaseAdapter;

import java.util.List;

public class ItemReviewSubBindingImpl extends ItemReviewSubBinding  {

    /**
     * Maps layout view ids to binding slots 19 to 26 so mapBindings puts those views where the
     * constructor reads them; the slot numbers must stay in step with the casts passed to the
     * superclass.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.topView, 19);
        sViewIds.put(R.id.cl_middle_view, 20);
        sViewIds.put(R.id.cl_requested_on, 21);
        sViewIds.put(R.id.cl_approved_on, 22);
        sViewIds.put(R.id.cl_requested_on1, 23);
        sViewIds.put(R.id.cl_requested_on2, 24);
        sViewIds.put(R.id.dueDate, 25);
        sViewIds.put(R.id.llTabs, 26);
    }
    /**
     * Slots 10, 11 and 12 are held here rather than in the superclass. executeBindings toggles the
     * visibility of labelView and containerLayout, sets containerLayout's background and rotates
     * minimizeIcon.
     */
    public final AppCompatTextView labelView;
    public final ConstraintLayout containerLayout;
    public final ImageView minimizeIcon;

    public ItemReviewSubBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns an array of 27 entries, which the private constructor
        // casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewIds));
    }
    private ItemReviewSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing here registers an observable. Each cast must match
        // the view type at its slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[25]
            , (RecyclerView) bindings[18]
            , (LinearLayoutCompat) bindings[26]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[19]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[15]
            );
        // Clears the tag each bound view carried for mapBindings to find it; the id-mapped views
        // in slots 19 to 26 are left untouched.
        this.expandIcon.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.kpiList.setTag(null);
        this.labelView = (AppCompatTextView) bindings[10];
        this.labelView.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[11];
        this.containerLayout.setTag(null);
        this.minimizeIcon = (ImageView) bindings[12];
        this.minimizeIcon.setTag(null);
        this.titleText.setTag(null);
        this.weightageText.setTag(null);
        this.scoreText.setTag(null);
        this.commentText.setTag(null);
        this.ratingText.setTag(null);
        this.goalText.setTag(null);
        this.statusText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.remarksText.setTag(null);
        this.dateText.setTag(null);
        this.ownerText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x10 alone matches every mask tested in
                // executeBindings; for example 0x12 & 0x10 is nonzero, so the label texts are
                // written even if setLabels was never called.
                mDirtyFlags = 0x10L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one raised by a setter since the last pass, means the
            // views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes a value by its BR id, and the cast throws ClassCastException on a wrong type.
        // BR.position1 is the id that sets the section title. Returning false tells the caller
        // that this layout has no such variable.
        if (com.ellavia.domain.BR.item == variableId) {
            setKpiDetailsItem((ReviewKpiDetailsItem) variable);
        }
        else if (com.ellavia.domain.BR.labels == variableId) {
            setLabels((Labels) variable);
        }
        else if (com.ellavia.domain.BR.position1 == variableId) {
            setSectionTitle((String) variable);
        }
        else if (com.ellavia.domain.BR.goalFieldIndividual == variableId) {
            setGoalFieldIndividual((GoalFieldIndividual) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setKpiDetailsItem(ReviewKpiDetailsItem kpiDetailsItem) {
        // Stores the value before raising the bit under the lock, then asks for a rebind. Several
        // setters called in a row add their bits together, so one later executeBindings handles
        // them all.
        this.mKpiDetailsItem = kpiDetailsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }
    @Override
    public final void setLabels(Labels labels) {
        this.mLabels = labels;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.labels);
        super.requestRebind();
    }
    @Override
    public final void setSectionTitle(String sectionTitle) {
        this.mSectionTitle = sectionTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.position1);
        super.requestRebind();
    }
    @Override
    public final void setGoalFieldIndividual(GoalFieldIndividual goalFieldIndividual) {
        this.mGoalFieldIndividual = goalFieldIndividual;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.goalFieldIndividual);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding registers no observables whose changes could call for
        // a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits in one locked step. A setter that runs during this
        // pass raises fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so the whole pass uses one snapshot even if a setter replaces
        // a field meanwhile.
        ReviewKpiDetailsItem kpiDetailsItem = this.mKpiDetailsItem;
        Labels labels = this.mLabels;
        String sectionTitle = this.mSectionTitle;
        GoalFieldIndividual goalFieldIndividual = this.mGoalFieldIndividual;
        boolean kpiDetailsItemCustom;
        boolean kpiDetailsItemNotCustom;
        Drawable containerBackground;
        int minimizeRotation;
        String kpiWeightageText;
        int expandRotation;
        String kpiDetailsItemKpiName;
        String kpiDetailsItemRatingTypeFull;
        String kpiDetailsItemTargetDueDateFormatted;
        String kpiDetailsItemTargetKpiFormatted;
        String kpiDetailsItemUomName;
        boolean kpiDetailsItemExpanded;
        List<ReviewKraKpiRatingDetailsItem> kpiDetailsItemReviewKraKpiRatingDetails;

        // 0x1d covers the item, the section title, the goal settings and invalidate-all, since any
        // of these can change an item-derived value. A labels-only change (0x2) skips this block.
        if ((dirtyFlags & 0x1dL) != 0) {
            // The custom flag matters for an item change (0x1), a goal-settings change (0x8) or
            // invalidate-all (0x10), because the show/hide choice for labelView and
            // containerLayout combines it with the goal settings.
            long customDirty = dirtyFlags & 0x19L;
            if (customDirty != 0) {
                if (kpiDetailsItem != null) {
                    // read kpiDetailsItem.custom
                    kpiDetailsItemCustom = kpiDetailsItem.getCustom();
                } else {
                    // A null item counts as not custom, so notCustom becomes true and
                    // containerLayout can still be shown.
                    kpiDetailsItemCustom = false;
                }
                if (customDirty != 0) {
                    // Records the branch in the local copy only. Whenever 0x19 is dirty, exactly
                    // one of 0x1000 (custom) or 0x400 (not custom) ends up set, and the later
                    // re-read of the maximise/minimise settings tests that pair.
                    if (kpiDetailsItemCustom) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read !kpiDetailsItem.custom
                kpiDetailsItemNotCustom = !kpiDetailsItemCustom;
                // Same mask as customDirty; the bits just added lie outside 0x19, so the test
                // gives the same answer.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (kpiDetailsItemNotCustom) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            } else {
                kpiDetailsItemNotCustom = false;
                kpiDetailsItemCustom = false;
            }
            // 0x11 means item or invalidate-all; only then are the item's fields read and later
            // written to the views.
            long itemDirty = dirtyFlags & 0x11L;
            if (itemDirty != 0) {
                boolean kpiDetailsItemMinimize;
                int kpiDetailsItemKpiWeightage;
                if (kpiDetailsItem != null) {
                    kpiDetailsItemMinimize = kpiDetailsItem.getMinimize();
                    kpiDetailsItemRatingTypeFull = kpiDetailsItem.getRatingTypeFull();
                    kpiDetailsItemTargetDueDateFormatted = kpiDetailsItem.getTargetDueDateFormatted();
                    kpiDetailsItemTargetKpiFormatted = kpiDetailsItem.getTargetKpiFormatted();
                    kpiDetailsItemKpiWeightage = kpiDetailsItem.getKpiWeightage();
                    kpiDetailsItemUomName = kpiDetailsItem.getUomName();
                    kpiDetailsItemExpanded = kpiDetailsItem.getExpanded();
                    kpiDetailsItemReviewKraKpiRatingDetails = kpiDetailsItem.getReviewKraKpiRatingDetails();
                } else {
                    // With a null item these defaults are still applied. The weightage becomes
                    // "0", the texts and the rating list become null, headerLayout follows
                    // expanded=false, and minimize=false picks the green background and a 180
                    // degree minimizeIcon rotation.
                    kpiDetailsItemKpiWeightage = 0;
                    kpiDetailsItemMinimize = false;
                    kpiDetailsItemRatingTypeFull = null;
                    kpiDetailsItemTargetDueDateFormatted = null;
                    kpiDetailsItemTargetKpiFormatted = null;
                    kpiDetailsItemUomName = null;
                    kpiDetailsItemExpanded = false;
                    kpiDetailsItemReviewKraKpiRatingDetails = null;
                }
                if (itemDirty != 0) {
                    if (kpiDetailsItemMinimize) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (kpiDetailsItemExpanded) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read (kpiDetailsItem.minimize) ? (R.drawable.bg_orange_lable) : (R.drawable.bg_green_lable)
                containerBackground = AppCompatResources.getDrawable(containerLayout.getContext(),
                        kpiDetailsItemMinimize ? R.drawable.bg_orange_lable : R.drawable.bg_green_lable);
                // read (kpiDetailsItem.minimize) ? (0) : (180)
                minimizeRotation = kpiDetailsItemMinimize ? 0 : 180;
                // read "" + kpiDetailsItem.kpiWeightage
                kpiWeightageText = "" + kpiDetailsItemKpiWeightage;
                // read (kpiDetailsItem.expanded) ? (180) : (0)
                expandRotation = kpiDetailsItemExpanded ? 180 : 0;
            } else {
                // These defaults only fill the locals. The step that writes item values uses the
                // same 0x11 mask, so they never reach the views.
                kpiWeightageText = null;
                containerBackground = null;
                minimizeRotation = 0;
                kpiDetailsItemRatingTypeFull = null;
                kpiDetailsItemTargetDueDateFormatted = null;
                kpiDetailsItemTargetKpiFormatted = null;
                kpiDetailsItemUomName = null;
                kpiDetailsItemExpanded = false;
                kpiDetailsItemReviewKraKpiRatingDetails = null;
                expandRotation = 0;
            }
            // read kpiDetailsItem.kpiName
            kpiDetailsItemKpiName = ((dirtyFlags & 0x15L) != 0 && kpiDetailsItem != null) ? kpiDetailsItem.getKpiName() : null;
        } else {
            // Defaults for when no 0x1d bit is set. Every step that would use them is gated by a
            // mask inside 0x1d, so none of them are written.
            kpiDetailsItemKpiName = null;
            kpiDetailsItemNotCustom = false;
            kpiWeightageText = null;
            containerBackground = null;
            minimizeRotation = 0;
            expandRotation = 0;
            kpiDetailsItemCustom = false;
            kpiDetailsItemRatingTypeFull = null;
            kpiDetailsItemTargetDueDateFormatted = null;
            kpiDetailsItemTargetKpiFormatted = null;
            kpiDetailsItemUomName = null;
            kpiDetailsItemExpanded = false;
            kpiDetailsItemReviewKraKpiRatingDetails = null;
        }
        // 0x12 means labels or invalidate-all.
        long labelsDirty = dirtyFlags & 0x12L;
        String labelsTarget;
        String labelsUom;
        String labelsKpiDueDate;
        String remarksWeightage;
        // The four label strings are read, and the remarksText value is built from labels.kpi, a
        // space and the weightagee string resource, resolved through remarksText's resources. With
        // null labels, each label string is null.
        if (labelsDirty != 0) {
            String labelsKpi;
            if (labels != null) {
                // read labels.kpiDueDate
                labelsKpiDueDate = labels.getKpiDueDate();
                // read labels.uom
                labelsUom = labels.getUom();
                // read labels.kpi
                labelsKpi = labels.getKpi();
                // read labels.target
                labelsTarget = labels.getTarget();
            } else {
                labelsTarget = null;
                labelsKpi = null;
                labelsKpiDueDate = null;
                labelsUom = null;
            }
            // labels.kpi + " " followed by the weightage label
            remarksWeightage = UiHelpers.newBuilderWith(UiHelpers.concatStrings(labelsKpi, " "))
                    .append(remarksText.getResources().getString(com.ellavia.domain.R.string.weightagee))
                    .toString();
        } else {
            remarksWeightage = null;
            labelsKpiDueDate = null;
            labelsTarget = null;
            labelsUom = null;
        }
        // The title joins the section title and the KPI name, so an item change (0x1) or a title
        // change (0x4) rebuilds it. The KPI name was read above under the same 0x15 mask.
        long titleDirty = dirtyFlags & 0x15L;
        // sectionTitle + ". " + kpiDetailsItem.kpiName
        String sectionTitleKpiName = titleDirty != 0
                ? UiHelpers.concatStrings(UiHelpers.concatStrings(sectionTitle, ". "), kpiDetailsItemKpiName)
                : null;
        // 0x18 means goal settings or invalidate-all. Each flag is false when goalFieldIndividual
        // or its field group is null, and false is then passed for the matching view.
        long fieldsDirty = dirtyFlags & 0x18L;
        GoalField maximiseMinimiseCustomFields;
        boolean targetVisible;
        boolean kpiWeightageVisible;
        boolean kpiDueDateVisible;
        boolean checkInHistoryVisible;
        boolean uomVisible;
        boolean velvaTixVisible;
        boolean maximiseMinimiseVisible;
        if (fieldsDirty != 0) {
            GoalField targetFields;
            GoalField kpiWeightageScoreCardFields;
            GoalField kpiDueDateFields;
            GoalField checkInHistoryFields;
            GoalField uomFields;
            GoalField velvaTixFields;
            if (goalFieldIndividual != null) {
                // read goalFieldIndividual.targetFields
                targetFields = goalFieldIndividual.getTargetFields();
                // read goalFieldIndividual.kpiWeightageScoreCardFields
                kpiWeightageScoreCardFields = goalFieldIndividual.getKpiWeightageScoreCardFields();
                // read goalFieldIndividual.kpiDueDateFields
                kpiDueDateFields = goalFieldIndividual.getKpiDueDateFields();
                // read goalFieldIndividual.checkInHistoryFields
                checkInHistoryFields = goalFieldIndividual.getCheckInHistoryFields();
                // read goalFieldIndividual.uomFields
                uomFields = goalFieldIndividual.getUomFields();
                // read goalFieldIndividual.maximiseMinimiseCustomFields
                maximiseMinimiseCustomFields = goalFieldIndividual.getMaximiseMinimiseCustomFields();
                // read goalFieldIndividual.velvaTixFields
                velvaTixFields = goalFieldIndividual.getVelvaTixFields();
            } else {
                kpiDueDateFields = null;
                kpiWeightageScoreCardFields = null;
                targetFields = null;
                checkInHistoryFields = null;
                uomFields = null;
                maximiseMinimiseCustomFields = null;
                velvaTixFields = null;
            }
            targetVisible = (targetFields != null) ? (targetFields.isVisible()) : (false);
            kpiWeightageVisible = (kpiWeightageScoreCardFields != null) ? (kpiWeightageScoreCardFields.isVisible()) : (false);
            kpiDueDateVisible = (kpiDueDateFields != null) ? (kpiDueDateFields.isVisible()) : (false);
            checkInHistoryVisible = (checkInHistoryFields != null) ? (checkInHistoryFields.isVisible()) : (false);
            uomVisible = (uomFields != null) ? (uomFields.isVisible()) : (false);
            maximiseMinimiseVisible = (maximiseMinimiseCustomFields != null) ? (maximiseMinimiseCustomFields.isVisible()) : (false);
            velvaTixVisible = (velvaTixFields != null) ? (velvaTixFields.isVisible()) : (false);
        } else {
            targetVisible = false;
            kpiDueDateVisible = false;
            // maximiseMinimiseCustomFields is declared outside this block because the step below
            // may fill it again.
            maximiseMinimiseCustomFields = null;
            maximiseMinimiseVisible = false;
            kpiWeightageVisible = false;
            checkInHistoryVisible = false;
            uomVisible = false;
            velvaTixVisible = false;
        }
        // Runs whenever 0x19 was dirty. If only the item changed, fieldsDirty is 0 and
        // maximiseMinimiseVisible was just set to false, so it is read again here. Example: dirty
        // 0x1, a custom item and a visible maximise/minimise group give labelVisible true instead
        // of false.
        if ((dirtyFlags & 0x1400L) != 0) {
            if (goalFieldIndividual != null) {
                maximiseMinimiseCustomFields = goalFieldIndividual.getMaximiseMinimiseCustomFields();
            }
            if (maximiseMinimiseCustomFields != null) {
                maximiseMinimiseVisible = maximiseMinimiseCustomFields.isVisible();
            }
        }
        // labelView and containerLayout share the maximise/minimise visibility but split on
        // custom. A custom item can show only labelView and any other item only containerLayout,
        // so at most one of the two is visible.
        long visibilityDirty = dirtyFlags & 0x19L;
        boolean containerVisible;
        boolean labelVisible;
        if (visibilityDirty != 0) {
            // read (!kpiDetailsItem.custom) ? (maximiseMinimiseCustomFields.visible) : (false)
            containerVisible = (kpiDetailsItemNotCustom) ? (maximiseMinimiseVisible) : (false);
            // read (kpiDetailsItem.custom) ? (maximiseMinimiseCustomFields.visible) : (false)
            labelVisible = (kpiDetailsItemCustom) ? (maximiseMinimiseVisible) : (false);
        } else {
            containerVisible = false;
            labelVisible = false;
        }
        // Writes the item values. The pairs are scoreText with the target KPI, ratingText with the
        // rating type, statusText with the unit name, valueText with the due date and dateText
        // with the weightage number, whatever the view names suggest.
        if ((dirtyFlags & 0x11L) != 0) {
            // View.setRotation exists from API level 11, so the rotations are skipped on older
            // builds.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                expandIcon.setRotation(expandRotation);
                minimizeIcon.setRotation(minimizeRotation);
            }
            // headerLayout is shown only while the item is expanded, and in that state expandIcon
            // is turned 180 degrees.
            BaseAdapter.setVisibleGone(headerLayout, kpiDetailsItemExpanded);
            // Hands the item's rating-detail list, which may be null, to the list helper.
            PerformanceBindingAdapterKt.setKpiRatingItems(kpiList, kpiDetailsItemReviewKraKpiRatingDetails);
            ViewBindingAdapter.setBackground(containerLayout, containerBackground);
            TextViewBindingAdapter.setText(scoreText, kpiDetailsItemTargetKpiFormatted);
            TextViewBindingAdapter.setText(ratingText, kpiDetailsItemRatingTypeFull);
            TextViewBindingAdapter.setText(statusText, kpiDetailsItemUomName);
            TextViewBindingAdapter.setText(valueText, kpiDetailsItemTargetDueDateFormatted);
            TextViewBindingAdapter.setText(dateText, kpiWeightageText);
        }
        if (visibilityDirty != 0) {
            BaseAdapter.setVisibleGone(labelView, labelVisible);
            BaseAdapter.setVisibleGone(containerLayout, containerVisible);
        }
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(titleText, sectionTitleKpiName);
        }
        // The label texts pair as weightageText with target, commentText with unit, labelText with
        // due date, and remarksText with the KPI label plus the weightage string.
        if (labelsDirty != 0) {
            TextViewBindingAdapter.setText(weightageText, labelsTarget);
            TextViewBindingAdapter.setText(commentText, labelsUom);
            TextViewBindingAdapter.setText(labelText, labelsKpiDueDate);
            TextViewBindingAdapter.setText(remarksText, remarksWeightage);
        }
        // Each value view's visibility follows its goal field group. Target, maximise/minimise,
        // unit, due date and weightage use setVisibleInvisible, while goalText (check-in history)
        // and ownerText (velvaTixFields) use setVisibleGone.
        if (fieldsDirty != 0) {
            BaseAdapter.setVisibleInvisible(scoreText, targetVisible);
            BaseAdapter.setVisibleInvisible(ratingText, maximiseMinimiseVisible);
            BaseAdapter.setVisibleGone(goalText, checkInHistoryVisible);
            BaseAdapter.setVisibleInvisible(statusText, uomVisible);
            BaseAdapter.setVisibleInvisible(valueText, kpiDueDateVisible);
            BaseAdapter.setVisibleInvisible(dateText, kpiWeightageVisible);
            BaseAdapter.setVisibleGone(ownerText, velvaTixVisible);
        }
    }
    // dirty flag: 0x1 kpiDetailsItem, 0x2 labels, 0x4 sectionTitle, 0x8 goalFieldIndividual, 0x10 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}

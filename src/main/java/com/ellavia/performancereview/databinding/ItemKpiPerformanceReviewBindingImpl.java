/*
 * Binds one KPI row to a PerformanceReviewKpiItem: it shows or hides field groups from the item's
 * GoalField settings, builds labels with or without a mandatory star, sets read-only state, input
 * text and errors, and reflects selection and expansion. setKpiItem and onFieldChange only OR bits
 * into mDirtyFlags under a lock and request a rebind. executeBindings later snapshots and clears
 * those bits, recomputes just the affected values and pushes them into the views. Three
 * InverseBindingListeners copy typed achievement, comments and rating text back into the item's
 * MutableLiveData, which re-enters that same bit-and-rebind path.
 */
package com.ellavia.performancereview.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.ellavia.android.R;
import com.ellavia.domain.model.goals.GoalField;
import com.ellavia.domain.model.goals.GoalFieldIndividual;
import com.ellavia.domain.model.goals.LabelTitles;
import com.ellavia.domain.model.goals.ModifyTarget;
import com.ellavia.domain.model.performancereview.AllowRatingGreaterThanMaxRatingScale;
import com.ellavia.domain.model.performancereview.ReviewKpiDetail;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.performancereview.model.PerformanceReviewKpiItem;

import app.ui.text.BindingHelpers;

/**
 * The bound item lives in mKpiItem, which this class assigns but does not declare, so it comes
 * from the superclass. All pending work is tracked in mDirtyFlags. Bits 0 to 12 stand for the
 * thirteen observed LiveData slots, bit 13 (0x2000) for a new item and bit 14 (0x4000) for a full
 * invalidate.
 */
public class ItemKpiPerformanceReviewBindingImpl extends ItemKpiPerformanceReviewBinding {
    /**
     * Maps the layout IDs of views that have an ID but no binding expression to fixed slots 28 to
     * 36 of the bindings array, so mapBindings can place them beside the bound views in the lower
     * slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Writes the achievement input back into the item.
    public InverseBindingListener achievementAttrChanged = new InverseBindingListener() {
        // Runs when the achievement field's text changes. The watcher is attached only on a full
        // invalidate, so it reads mKpiItem at call time and writes into whichever item is bound at
        // that moment.
        @Override
        public final void onChange() {
            // getInputValue reads the field's current text before the item check, so with no item
            // the value is simply dropped.
            String value = TextBindingAdapter.getInputValue(ItemKpiPerformanceReviewBindingImpl.this.achievementField);
            PerformanceReviewKpiItem kpiItem = ItemKpiPerformanceReviewBindingImpl.this.mKpiItem;
            // With no item bound, or an item whose achievement LiveData is null, the typed text is
            // discarded and no observer is notified.
            if (kpiItem != null) {
                MutableLiveData<String> data = kpiItem.achievement;
                if (data != null) {
                    // MutableLiveData.setValue must run on the main thread. The change arrives at
                    // onFieldChange for slot 11, which sets bit 0x800 and schedules a pass that
                    // writes the text back through setInputText.
                    data.setValue(value);
                }
            }
        }
    };
    // Writes the comments input back into the item.
    public InverseBindingListener commentsAttrChanged = new InverseBindingListener() {
        // Same flow as the achievement listener, for the comments field. Its write notifies slot 1
        // and sets bit 0x2.
        @Override
        public final void onChange() {
            String value = TextBindingAdapter.getInputValue(ItemKpiPerformanceReviewBindingImpl.this.commentsField);
            PerformanceReviewKpiItem kpiItem = ItemKpiPerformanceReviewBindingImpl.this.mKpiItem;
            // A null item or a null comments LiveData drops the typed value without notifying
            // anyone.
            if (kpiItem != null) {
                MutableLiveData<String> data = kpiItem.comments;
                if (data != null) {
                    data.setValue(value);
                }
            }
        }
    };
    // Writes the rating input back into the item.
    public InverseBindingListener ratingAttrChanged = new InverseBindingListener() {
        // Mirrors the other two listeners for the rating field. The rating is stored as the raw
        // String with no numeric parsing, and the write notifies slot 10, bit 0x400.
        @Override
        public final void onChange() {
            String value = TextBindingAdapter.getInputValue(ItemKpiPerformanceReviewBindingImpl.this.ratingField);
            PerformanceReviewKpiItem kpiItem = ItemKpiPerformanceReviewBindingImpl.this.mKpiItem;
            if (kpiItem != null) {
                MutableLiveData<String> data = kpiItem.rating;
                if (data != null) {
                    data.setValue(value);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with bit 0x4000
     * alone. Every mask in executeBindings contains that bit, so the first pass binds everything.
     * Bits above 14 are only ever set in executeBindings' local copy and never stored here.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each entry pairs a view ID with its index in the bindings array. The indexes must match
        // the casts in the private constructor; for example, index 29 becomes the ConstraintLayout
        // passed as the fourth view to super.
        sViewsWithIds.put(R.id.kpi_item, 28);
        sViewsWithIds.put(R.id.cl_kpi_weightage_target, 29);
        sViewsWithIds.put(R.id.target, 30);
        sViewsWithIds.put(R.id.cl_due_date_filter_rating, 31);
        sViewsWithIds.put(R.id.tv_target_due_date, 32);
        sViewsWithIds.put(R.id.rating_type, 33);
        sViewsWithIds.put(R.id.llTabs, 34);
        sViewsWithIds.put(R.id.cl_item, 35);
        sViewsWithIds.put(R.id.view_scale, 36);
    }

    /**
     * Public entry point. mapBindings walks the root view tree once and fills an array of 37
     * slots, using sViewsWithIds for the ID-only views, then hands the array to the private
     * constructor.
     */
    public ItemKpiPerformanceReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }

    private ItemKpiPerformanceReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local observer slots. It matches registration indexes 0 to 12
        // used with updateLiveDataRegistration and handled in onFieldChange. Each remaining
        // argument is one slot of the bindings array cast to its view type.
        super(bindingComponent, root, 13, (AppCompatTextView) bindings[24], (ConstraintLayout) bindings[31],
                (ConstraintLayout) bindings[35], (ConstraintLayout) bindings[29], (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[25], (ConstraintLayout) bindings[18], (Group) bindings[10],
                (Group) bindings[8], (Group) bindings[6], (Group) bindings[15], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[13], (ConstraintLayout) bindings[28],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (LinearLayoutCompat) bindings[34],
                (LinearLayoutCompat) bindings[23], (EllaViaButton) bindings[27], (EllaViaButton) bindings[26],
                (ConstraintLayout) bindings[33], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[7], (EllaViaInputTextField2) bindings[19],
                (EllaViaInputTextField2) bindings[22], (EllaViaInputTextField2) bindings[21],
                (EllaViaInputTextField2) bindings[20], (ReadMoreTextView) bindings[3], (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[36]);
        // Clears the tag of each bound view, and of the root layout, after mapBindings has used
        // the tags to locate them.
        tvUploadDoc.setTag(null);
        ratingTypeCustom.setTag(null);
        tvAttachmentName.setTag(null);
        expandedContent.setTag(null);
        dueDateGroup.setTag(null);
        targetUomGroup.setTag(null);
        weightageGroup.setTag(null);
        ratingTypeGroup.setTag(null);
        ivSelect.setTag(null);
        ratingTypeMaximise.setTag(null);
        ratingTypeMinimise.setTag(null);
        tvKpiWeightage.setTag(null);
        tvKpiValue.setTag(null);
        attachmentGroup.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        submitButton.setTag(null);
        tvKpiDescription.setTag(null);
        ivExpand.setTag(null);
        tvTarget.setTag(null);
        achievementField.setTag(null);
        commentsField.setTag(null);
        ratingField.setTag(null);
        uomField.setTag(null);
        tvKpiName.setTag(null);
        checkInHistoryView.setTag(null);
        tvRatingType.setTag(null);
        tvDueDateValue.setTag(null);
        velvaTixView.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full bind, after all view fields have been assigned by super.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the bound item without touching observers itself. The next pass sees bit 0x2000 and
     * re-registers slots 0 to 11 against the new item's LiveData. Slot 12 (target) is
     * re-registered only when the target field is visible.
     */
    @Override
    public final void setKpiItem(PerformanceReviewKpiItem kpiItem) {
        // The assignment happens outside the lock; only the dirty bit is guarded. executeBindings
        // reads mKpiItem once, after taking its own snapshot of the bits.
        mKpiItem = kpiItem;
        synchronized (this) {
            // Bit 0x2000 is part of the 0x6000 mask that gates every item-level value. A new item
            // therefore recomputes all bindings except the text watchers and the unit end icon,
            // which need bit 0x4000.
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners on this binding that the item variable changed, before the rebind is
        // requested.
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        // Schedules executeBindings rather than running it at once, so several changes in a row
        // can fold into one pass.
        super.requestRebind();
    }

    /**
     * A single pass in three stages. First it computes values whose source bits are set. Then it
     * records follow-up decisions by OR-ing branch bits into the local dirtyFlags. Finally it
     * pushes only the values whose masks match into the views. Each mask combines bit 0x4000, bit
     * 0x2000 and, for observed values, that LiveData's slot bit; for example, 0x6400 covers the
     * rating text.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits in one locked step. A LiveData change or setKpiItem
        // call that lands while this pass runs sets fresh bits and triggers another pass, so it is
        // not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // One snapshot of the item serves the whole pass. A null item is tolerated throughout and
        // binds as false, zero or null values.
        PerformanceReviewKpiItem item = mKpiItem;
        GoalField kpiRatingFields;
        boolean uomReadOnly;
        boolean commentsReadOnly;
        String kpiNameText;
        int expandRotation;
        boolean velvaTixVisible;
        boolean achievementReadOnly;
        boolean checkInHistoryVisible;
        boolean uomVisible;
        boolean achievementVisible;
        String ratingLabel;
        boolean targetVisible;
        boolean isMaximise;
        boolean isCustom;
        boolean attachmentEmpty;
        Integer achievementErrorValue;
        String ratingText;
        GoalFieldIndividual fieldSettings;
        String uomTitle;
        boolean dueDateVisible;
        boolean ratingTypeVisible;
        String achievementLabel;
        String commentsLabel;
        boolean attachmentPresent;
        Drawable ratingEndDrawable;
        Integer commentsErrorValue;
        boolean selected;
        boolean ratingDropdown;
        boolean weightageVisible;
        String uploadDocLabel;
        String commentsText;
        String kpiValueText;
        String uomValue;
        boolean expanded;
        String attachmentNameText;
        Drawable selectDrawable;
        boolean showRating;
        String achievementText;
        Integer ratingErrorValue;
        String targetDueDateRawFormatted;
        boolean descriptionTrimEnabled;
        boolean attachmentVisible;
        String weightageText;
        boolean isMinimize;
        int ratingMaxLength;
        // 0x7fff covers bits 0 to 14: any observed LiveData, a new item or a full invalidate. If
        // none is set, the else branch resets every computed value, and none of the later view
        // updates fire.
        if ((0x7fffL & dirtyFlags) != 0L) {
            // Values read from plain item fields rather than LiveData can only change with a new
            // item or a full invalidate. They are therefore recomputed only under mask 0x6000.
            long itemDirtyFlags = dirtyFlags & 0x6000L;
            String achievementTitle;
            String uomName;
            if (itemDirtyFlags != 0L) {
                ReviewKpiDetail kpiDetail;
                LabelTitles labelTitles;
                boolean descriptionExpanded;
                if (item != null) {
                    showRating = item.showRating;
                    uomValue = item.uomValue;
                    ratingDropdown = item.isRatingDropdown();
                    kpiDetail = item.kpiDetail;
                    labelTitles = item.getLabelTitles();
                    descriptionExpanded = item.isDescriptionExpanded;
                } else {
                    showRating = false;
                    ratingDropdown = false;
                    descriptionExpanded = false;
                    uomValue = null;
                    kpiDetail = null;
                    labelTitles = null;
                }
                // Records showRating as bit 0x40000000000 (true) or 0x20000000000 (false). The
                // rating-visibility step in the second stage reads kpiRatingFields only when the
                // first bit is present.
                if (itemDirtyFlags != 0L) {
                    if (showRating) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                // Chooses the rating field's path. A dropdown sets 0x10000 and 0x4000000; a typed
                // rating sets 0x8000 and 0x2000000. Only 0x2000000 is read later, to decide
                // whether the rating's locked and editable state is evaluated at all.
                if ((dirtyFlags & 0x6000L) != 0L) {
                    if (ratingDropdown) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x4000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x2000000L;
                    }
                }
                // A dropdown rating gets a down-arrow end drawable, resolved from the field's own
                // context. A typed rating gets no drawable.
                if (ratingDropdown) {
                    ratingEndDrawable = AppCompatResources.getDrawable(ratingField.getContext(), R.drawable.ic_arrow_down);
                } else {
                    ratingEndDrawable = null;
                }
                // The description is trimmed unless the item marks it as expanded. A null item
                // also leaves trimming enabled, because descriptionExpanded defaults to false.
                descriptionTrimEnabled = !descriptionExpanded;
                ModifyTarget ratingTypeEnum;
                // A missing kpiDetail leaves the unit name, the formatted due date and the rating
                // type null. A null rating type then matches none of the three enum constants
                // checked below.
                if (kpiDetail != null) {
                    uomName = kpiDetail.getUomName();
                    targetDueDateRawFormatted = kpiDetail.getTargetDueDateRawFormatted();
                    ratingTypeEnum = kpiDetail.getRatingTypeEnum();
                } else {
                    uomName = null;
                    targetDueDateRawFormatted = null;
                    ratingTypeEnum = null;
                }
                String kpiTitle;
                if (labelTitles != null) {
                    achievementTitle = labelTitles.getAchievementTitle();
                    kpiTitle = labelTitles.getKpiTitle();
                    uomTitle = labelTitles.getUomTitle();
                } else {
                    achievementTitle = null;
                    uomTitle = null;
                    kpiTitle = null;
                }
                // Enum identity checks, so at most one of isMaximise, isMinimize and isCustom is
                // true. All three are false when the type is null or another constant.
                if (ratingTypeEnum == ModifyTarget.MAXIMISE) {
                    isMaximise = true;
                } else {
                    isMaximise = false;
                }
                if (ratingTypeEnum == ModifyTarget.MINIMIZE) {
                    isMinimize = true;
                } else {
                    isMinimize = false;
                }
                isCustom = ratingTypeEnum == ModifyTarget.CUSTOM;
                // Inserts the KPI title from labelTitles into the weightage resource string. With
                // no labelTitles, null is passed in.
                weightageText = String.format(tvKpiWeightage.getResources().getString(com.ellavia.domain.R.string.kpi_weightage_formatted),
                        kpiTitle);
                // Bit 0x400000 records a maximise type and bit 0x200000 any other type. The latter
                // later picks between the minimize and custom captions.
                if ((dirtyFlags & 0x6000L) != 0L) {
                    if (isMaximise) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // Inside the non-maximise case, bit 40 (1099511627776) or bit 39 (549755813888)
                // records whether the type is minimize. Neither bit is read again in this method.
                if ((dirtyFlags & 0x200000L) != 0L) {
                    dirtyFlags |= isMinimize ? 1099511627776L : 549755813888L;
                }
            } else {
                // Only LiveData bits are dirty on this path, so item-level values fall back to
                // defaults. The view updates that would use them run only under the same 0x6000
                // mask, so these defaults never reach a view.
                isMinimize = false;
                isCustom = false;
                isMaximise = false;
                showRating = false;
                descriptionTrimEnabled = false;
                ratingDropdown = false;
                weightageText = null;
                uomName = null;
                targetDueDateRawFormatted = null;
                uomValue = null;
                achievementTitle = null;
                uomTitle = null;
                ratingEndDrawable = null;
            }
            // Slot 0 observes attachmentPath. Mask 0x6001 re-reads it on a new item, a full
            // invalidate or a change of that LiveData.
            if ((dirtyFlags & 0x6001L) != 0L) {
                LiveData attachmentPathData;
                if (item != null) {
                    attachmentPathData = item.attachmentPath;
                } else {
                    attachmentPathData = null;
                }
                // Points observer slot 0 at the current item's LiveData. Passing null unregisters
                // the slot, so a null item leaves it unobserved.
                updateLiveDataRegistration(0, attachmentPathData);
                String attachmentPath;
                if (attachmentPathData != null) {
                    attachmentPath = (String) attachmentPathData.getValue();
                } else {
                    attachmentPath = null;
                }
                int length;
                // A null path counts as length zero, so a null or empty path shows the upload
                // prompt and hides the attachment name. Any non-empty path does the reverse; for
                // example, a 12-character path gives attachmentEmpty false and attachmentPresent
                // true.
                if (attachmentPath != null) {
                    length = attachmentPath.length();
                } else {
                    length = 0;
                }
                if (length == 0) {
                    attachmentEmpty = true;
                } else {
                    attachmentEmpty = false;
                }
                if (length != 0) {
                    attachmentPresent = true;
                } else {
                    attachmentPresent = false;
                }
            } else {
                attachmentPresent = false;
                attachmentEmpty = false;
            }
            // Comments text comes from slot 1 and is refreshed under mask 0x6002. It is the same
            // LiveData that commentsAttrChanged writes into.
            if ((dirtyFlags & 0x6002L) != 0L) {
                LiveData data;
                if (item != null) {
                    data = item.comments;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    commentsText = (String) data.getValue();
                } else {
                    commentsText = null;
                }
            } else {
                commentsText = null;
            }
            // Slot 2 holds the comments error as an Integer, which is handed to setError
            // unchanged. It is null when the LiveData is missing or holds no value.
            if ((dirtyFlags & 0x6004L) != 0L) {
                LiveData data;
                if (item != null) {
                    data = item.commentsError;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    commentsErrorValue = (Integer) data.getValue();
                } else {
                    commentsErrorValue = null;
                }
            } else {
                commentsErrorValue = null;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                LiveData data;
                if (item != null) {
                    data = item.achievementError;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    achievementErrorValue = (Integer) data.getValue();
                } else {
                    achievementErrorValue = null;
                }
            } else {
                achievementErrorValue = null;
            }
            // The attachment file name comes from slot 4. The view showing it is visible only
            // while a path is present.
            if ((dirtyFlags & 0x6010L) != 0L) {
                LiveData attachmentNameData;
                if (item != null) {
                    attachmentNameData = item.attachmentName;
                } else {
                    attachmentNameData = null;
                }
                updateLiveDataRegistration(4, attachmentNameData);
                if (attachmentNameData != null) {
                    attachmentNameText = (String) attachmentNameData.getValue();
                } else {
                    attachmentNameText = null;
                }
            } else {
                attachmentNameText = null;
            }
            // Unlike the other observed values, the KPI name LiveData is obtained through the
            // getKpiName() getter rather than a field.
            if ((dirtyFlags & 0x6020L) != 0L) {
                LiveData kpiNameData;
                if (item != null) {
                    kpiNameData = item.getKpiName();
                } else {
                    kpiNameData = null;
                }
                updateLiveDataRegistration(5, kpiNameData);
                if (kpiNameData != null) {
                    kpiNameText = (String) kpiNameData.getValue();
                } else {
                    kpiNameText = null;
                }
            } else {
                kpiNameText = null;
            }
            // Selection comes from slot 6. safeUnbox turns a null Boolean into false, so an unset
            // selection shows the empty circle and leaves the submit button disabled.
            long selectedFlags = dirtyFlags & 0x6040L;
            if (selectedFlags != 0L) {
                LiveData selectedData;
                if (item != null) {
                    selectedData = item.isSelected;
                } else {
                    selectedData = null;
                }
                updateLiveDataRegistration(6, selectedData);
                selected = ViewDataBinding.safeUnbox(selectedData != null ? (Boolean) selectedData.getValue() : null);
                if (selectedFlags != 0L) {
                    // Bits 36 (68719476736) and 35 (34359738368) record the selected state but are
                    // not consulted again in this pass.
                    dirtyFlags |= selected ? 68719476736L : 34359738368L;
                }
                // Shows the tick drawable when selected and the bordered grey circle otherwise,
                // both resolved from ivSelect's context.
                selectDrawable = AppCompatResources.getDrawable(ivSelect.getContext(),
                        selected ? R.drawable.circle_tick_grey : R.drawable.bg_circle_border_gray);
            } else {
                selected = false;
                selectDrawable = null;
            }
            // Expansion comes from slot 7, also unboxed with null read as false. It drives both
            // the expanded content's visibility and the arrow's rotation.
            long expandedFlags = dirtyFlags & 0x6080L;
            if (expandedFlags != 0L) {
                LiveData expandedData;
                if (item != null) {
                    expandedData = item.isExpanded;
                } else {
                    expandedData = null;
                }
                updateLiveDataRegistration(7, expandedData);
                expanded = ViewDataBinding.safeUnbox(expandedData != null ? (Boolean) expandedData.getValue() : null);
                if (expandedFlags != 0L) {
                    // Bits 30 (1073741824) and 29 (536870912) record expansion and are not read
                    // again in this pass.
                    dirtyFlags |= expanded ? 1073741824L : 536870912L;
                }
                // An expanded row turns the arrow by 180 degrees; a collapsed row leaves it at 0.
                if (expanded) {
                    expandRotation = 180;
                } else {
                    expandRotation = 0;
                }
            } else {
                expanded = false;
                expandRotation = 0;
            }
            if ((dirtyFlags & 0x6100L) != 0L) {
                LiveData kpiValueData;
                if (item != null) {
                    kpiValueData = item.kpiValue;
                } else {
                    kpiValueData = null;
                }
                updateLiveDataRegistration(8, kpiValueData);
                // The raw KPI value, possibly null, is inserted into the kpi_value_format resource
                // string.
                String kpiValue = kpiValueData != null ? (String) kpiValueData.getValue() : null;
                kpiValueText = String.format(tvKpiValue.getResources().getString(com.ellavia.domain.R.string.kpi_value_format), kpiValue);
            } else {
                kpiValueText = null;
            }
            // The rating error comes from slot 9 and is handled the same way as the comments and
            // achievement errors.
            if ((dirtyFlags & 0x6200L) != 0L) {
                LiveData data;
                if (item != null) {
                    data = item.ratingError;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    ratingErrorValue = (Integer) data.getValue();
                } else {
                    ratingErrorValue = null;
                }
            } else {
                ratingErrorValue = null;
            }
            // Rating text comes from slot 10, the same LiveData that ratingAttrChanged writes
            // into.
            if ((dirtyFlags & 0x6400L) != 0L) {
                LiveData data;
                if (item != null) {
                    data = item.rating;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                if (data != null) {
                    ratingText = (String) data.getValue();
                } else {
                    ratingText = null;
                }
            } else {
                ratingText = null;
            }
            // Achievement text comes from slot 11, the LiveData that achievementAttrChanged writes
            // into.
            if ((dirtyFlags & 0x6800L) != 0L) {
                LiveData data;
                if (item != null) {
                    data = item.achievement;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                if (data != null) {
                    achievementText = (String) data.getValue();
                } else {
                    achievementText = null;
                }
            } else {
                achievementText = null;
            }
            // 0x7000 adds bit 0x1000, the target LiveData slot, to the item mask. A target-only
            // change must still recompute targetVisible here, so that the target text can be
            // re-read in the second stage.
            if ((dirtyFlags & 0x7000L) != 0L) {
                if (item != null) {
                    fieldSettings = item.fieldSettings;
                } else {
                    fieldSettings = null;
                }
                // The per-field GoalField settings are item-level, so they are read only under
                // 0x6000. A target-only change skips them and leaves defaults that the
                // 0x6000-guarded view updates never apply.
                long fieldFlags = dirtyFlags & 0x6000L;
                if (fieldFlags != 0L) {
                    GoalField achievementFields;
                    GoalField velvaTixFields;
                    GoalField checkInHistoryFields;
                    GoalField kpiDueDateFields;
                    GoalField maximiseMinimiseCustomFields;
                    GoalField kpiCommentFields;
                    GoalField uomFields;
                    GoalField kpiAttachmentFields;
                    GoalField kpiWeightageFields;
                    // A null fieldSettings leaves every GoalField null. Each optional group is
                    // then hidden, the achievement, comments and unit fields become read-only, and
                    // nothing is marked mandatory.
                    if (fieldSettings != null) {
                        achievementFields = fieldSettings.getAchievementFields();
                        velvaTixFields = fieldSettings.getVelvaTixFields();
                        checkInHistoryFields = fieldSettings.getCheckInHistoryFields();
                        kpiRatingFields = fieldSettings.getKpiRatingFields();
                        kpiDueDateFields = fieldSettings.getKpiDueDateFields();
                        maximiseMinimiseCustomFields = fieldSettings.getMaximiseMinimiseCustomFields();
                        kpiCommentFields = fieldSettings.getKpiCommentFields();
                        uomFields = fieldSettings.getUomFields();
                        kpiAttachmentFields = fieldSettings.getKpiAttachmentFields();
                        kpiWeightageFields = fieldSettings.getKpiWeightageFields();
                    } else {
                        achievementFields = null;
                        velvaTixFields = null;
                        checkInHistoryFields = null;
                        kpiRatingFields = null;
                        kpiDueDateFields = null;
                        maximiseMinimiseCustomFields = null;
                        kpiCommentFields = null;
                        uomFields = null;
                        kpiAttachmentFields = null;
                        kpiWeightageFields = null;
                    }
                    boolean achievementMandatory;
                    boolean achievementEditable;
                    if (achievementFields != null) {
                        achievementMandatory = achievementFields.isMandatory();
                        achievementVisible = achievementFields.isVisible();
                        achievementEditable = achievementFields.isEditable();
                    } else {
                        achievementEditable = false;
                        achievementMandatory = false;
                        achievementVisible = false;
                    }
                    // Bit 18 (262144) or bit 17 (131072) records whether the achievement is
                    // mandatory. These bits are not read again; the local flag picks the label
                    // format below.
                    if (fieldFlags != 0L) {
                        dirtyFlags |= achievementMandatory ? 262144L : 131072L;
                    }
                    // The velvaTix and check-in history views take their visibility directly from
                    // their GoalFields and default to hidden.
                    velvaTixVisible = velvaTixFields != null ? velvaTixFields.isVisible() : false;
                    checkInHistoryVisible = checkInHistoryFields != null ? checkInHistoryFields.isVisible() : false;
                    boolean ratingMandatory;
                    if (kpiRatingFields != null) {
                        ratingMandatory = kpiRatingFields.isMandatory();
                    } else {
                        ratingMandatory = false;
                    }
                    // Bit 46 (70368744177664) or bit 45 (35184372088832) records whether the
                    // rating is mandatory. Only the local ratingMandatory is used afterwards.
                    if ((dirtyFlags & 0x6000L) != 0L) {
                        dirtyFlags |= ratingMandatory ? 70368744177664L : 35184372088832L;
                    }
                    dueDateVisible = kpiDueDateFields != null ? kpiDueDateFields.isVisible() : false;
                    ratingTypeVisible = maximiseMinimiseCustomFields != null ? maximiseMinimiseCustomFields.isVisible() : false;
                    boolean commentsMandatory;
                    boolean commentsEditable;
                    if (kpiCommentFields != null) {
                        commentsMandatory = kpiCommentFields.isMandatory();
                        commentsEditable = kpiCommentFields.isEditable();
                    } else {
                        commentsEditable = false;
                        commentsMandatory = false;
                    }
                    // Comments follow the same pattern: bit 44 or 43 records the mandatory flag,
                    // and the local flag alone picks value_with_star or just_value.
                    if ((dirtyFlags & 0x6000L) != 0L) {
                        dirtyFlags |= commentsMandatory ? 17592186044416L : 8796093022208L;
                    }
                    boolean uomEditable;
                    if (uomFields != null) {
                        uomEditable = uomFields.isEditable();
                        uomVisible = uomFields.isVisible();
                    } else {
                        uomVisible = false;
                        uomEditable = false;
                    }
                    boolean attachmentMandatory;
                    if (kpiAttachmentFields != null) {
                        attachmentVisible = kpiAttachmentFields.isVisible();
                        attachmentMandatory = kpiAttachmentFields.isMandatory();
                    } else {
                        attachmentMandatory = false;
                        attachmentVisible = false;
                    }
                    // Bit 32 or 31 records whether the attachment is mandatory. Only the local
                    // flag is used, to decide whether the upload label carries the star format.
                    if ((dirtyFlags & 0x6000L) != 0L) {
                        dirtyFlags |= attachmentMandatory ? 4294967296L : 2147483648L;
                    }
                    weightageVisible = kpiWeightageFields != null ? kpiWeightageFields.isVisible() : false;
                    // A mandatory achievement uses achievement_formatted_new; otherwise the
                    // non-mandatory variant is used. Either one is later formatted with three
                    // arguments in a fixed order.
                    String achievementFormat = this.achievementField.getResources()
                            .getString(achievementMandatory ? com.ellavia.domain.R.string.achievement_formatted_new
                            : com.ellavia.domain.R.string.achievement_formatted_new_non_mandatory);
                    // Read-only is the inverse of editable, so a missing GoalField yields a
                    // read-only field, not an editable one.
                    achievementReadOnly = !achievementEditable;
                    Resources ratingResources;
                    int ratingFormatRes;
                    // A mandatory rating uses the value_with_star format and an optional one uses
                    // just_value. The localized word for rating is inserted afterwards.
                    if (ratingMandatory) {
                        ratingResources = ratingField.getResources();
                        ratingFormatRes = com.ellavia.domain.R.string.value_with_star;
                    } else {
                        ratingResources = ratingField.getResources();
                        ratingFormatRes = com.ellavia.domain.R.string.just_value;
                    }
                    String ratingFormat = ratingResources.getString(ratingFormatRes);
                    String commentsFormat = this.commentsField.getResources()
                            .getString(commentsMandatory ? com.ellavia.domain.R.string.value_with_star
                            : com.ellavia.domain.R.string.just_value);
                    commentsReadOnly = !commentsEditable;
                    uomReadOnly = !uomEditable;
                    Resources uploadDocResources;
                    int uploadDocFormatRes;
                    if (attachmentMandatory) {
                        uploadDocResources = tvUploadDoc.getResources();
                        uploadDocFormatRes = com.ellavia.domain.R.string.value_with_star;
                    } else {
                        uploadDocResources = tvUploadDoc.getResources();
                        uploadDocFormatRes = com.ellavia.domain.R.string.just_value;
                    }
                    String uploadDocFormat = uploadDocResources.getString(uploadDocFormatRes);
                    // The order matters: the achievement format receives the achievement title,
                    // the unit title and the unit name, in that order. Any of the three may be
                    // null.
                    Object[] formatArgs = new Object[3];
                    // Placeholder only. The real maximum length is assigned later under the same
                    // 0x6000 mask, before setMaxLength runs.
                    ratingMaxLength = 0;
                    formatArgs[0] = achievementTitle;
                    formatArgs[1] = uomTitle;
                    formatArgs[2] = uomName;
                    achievementLabel = String.format(achievementFormat, formatArgs);
                    // The rating, comments and upload-doc labels are each their localized word
                    // passed through the star or plain format chosen above.
                    ratingLabel = String.format(ratingFormat, ratingField.getResources().getString(com.ellavia.domain.R.string.rating));
                    commentsLabel = String.format(commentsFormat, this.commentsField.getResources().getString(com.ellavia.domain.R.string.comments));
                    uploadDocLabel = String.format(uploadDocFormat, tvUploadDoc.getResources().getString(com.ellavia.domain.R.string.upload_doc));
                } else {
                    // Reached when the target LiveData changed but neither a new item nor a full
                    // invalidate is pending. These defaults are not applied, because their view
                    // updates require 0x6000.
                    achievementVisible = false;
                    velvaTixVisible = false;
                    achievementReadOnly = false;
                    checkInHistoryVisible = false;
                    dueDateVisible = false;
                    ratingTypeVisible = false;
                    uomReadOnly = false;
                    uomVisible = false;
                    commentsReadOnly = false;
                    weightageVisible = false;
                    ratingMaxLength = 0;
                    attachmentVisible = false;
                    achievementLabel = null;
                    ratingLabel = null;
                    commentsLabel = null;
                    uploadDocLabel = null;
                    kpiRatingFields = null;
                }
                // Target visibility is computed on every path through this block, including a
                // target-only change, because it decides whether the target text is read or
                // replaced.
                GoalField targetFields;
                if (fieldSettings != null) {
                    targetFields = fieldSettings.getTargetFields();
                } else {
                    targetFields = null;
                }
                if (targetFields != null) {
                    targetVisible = targetFields.isVisible();
                } else {
                    targetVisible = false;
                }
                // Bit 0x1000000 (visible) enables reading the target LiveData in the second stage.
                // Bit 0x800000 (hidden) is not read again.
                if ((dirtyFlags & 0x7000L) != 0L) {
                    if (targetVisible) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // Bits 38 and 37 repeat the target visibility and are not read again in this pass.
                if ((dirtyFlags & 0x6000L) != 0L) {
                    dirtyFlags |= targetVisible ? 274877906944L : 137438953472L;
                }
            } else {
                // Only LiveData slots other than the target changed, so every field-setting value
                // falls back to a default that no view update will use.
                targetVisible = false;
                attachmentVisible = false;
                ratingTypeVisible = false;
                achievementReadOnly = false;
                uomReadOnly = false;
                achievementVisible = false;
                commentsReadOnly = false;
                ratingMaxLength = 0;
                velvaTixVisible = false;
                checkInHistoryVisible = false;
                uomVisible = false;
                fieldSettings = null;
                ratingLabel = null;
                kpiRatingFields = null;
                commentsLabel = null;
                achievementLabel = null;
                dueDateVisible = false;
                weightageVisible = false;
                uploadDocLabel = null;
            }
        } else {
            // No bit from 0 to 14 was set. Every computed value is reset, no branch bit is added,
            // and so no view update below runs.
            attachmentVisible = false;
            isCustom = false;
            attachmentPresent = false;
            ratingTypeVisible = false;
            isMinimize = false;
            descriptionTrimEnabled = false;
            weightageVisible = false;
            isMaximise = false;
            dueDateVisible = false;
            attachmentEmpty = false;
            selected = false;
            expandRotation = 0;
            expanded = false;
            ratingDropdown = false;
            showRating = false;
            achievementReadOnly = false;
            targetVisible = false;
            uomReadOnly = false;
            achievementVisible = false;
            commentsReadOnly = false;
            ratingMaxLength = 0;
            velvaTixVisible = false;
            checkInHistoryVisible = false;
            uomVisible = false;
            uploadDocLabel = null;
            weightageText = null;
            ratingText = null;
            commentsText = null;
            commentsErrorValue = null;
            achievementText = null;
            achievementErrorValue = null;
            kpiValueText = null;
            fieldSettings = null;
            selectDrawable = null;
            attachmentNameText = null;
            targetDueDateRawFormatted = null;
            uomValue = null;
            uomTitle = null;
            ratingLabel = null;
            ratingEndDrawable = null;
            kpiRatingFields = null;
            commentsLabel = null;
            achievementLabel = null;
            kpiNameText = null;
            ratingErrorValue = null;
        }
        boolean ratingVisible;
        boolean ratingUnlocked;
        String targetText;
        // Second stage, driven by branch bits from the first: 0x40000000000 (showRating),
        // 0x1000000 (target visible) and 0x2000000 (typed, non-dropdown rating).
        if ((dirtyFlags & 0x40003000000L) != 0L) {
            // The rating GoalField's visibility matters only when the item shows the rating.
            // fieldSettings and kpiRatingFields are re-read from the item when present; otherwise
            // the first stage's values are kept.
            if ((dirtyFlags & 0x40000000000L) != 0L) {
                if (item != null) {
                    fieldSettings = item.fieldSettings;
                }
                if (fieldSettings != null) {
                    kpiRatingFields = fieldSettings.getKpiRatingFields();
                }
                if (kpiRatingFields != null) {
                    ratingVisible = kpiRatingFields.isVisible();
                } else {
                    ratingVisible = false;
                }
            } else {
                ratingVisible = false;
            }
            // The target LiveData in slot 12 is read and observed only when the target GoalField
            // is visible. A hidden target does not register this slot during the pass.
            if ((dirtyFlags & 0x1000000L) != 0L) {
                LiveData targetData;
                if (item != null) {
                    targetData = item.target;
                } else {
                    targetData = null;
                }
                updateLiveDataRegistration(12, targetData);
                if (targetData != null) {
                    targetText = (String) targetData.getValue();
                } else {
                    targetText = null;
                }
            } else {
                targetText = null;
            }
            // The rating's lock flag is consulted only for a typed rating. For a dropdown,
            // ratingUnlocked stays false and the editable checks below are skipped.
            long lockFlags = dirtyFlags & 0x2000000L;
            if (lockFlags != 0L) {
                boolean ratingLocked;
                if (item != null) {
                    ratingLocked = item.ratingLocked;
                } else {
                    ratingLocked = false;
                }
                ratingUnlocked = !ratingLocked;
                if (lockFlags != 0L) {
                    // Bit 0x10000000 marks an unlocked typed rating and enables the editable
                    // lookup. Bit 0x8000000 marks a locked one and is not read again.
                    if (ratingUnlocked) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                ratingUnlocked = false;
            }
        } else {
            ratingUnlocked = false;
            ratingVisible = false;
            targetText = null;
        }
        // The target-and-unit group is shown when either the target or the unit GoalField is
        // visible.
        long itemFlags = dirtyFlags & 0x6000L;
        boolean targetUomVisible;
        if (itemFlags != 0L) {
            targetUomVisible = targetVisible ? true : uomVisible;
        } else {
            targetUomVisible = false;
        }
        String ratingTypeText;
        // Bit 0x200000 means the type is not maximise. Minimize gets its own caption; every other
        // case, including custom and a missing type, gets the custom caption.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (isMinimize) {
                ratingTypeText = tvRatingType.getResources().getString(com.ellavia.domain.R.string.minimize);
            } else {
                ratingTypeText = tvRatingType.getResources().getString(com.ellavia.domain.R.string.custom);
            }
        } else {
            ratingTypeText = null;
        }
        boolean ratingFieldVisible;
        if (itemFlags != 0L) {
            // Maximise is handled here and sets the caption. For example, a MAXIMISE type sets bit
            // 0x400000, skips the branch above, and ends with the maximize string.
            if (isMaximise) {
                ratingTypeText = tvRatingType.getResources().getString(com.ellavia.domain.R.string.maximize);
            }
            // The rating input is visible only when both the item's showRating and the rating
            // GoalField's visibility are true.
            ratingFieldVisible = !showRating ? false : ratingVisible;
        } else {
            ratingFieldVisible = false;
            ratingTypeText = null;
        }
        // A hidden target shows the R.string.empty resource instead of the LiveData value. A
        // visible target keeps the value read from slot 12.
        if ((dirtyFlags & 0x7000L) != 0L) {
            if (!targetVisible) {
                targetText = this.tvTarget.getResources().getString(R.string.empty);
            }
        } else {
            targetText = null;
        }
        int useLongMaxLength;
        boolean ratingNotEditable;
        // Runs only for a typed, unlocked rating. It re-reads the rating GoalField and inverts its
        // editable flag into ratingNotEditable.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (item != null) {
                fieldSettings = item.fieldSettings;
            }
            if (fieldSettings != null) {
                kpiRatingFields = fieldSettings.getKpiRatingFields();
            }
            boolean ratingEditable = kpiRatingFields != null ? kpiRatingFields.isEditable() : false;
            // Both branches start the long-length flag at 1. For a typed rating it is replaced
            // further down by allowAboveScale.
            useLongMaxLength = 1;
            ratingNotEditable = !ratingEditable;
        } else {
            useLongMaxLength = 1;
            ratingNotEditable = false;
        }
        // For a typed rating, a lock forces ratingNotEditable to false. The flag ends true only
        // when the rating is typed, unlocked and its GoalField is not editable or missing. The
        // outcome is recorded as bit 0x100000 (true) or 0x80000 (false).
        long unlockedFlags = dirtyFlags & 0x2000000L;
        if (unlockedFlags != 0L) {
            if (!ratingUnlocked) {
                ratingNotEditable = false;
            }
            if (unlockedFlags != 0L) {
                dirtyFlags |= ratingNotEditable ? 1048576L : 524288L;
            }
        } else {
            ratingNotEditable = false;
        }
        // allowAboveScale is 1 only when bit 0x100000 is set and the item's
        // allowRatingGreaterThanMaxRatingScale is not the Default constant. The comparison is by
        // identity, so a null setting also counts as not Default.
        int allowAboveScale = (dirtyFlags & 0x100000L) != 0L
                && (item != null ? item.allowRatingGreaterThanMaxRatingScale : null) != AllowRatingGreaterThanMaxRatingScale.Default
                ? 1 : 0;
        // Resets allowAboveScale to 0 unless the rating is typed and ratingNotEditable holds, so
        // both conditions must be met.
        if ((dirtyFlags & 0x2000000L) == 0L || !ratingNotEditable) {
            allowAboveScale = 0;
        }
        // Derives the maximum rating length. A dropdown keeps the flag at 1 and gets 100; a typed
        // rating takes allowAboveScale. For example, a typed, unlocked, editable rating gives
        // ratingNotEditable false, allowAboveScale 0 and a maximum of 6. The same rating with a
        // non-editable GoalField and a non-Default scale setting gives 100.
        long maxLengthFlags = dirtyFlags & 0x6000L;
        if (maxLengthFlags != 0L) {
            if (!ratingDropdown) {
                useLongMaxLength = allowAboveScale;
            }
            if (maxLengthFlags != 0L) {
                // Bits 34 and 33 record the length choice and are not read again.
                dirtyFlags |= useLongMaxLength != 0 ? 17179869184L : 8589934592L;
            }
            ratingMaxLength = useLongMaxLength != 0 ? 100 : 6;
        }
        // Third stage: each block pushes only the values whose source bits are set. The upload
        // prompt and the attachment name are complementary, so exactly one of them is visible.
        if ((dirtyFlags & 0x6001L) != 0L) {
            BaseAdapter.setVisible(tvUploadDoc, attachmentEmpty);
            BaseAdapter.setVisible(this.tvAttachmentName, attachmentPresent);
        }
        // Everything derived from plain item fields and fieldSettings is applied together.
        // Changing those fields on an already bound item only shows after another setKpiItem call
        // or invalidateAll.
        if ((dirtyFlags & 0x6000L) != 0L) {
            TextBindingAdapter.setFormattedText(tvUploadDoc, uploadDocLabel);
            BaseAdapter.setVisible(this.ratingTypeCustom, isCustom);
            BaseAdapter.setVisible(this.dueDateGroup, dueDateVisible);
            BaseAdapter.setVisible(targetUomGroup, targetUomVisible);
            BaseAdapter.setVisible(weightageGroup, weightageVisible);
            BaseAdapter.setVisible(this.ratingTypeGroup, ratingTypeVisible);
            BaseAdapter.setVisible(ratingTypeMaximise, isMaximise);
            BaseAdapter.setVisible(ratingTypeMinimise, isMinimize);
            TextViewBindingAdapter.setText(tvKpiWeightage, weightageText);
            BaseAdapter.setVisible(attachmentGroup, attachmentVisible);
            TextBindingAdapter.setTrimEnabled(tvKpiDescription, descriptionTrimEnabled);
            BaseAdapter.setVisible(this.achievementField, achievementVisible);
            TextBindingAdapter.setReadOnly(this.achievementField, achievementReadOnly);
            TextBindingAdapter.setLabel(this.achievementField, achievementLabel);
            TextBindingAdapter.setReadOnly(this.commentsField, commentsReadOnly);
            TextBindingAdapter.setLabel(this.commentsField, commentsLabel);
            BaseAdapter.setVisible(ratingField, ratingFieldVisible);
            TextBindingAdapter.setEndDrawable(ratingField, ratingEndDrawable);
            TextBindingAdapter.setLabel(ratingField, ratingLabel);
            // setMaxLength receives the 6 or 100 derived above.
            ratingField.setMaxLength(ratingMaxLength);
            BaseAdapter.setVisible(uomField, uomVisible);
            TextBindingAdapter.setReadOnly(uomField, uomReadOnly);
            TextBindingAdapter.setLabel(uomField, uomTitle);
            TextBindingAdapter.setInputText(uomField, uomValue);
            BaseAdapter.setVisible(checkInHistoryView, checkInHistoryVisible);
            TextViewBindingAdapter.setText(tvRatingType, ratingTypeText);
            TextViewBindingAdapter.setText(tvDueDateValue, targetDueDateRawFormatted);
            BaseAdapter.setVisible(velvaTixView, velvaTixVisible);
        }
        // The attachment name is refreshed when slot 4 changes or the item is replaced.
        if ((0x6010L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvAttachmentName, attachmentNameText);
        }
        // The expanded content and the arrow rotation always change together. The rotation is
        // applied only from build SDK level 11, where View.setRotation exists.
        if ((0x6080L & dirtyFlags) != 0L) {
            BaseAdapter.setVisible(this.expandedContent, expanded);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.ivExpand.setRotation(expandRotation);
            }
        }
        // Selection updates the circle icon and enables the submit button only while the row is
        // selected.
        if ((0x6040L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(ivSelect, selectDrawable);
            submitButton.setEnable(selected);
        }
        if ((0x6100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvKpiValue, kpiValueText);
        }
        // Runs under 0x7000, so a change of the target LiveData alone refreshes this text.
        if ((dirtyFlags & 0x7000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTarget, targetText);
        }
        // Each of the three input fields receives its error and its text from its own slots. A
        // typed change in one field rewrites only that field.
        if ((0x6008L & dirtyFlags) != 0L) {
            TextBindingAdapter.setError(this.achievementField, achievementErrorValue);
        }
        if ((0x6800L & dirtyFlags) != 0L) {
            TextBindingAdapter.setInputText(this.achievementField, achievementText);
        }
        // Bit 0x4000 is set only by invalidateAll. The text watchers and the unit field's end icon
        // are therefore installed on a full invalidate, not when the item changes; the listeners
        // find the current item through mKpiItem when they fire.
        if ((0x4000L & dirtyFlags) != 0L) {
            TextBindingAdapter.setTextWatcher(this.achievementField, achievementAttrChanged);
            TextBindingAdapter.setTextWatcher(this.commentsField, commentsAttrChanged);
            TextBindingAdapter.setTextWatcher(ratingField, ratingAttrChanged);
            EllaViaInputTextField2 field = uomField;
            // The unit field gets the down-arrow end icon through BindingHelpers, with the field
            // passed as both view arguments.
            BindingHelpers.setEndIconResource(field, R.drawable.ic_arrow_down, field);
        }
        if ((0x6004L & dirtyFlags) != 0L) {
            TextBindingAdapter.setError(this.commentsField, commentsErrorValue);
        }
        if ((0x6002L & dirtyFlags) != 0L) {
            TextBindingAdapter.setInputText(this.commentsField, commentsText);
        }
        if ((0x6200L & dirtyFlags) != 0L) {
            TextBindingAdapter.setError(ratingField, ratingErrorValue);
        }
        if ((0x6400L & dirtyFlags) != 0L) {
            TextBindingAdapter.setInputText(ratingField, ratingText);
        }
        // The KPI name is refreshed when slot 5 changes or the item is replaced.
        if ((dirtyFlags & 0x6020L) != 0L) {
            TextViewBindingAdapter.setText(tvKpiName, kpiNameText);
        }
    }

    /**
     * Reports pending work whenever any bit is stored, including LiveData bits waiting for the
     * next pass. Branch bits from executeBindings never reach mDirtyFlags, so they never count
     * here.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the pending bits with 0x4000 rather than adding to them. Any LiveData bits already
     * pending are dropped, but nothing is lost, because every mask in executeBindings includes
     * 0x4000.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16384L;
        }
        requestRebind();
    }

    /**
     * Called when an observed LiveData changes. Slot n maps to dirty bit 1 shifted left by n; for
     * example, slot 9 (rating error) maps to 0x200. A true return lets the binding base class
     * schedule a rebind; false means nothing is marked.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    // Only the whole-object notification BR._all counts. Any other field id is
                    // ignored and reported as no change.
                    if (fieldId == com.ellavia.domain.BR._all) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 1:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    if (fieldId == com.ellavia.domain.BR._all) {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 2:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    if (fieldId == com.ellavia.domain.BR._all) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 3:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    if (fieldId == com.ellavia.domain.BR._all) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 4:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    if (fieldId == com.ellavia.domain.BR._all) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 5:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    if (fieldId == com.ellavia.domain.BR._all) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 6:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    if (fieldId == com.ellavia.domain.BR._all) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 7:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    if (fieldId == com.ellavia.domain.BR._all) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 8:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    if (fieldId == com.ellavia.domain.BR._all) {
                        synchronized (this) {
                            mDirtyFlags |= 0x100L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 9:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    if (fieldId == com.ellavia.domain.BR._all) {
                        synchronized (this) {
                            mDirtyFlags |= 0x200L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 10:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    if (fieldId == com.ellavia.domain.BR._all) {
                        synchronized (this) {
                            mDirtyFlags |= 0x400L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 11:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    if (fieldId == com.ellavia.domain.BR._all) {
                        synchronized (this) {
                            mDirtyFlags |= 0x800L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 12:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    if (fieldId == com.ellavia.domain.BR._all) {
                        synchronized (this) {
                            mDirtyFlags |= 0x1000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            // Ids outside 0 to 12 are not observed by this binding, so they report no change.
            default:
                return false;
        }
    }

    /**
     * Generic variable entry point. Only the item id is accepted and routed to setKpiItem; any
     * other id returns false and leaves the binding untouched. Passing an object of the wrong type
     * with the item id fails at the cast with a ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (com.ellavia.domain.BR.item == variableId) {
            setKpiItem((PerformanceReviewKpiItem) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

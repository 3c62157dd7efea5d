/*
 * Binds one add-time-request card to a RequestTimeItem. Each rebind pass copies the item's plain
 * getters and five observed LiveData values into the views, and three inverse listeners write the
 * comments, hours and minutes fields back into the item's MutableLiveData. Change sources
 * (setItem, the LiveData observers through onFieldChange, and invalidateAll) only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks they hit. Registration slots 0–4 pair each observed
 * LiveData with flag bits 0x1–0x10; bit 0x20 marks a new item and 0x40 the first pass.
 */
package com.ellavia.timesheet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;

import app.util.UiHelpers;
import app.ui.text.BindingHelpers;

public class ItemAddTimeRequestBindingImpl extends ItemAddTimeRequestBinding  {

    /**
     * Views found by id rather than by binding tag, mapped to slots 23–36 of the bindings array.
     * The private constructor reads these same slot numbers, so a slot changed here must also
     * change there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.ellavia.android.R.id.tvReset, 23);
        sViewsWithIds.put(com.ellavia.android.R.id.remove_image, 24);
        sViewsWithIds.put(com.ellavia.android.R.id.top_lt, 25);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_from_date, 26);
        sViewsWithIds.put(com.ellavia.android.R.id.fromLine, 27);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_to_date, 28);
        sViewsWithIds.put(com.ellavia.android.R.id.toLine, 29);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_check_in, 30);
        sViewsWithIds.put(com.ellavia.android.R.id.checkLine, 31);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_check_out, 32);
        sViewsWithIds.put(com.ellavia.android.R.id.checkoutLine, 33);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_burn_hour, 34);
        sViewsWithIds.put(com.ellavia.android.R.id.add_entry, 35);
        sViewsWithIds.put(com.ellavia.android.R.id.add_same, 36);
    }
    // views
    public final AppCompatTextView selectedTaskValue;
    /**
     * These two fields and selectedTaskValue above hold views that the base class does not
     * declare. They get their text from the item's selected task, category and project.
     */
    public final AppCompatTextView selectedCategoryValue;
    public final AppCompatTextView selectedProjectValue;
    // listeners
    public InverseBindingListener commentsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads what the user typed and stores it in item.comments. If mItem or its comments
            // LiveData is null, the edit is dropped and nothing is stored.
            java.lang.String callbackArg_0 = TextBindingAdapter.getInputValue(commentsField);
            // item
            com.ellavia.domain.model.request.RequestTimeItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.comments
            androidx.lifecycle.MutableLiveData<java.lang.String> itemComments = null;
            // item.comments != null
            boolean itemCommentsJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemComments = item.getComments();

                itemCommentsJavaLangObjectNull = (itemComments) != (null);
                if (itemCommentsJavaLangObjectNull) {




                    // Setting the value notifies the observer in slot 3, which raises flag 0x8.
                    // The comments field is then re-bound from the value it just supplied.
                    itemComments.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the comments listener, but into item.hours. A stored hours value comes
     * back to the view through slot 2 and flag 0x4.
     */
    public InverseBindingListener hoursandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextBindingAdapter.getInputValue(hoursField);
            // item.hours != null
            boolean itemHoursJavaLangObjectNull = false;
            // item
            com.ellavia.domain.model.request.RequestTimeItem item = mItem;
            // item.hours
            androidx.lifecycle.MutableLiveData<java.lang.String> itemHours = null;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemHours = item.getHours();

                itemHoursJavaLangObjectNull = (itemHours) != (null);
                if (itemHoursJavaLangObjectNull) {




                    itemHours.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back again, into item.mins, which comes back through slot 4 and flag 0x10.
     */
    public InverseBindingListener minsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextBindingAdapter.getInputValue(minsField);
            // item
            com.ellavia.domain.model.request.RequestTimeItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.mins != null
            boolean itemMinsJavaLangObjectNull = false;
            // item.mins
            androidx.lifecycle.MutableLiveData<java.lang.String> itemMins = null;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemMins = item.getMins();

                itemMinsJavaLangObjectNull = (itemMins) != (null);
                if (itemMinsJavaLangObjectNull) {




                    itemMins.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ItemAddTimeRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects 37 view references from the inflated root. Tagged views land in slots 0–22 and
        // the id-mapped views in 23–36, and the private constructor then hands them out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }
    private ItemAddTimeRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData registration slots and matches cases 0–4 in
        // onFieldChange. The array slots listed below must follow the base constructor's parameter
        // order exactly.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[22]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[20]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[21]
            , (android.view.View) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag below then
        // attaches this binding to the root.
        this.projectLayout.setTag(null);
        this.taskLayout.setTag(null);
        this.categoryLayout.setTag(null);
        this.commentsField.setTag(null);
        this.hoursField.setTag(null);
        this.minsField.setTag(null);
        this.projectNameLabel.setTag(null);
        this.headingStatusLabel.setTag(null);
        this.taskNameLabel.setTag(null);
        // Slot 0 is the root card; its tag is cleared like the others.
        MaterialCardView view = (MaterialCardView) bindings[0];
        view.setTag(null);
        this.selectedTaskValue = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.selectedTaskValue.setTag(null);
        this.selectedCategoryValue = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.selectedCategoryValue.setTag(null);
        this.selectedProjectValue = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.selectedProjectValue.setTag(null);
        this.burnHourLabel.setTag(null);
        this.startTimeLabel.setTag(null);
        this.startTimeValue.setTag(null);
        this.endTimeLabel.setTag(null);
        this.endTimeValue.setTag(null);
        this.dateValue.setTag(null);
        this.startDateLabel.setTag(null);
        this.startDateValue.setTag(null);
        this.endDateLabel.setTag(null);
        this.endDateValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced. Nothing is lost,
                // because every mask in executeBindings contains 0x40 (for example 0x40 & 0x61 =
                // 0x40), so every block runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a single LiveData bit, means a pass is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item id is handled; any other id returns false so the caller knows the variable
        // does not belong to this layout. A value for item that is not a RequestTimeItem fails the
        // cast with ClassCastException.
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((com.ellavia.domain.model.request.RequestTimeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(com.ellavia.domain.model.request.RequestTimeItem Item) {
        // The field is written before the bit is set, so a pass that sees 0x20 reads the new item.
        // Because 0x20 is in every item-dependent mask, all views and all five LiveData
        // registrations are redone.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration, and slot n sets bit 1 << n;
        // for example, slot 2 (hours) sets 0x4. A true result tells the base class that a rebind
        // is needed. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemErrorMin((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemErrorHours((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemHours((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemComments((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemMins((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemErrorMin(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemErrorMin, int fieldId) {
        // Only the whole-object change id counts; any other field id leaves the flags untouched
        // and returns false. The four handlers below follow the same rule for their own bits.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemErrorHours(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemErrorHours, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHours(androidx.lifecycle.MutableLiveData<java.lang.String> ItemHours, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemComments(androidx.lifecycle.MutableLiveData<java.lang.String> ItemComments, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMins(androidx.lifecycle.MutableLiveData<java.lang.String> ItemMins, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock. A change that arrives while
            // views are being updated therefore sets a fresh bit and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0. With a null item, the views receive empty text,
        // hidden layouts and null errors rather than stale data.
        java.lang.String itemSelectedProject = null;
        java.lang.String itemComments = null;
        java.lang.String itemStartTime = null;
        java.lang.Integer itemErrorHoursX = null;
        java.lang.String itemDate = null;
        java.lang.String itemHours = null;
        boolean itemShowTask = false;
        java.lang.Integer itemErrorMinX = null;
        java.lang.String itemMins = null;
        java.lang.String itemStartDate = null;
        boolean itemShowProject = false;
        java.lang.String itemEndTime = null;
        java.lang.String itemSelectedTask = null;
        java.lang.String itemEndDate = null;
        java.lang.String itemSelectedCategory = null;
        com.ellavia.domain.model.request.RequestTimeItem item = mItem;
        LiveData itemErrorMin = null;
        LiveData itemErrorHours = null;
        LiveData itemHoursData = null;
        LiveData itemCommentsData = null;
        LiveData itemMinsData = null;
        int itemSelectedProjectLength = 0;
        int itemSelectedTaskLength = 0;
        int itemSelectedCategoryLength = 0;
        boolean itemSelectedProjectNotEmpty = false;
        boolean itemSelectedTaskNotEmpty = false;
        boolean itemSelectedCategoryNotEmpty = false;

        // 0x7f covers all seven flags. All reads happen inside this block, and each sub-block
        // reads only the data its mask needs.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Plain getters are not observed, so they are re-read only for a new item (0x20) or
            // the first pass (0x40). A change to selectedProject inside the same item object stays
            // unseen until setItem or invalidateAll is called.
            if ((dirtyFlags & 0x60L) != 0) {

                if (item != null) {
                    // read item.selectedProject
                    itemSelectedProject = item.getSelectedProject();
                    // read item.startTime
                    itemStartTime = item.getStartTime();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.showTask
                    itemShowTask = item.getShowTask();
                    // read item.startDate
                    itemStartDate = item.getStartDate();
                    // read item.showProject
                    itemShowProject = item.getShowProject();
                    // read item.endTime
                    itemEndTime = item.getEndTime();
                    // read item.selectedTask
                    itemSelectedTask = item.getSelectedTask();
                    // read item.endDate
                    itemEndDate = item.getEndDate();
                    // read item.selectedCategory
                    itemSelectedCategory = item.getSelectedCategory();
                }

                // Null counts as length 0, so both a null and an empty selected name hide the
                // matching label. For example, a project name of length 0 gives
                // itemSelectedProjectNotEmpty false, and projectNameLabel is set gone.
                itemSelectedProjectLength = (itemSelectedProject != null) ? itemSelectedProject.length() : 0;
                itemSelectedTaskLength = (itemSelectedTask != null) ? itemSelectedTask.length() : 0;
                itemSelectedCategoryLength = (itemSelectedCategory != null) ? itemSelectedCategory.length() : 0;
                itemSelectedProjectNotEmpty = itemSelectedProjectLength > 0;
                itemSelectedTaskNotEmpty = itemSelectedTaskLength > 0;
                itemSelectedCategoryNotEmpty = itemSelectedCategoryLength > 0;
            }
            // Runs for a new item, the first pass or an errorMin change (0x1). The LiveData is
            // fetched again from the item each time because the item itself may have changed.
            if ((dirtyFlags & 0x61L) != 0) {

                if (item != null) {
                    // read item.errorMin
                    itemErrorMin = item.getErrorMin();
                }
                // Registering in slot 0 observes this LiveData in place of whatever the slot held
                // before. With a null item, null is registered and the slot stops observing.
                updateLiveDataRegistration(0, itemErrorMin);

                // The value read here may still be null; it is passed on unchanged to the error
                // binding.
                if (itemErrorMin != null) {
                    // read item.errorMin value
                    itemErrorMinX = (java.lang.Integer) itemErrorMin.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (item != null) {
                    // read item.errorHours
                    itemErrorHours = item.getErrorHours();
                }
                updateLiveDataRegistration(1, itemErrorHours);

                if (itemErrorHours != null) {
                    // read item.errorHours value
                    itemErrorHoursX = (java.lang.Integer) itemErrorHours.getValue();
                }
            }
            // For example, typing in hoursField sets only 0x4. This block and the final hours
            // block re-read and re-bind hours, while the plain-getter block and the other LiveData
            // blocks are skipped.
            if ((dirtyFlags & 0x64L) != 0) {

                if (item != null) {
                    // read item.hours
                    itemHoursData = item.getHours();
                }
                updateLiveDataRegistration(2, itemHoursData);

                if (itemHoursData != null) {
                    itemHours = (java.lang.String) itemHoursData.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (item != null) {
                    // read item.comments
                    itemCommentsData = item.getComments();
                }
                updateLiveDataRegistration(3, itemCommentsData);

                if (itemCommentsData != null) {
                    itemComments = (java.lang.String) itemCommentsData.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (item != null) {
                    // read item.mins
                    itemMinsData = item.getMins();
                }
                updateLiveDataRegistration(4, itemMinsData);

                if (itemMinsData != null) {
                    itemMins = (java.lang.String) itemMinsData.getValue();
                }
            }
        }
        // projectLayout and taskLayout both follow showProject, while categoryLayout follows
        // showTask. Each label is shown only when its selected text has at least one character.
        if ((dirtyFlags & 0x60L) != 0) {

            BaseAdapter.setVisibleGone(this.projectLayout, itemShowProject);
            BaseAdapter.setVisibleGone(this.taskLayout, itemShowProject);
            BaseAdapter.setVisibleGone(this.categoryLayout, itemShowTask);
            BaseAdapter.setVisibleGone(this.projectNameLabel, itemSelectedProjectNotEmpty);
            BaseAdapter.setVisibleGone(this.headingStatusLabel, itemSelectedCategoryNotEmpty);
            BaseAdapter.setVisibleGone(this.taskNameLabel, itemSelectedTaskNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedTaskValue, itemSelectedTask);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedCategoryValue, itemSelectedCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedProjectValue, itemSelectedProject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeValue, itemStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeValue, itemEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateValue, itemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateValue, itemStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateValue, itemEndDate);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextBindingAdapter.bindInputValue(this.commentsField, itemComments);
        }
        // Work that depends on nothing in the item runs only on the first pass. The three inverse
        // listeners are attached once, the helpers are called with fixed ids, and the hours and
        // minutes fields get setMaxLength(2).
        if ((dirtyFlags & 0x40L) != 0) {

            TextBindingAdapter.setInputListeners(this.commentsField, commentsandroidTextAttrChanged);
            BindingHelpers.setFieldTextFromResource(this.commentsField, com.ellavia.domain.R.string.comments, this.commentsField);
            TextBindingAdapter.setInputListeners(this.hoursField, hoursandroidTextAttrChanged);
            BindingHelpers.setFieldTextFromResource(this.hoursField, com.ellavia.domain.R.string.hh, this.hoursField);
            this.hoursField.setMaxLength(2);
            TextBindingAdapter.setInputListeners(this.minsField, minsandroidTextAttrChanged);
            BindingHelpers.setFieldTextFromResource(this.minsField, com.ellavia.domain.R.string.mm, this.minsField);
            this.minsField.setMaxLength(2);
            BindingHelpers.setTextFromResource(this.projectNameLabel, com.ellavia.domain.R.string.project_name, this.projectNameLabel);
            BindingHelpers.setTextFromResource(this.headingStatusLabel, com.ellavia.domain.R.string.heading_status, this.headingStatusLabel);
            BindingHelpers.setTextFromResource(this.taskNameLabel, com.ellavia.domain.R.string.task_name, this.taskNameLabel);
            BindingHelpers.setTextFromResource(this.selectedTaskValue, com.ellavia.domain.R.string.select_project_task, this.selectedTaskValue);
            BindingHelpers.setTextFromResource(this.selectedCategoryValue, com.ellavia.domain.R.string.heading_status, this.selectedCategoryValue);
            BindingHelpers.setTextFromResource(this.selectedProjectValue, com.ellavia.domain.R.string.select_project_mandatory, this.selectedProjectValue);
            BindingHelpers.setTextFromResource(this.burnHourLabel, com.ellavia.domain.R.string.burn_hour, this.burnHourLabel);
            app.ui.text.BindingHelpers.setTextFromResource(this.startTimeLabel, com.ellavia.domain.R.string.start_time_, this.startTimeLabel);
            app.ui.text.BindingHelpers.setTextFromResource(this.endTimeLabel, com.ellavia.domain.R.string.end_time_, this.endTimeLabel);
            app.ui.text.BindingHelpers.setTextFromResource(this.startDateLabel, com.ellavia.domain.R.string.start_date_mandatory, this.startDateLabel);
            app.ui.text.BindingHelpers.setTextFromResource(this.endDateLabel, com.ellavia.domain.R.string.end_date_mandatory, this.endDateLabel);
        }
        // Errors and input values for the same field can both change in one pass. The Integer read
        // from errorHours, possibly null, is handed over unchanged.
        if ((dirtyFlags & 0x62L) != 0) {

            TextBindingAdapter.bindErrorMsgIdValidated(this.hoursField, itemErrorHoursX);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextBindingAdapter.bindInputValue(this.hoursField, itemHours);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextBindingAdapter.bindErrorMsgIdValidated(this.minsField, itemErrorMinX);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextBindingAdapter.bindInputValue(this.minsField, itemMins);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.errorMin
        flag 1 (0x2L): item.errorHours
        flag 2 (0x4L): item.hours
        flag 3 (0x8L): item.comments
        flag 4 (0x10L): item.mins
        flag 5 (0x20L): item
        flag 6 (0x40L): initial bindings
    flag mapping end*/
}

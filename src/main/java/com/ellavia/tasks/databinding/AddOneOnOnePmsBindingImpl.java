/*
 * Binds a form of input fields and two buttons to PmsOneOnOneVm: LiveData values flow into the
 * fields, and typed agenda and location text flows back through two inverse listeners. Each of
 * twelve LiveData slots owns one dirty bit (0x1 to 0x800), setViewModel adds 0x1000 and
 * invalidateAll sets 0x2000. Change callbacks and setters only set bits and request a rebind.
 * executeBindings later takes and clears the bits, re-reads only the marked LiveData, re-registers
 * their observers and updates the matching views. Labels, icons, length limits and the inverse
 * listeners are applied only on the 0x2000 pass.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.tasks.post.PmsOneOnOneVm;

import app.ui.text.BindingHelpers;

public class AddOneOnOnePmsBindingImpl extends AddOneOnOnePmsBinding  {

    /**
     * Views with no binding expression that still need a slot in the bindings array; each id maps
     * to a fixed index (11, 12, 13) so the constructor can pass them to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_buttons, 11);
        sViewsWithIds.put(R.id.tv_post, 12);
        sViewsWithIds.put(R.id.cl_reward_details, 13);
    }
    /**
     * Kept only in this class, at index 4 of the bindings array; its text is two-way bound to
     * viewModel.getTitle() and its error to getNameError().
     */
    public final EllaViaInputTextField2 agendaField;
    /**
     * Pushes user edits in agendaField back into viewModel.getTitle(). It does nothing when the view
     * model or its agenda LiveData is null. Because it uses setValue, it must run on the main
     * thread.
     */
    public InverseBindingListener agendaFieldAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.getTitle().getValue()
            String agenda = TextBindingAdapter.getInputValue(agendaField);
            // Reads mViewModel at edit time, so the text goes to whichever view model is bound at
            // that moment.
            PmsOneOnOneVm viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<String> viewModelAgenda = null;
            boolean viewModelAgendaJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAgenda = viewModel.getTitle();

                viewModelAgendaJavaLangObjectNull = (viewModelAgenda) != (null);
                if (viewModelAgendaJavaLangObjectNull) {
                    // If slot 3 is observing this LiveData, the write returns as bit 0x8 and
                    // rebinds the same text into agendaField.
                    viewModelAgenda.setValue((agenda));
                }
            }
        }
    };
    /**
     * Inverse listener for locationField. The edited text goes into viewModel.getMeetingLink(), the
     * same LiveData bound onto this field at the end of executeBindings.
     */
    public InverseBindingListener locationFieldAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.getMeetingLink().getValue()
            String meetingLink = TextBindingAdapter.getInputValue(locationField);
            PmsOneOnOneVm viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<String> viewModelMeetingLink = null;
            boolean viewModelMeetingLinkJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMeetingLink = viewModel.getMeetingLink();

                viewModelMeetingLinkJavaLangObjectNull = (viewModelMeetingLink) != (null);
                if (viewModelMeetingLinkJavaLangObjectNull) {
                    // As with agenda, an observed slot 8 turns this write into bit 0x100 and a
                    // rebind of locationField's text.
                    viewModelMeetingLink.setValue((meetingLink));
                }
            }
        }
    };
    /**
     * Dirty bits are 0x1 to 0x800 for LiveData slots 0 to 11, 0x1000 for a replaced view model and
     * 0x2000 for a full rebind. Starting at -1 sets every bit until the constructor's
     * invalidateAll narrows it to 0x2000.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills 14 slots from the inflated layout: the root at 0, bound views at 1 to 10,
     * and the sViewsWithIds views at 11 to 13.
     */
    public AddOneOnOnePmsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private AddOneOnOnePmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observed LiveData slots, ids 0 to 11 in onFieldChange; the argument
        // order follows the base constructor's parameters, not the array indexes.
        super(bindingComponent, root, 12
            , (EllaViaButton) bindings[2]
            , (ConstraintLayout) bindings[11]
            , (LinearLayoutCompat) bindings[13]
            , (EllaViaInputTextField2) bindings[7]
            , (EllaViaInputTextField2) bindings[6]
            , (EllaViaInputTextField2) bindings[5]
            , (EllaViaButton) bindings[1]
            , (EllaViaInputTextField2) bindings[9]
            , (EllaViaInputTextField2) bindings[3]
            , (EllaViaInputTextField2) bindings[8]
            , (AppCompatTextView) bindings[12]
            , (EllaViaInputTextField2) bindings[10]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.submitButton.setTag(null);
        this.endTimeField.setTag(null);
        this.startTimeField.setTag(null);
        this.dateField.setTag(null);
        this.saveButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.agendaField = (EllaViaInputTextField2) bindings[4];
        this.agendaField.setTag(null);
        this.meetingTypeField.setTag(null);
        this.oneOnOneWithField.setTag(null);
        this.timeZoneField.setTag(null);
        this.locationField.setTag(null);
        // Marks the root as belonging to this binding, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, because 0x2000 is in every mask executeBindings tests; that one
        // bit forces every view update, including the one-time setup.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including the -1 start value before invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only the view model id is handled; any other id returns false, so the caller knows this
        // binding has no such variable.
        boolean variableSet = true;
        // 25 is the binding id of the view model variable
        if (com.ellavia.domain.BR.vm == variableId) {
            setViewModel((PmsOneOnOneVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(PmsOneOnOneVm ViewModel) {
        // The model is stored before bit 0x1000 is set. Every per-slot mask includes 0x1000, so
        // the next executeBindings re-reads and re-registers all twelve LiveData of the new model,
        // or drops them all if it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners of the vm property before the rebind is requested.
        notifyPropertyChanged(com.ellavia.domain.BR.vm);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so case n must stay in step with slot n there, and each cast relies on that slot holding
        // the listed LiveData type. Unknown ids return false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelMeetingType(((MutableLiveData<String>) object), fieldId);
        case 1 :
            return onChangeViewModelNameError(((MutableLiveData<Integer>) object), fieldId);
        case 2 :
            return onChangeViewModelOneOnOneWithName(((MutableLiveData<String>) object), fieldId);
        case 3 :
            return onChangeViewModelAgenda(((MutableLiveData<String>) object), fieldId);
        case 4 :
            return onChangeViewModelCheckOutTime(((MutableLiveData<String>) object), fieldId);
        case 5 :
            return onChangeViewModelCheckInTime(((MutableLiveData<String>) object), fieldId);
        case 6 :
            return onChangeViewModelTimeZoneText(((MutableLiveData<String>) object), fieldId);
        case 7 :
            return onChangeViewModelIsOnlineMeeting(((MutableLiveData<Boolean>) object), fieldId);
        case 8 :
            return onChangeViewModelMeetingLink(((MutableLiveData<String>) object), fieldId);
        case 9 :
            return onChangeViewModelDate(((MutableLiveData<String>) object), fieldId);
        case 10 :
            return onChangeViewModelPostClick(((MutableLiveData<Boolean>) object), fieldId);
        case 11 :
            return onChangeViewModelUrlError(((MutableLiveData<Integer>) object), fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed value changed
    private boolean onChangeViewModelMeetingType(MutableLiveData<String> ViewModelMeetingType, int fieldId) {
        // Any other fieldId is ignored and returns false; a whole-value change of slot 0, the
        // meeting type text, sets bit 0x1.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, getNameError(): sets bit 0x2, which drives agendaField's error.
     */
    private boolean onChangeViewModelNameError(MutableLiveData<Integer> ViewModelNameError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, getRemarks(): sets bit 0x4, which refreshes oneOnOneWithField.
     */
    private boolean onChangeViewModelOneOnOneWithName(MutableLiveData<String> ViewModelOneOnOneWithName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, getTitle(): sets bit 0x8, which refreshes agendaField's text; the agenda inverse
     * listener writes to this same LiveData.
     */
    private boolean onChangeViewModelAgenda(MutableLiveData<String> ViewModelAgenda, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, getCheckOutTime(): sets bit 0x10, which refreshes endTimeField.
     */
    private boolean onChangeViewModelCheckOutTime(MutableLiveData<String> ViewModelCheckOutTime, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, getCheckInTime(): sets bit 0x20, which refreshes startTimeField.
     */
    private boolean onChangeViewModelCheckInTime(MutableLiveData<String> ViewModelCheckInTime, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, getTimeZoneText(): sets bit 0x40, which refreshes timeZoneField.
     */
    private boolean onChangeViewModelTimeZoneText(MutableLiveData<String> ViewModelTimeZoneText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, isOnlineMeeting(): sets bit 0x80, which recomputes locationField's hint.
     */
    private boolean onChangeViewModelIsOnlineMeeting(MutableLiveData<Boolean> ViewModelIsOnlineMeeting, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, getMeetingLink(): sets bit 0x100, which refreshes locationField's text; the location
     * inverse listener also writes this LiveData.
     */
    private boolean onChangeViewModelMeetingLink(MutableLiveData<String> ViewModelMeetingLink, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, getDate(): sets bit 0x200, which refreshes dateField.
     */
    private boolean onChangeViewModelDate(MutableLiveData<String> ViewModelDate, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, getSubmitEnabled(): sets bit 0x400, which enables or disables submitButton.
     */
    private boolean onChangeViewModelPostClick(MutableLiveData<Boolean> ViewModelPostClick, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, getUrlError(): sets bit 0x800, which drives locationField's error.
     */
    private boolean onChangeViewModelUrlError(MutableLiveData<Integer> ViewModelUrlError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null or false and is assigned only in a block whose bits are set; a
        // null view model leaves these defaults in place.
        Integer viewModelNameErrorGetValue = null;
        Integer viewModelUrlErrorGetValue = null;
        String viewModelOneOnOneWithNameGetValue = null;
        PmsOneOnOneVm viewModel = mViewModel;
        MutableLiveData<String> viewModelCheckOutTime = null;
        String viewModelTimeZoneTextGetValue = null;
        MutableLiveData<String> viewModelMeetingType = null;
        MutableLiveData<String> viewModelOneOnOneWithName = null;
        Boolean viewModelPostClickGetValue = null;
        MutableLiveData<String> viewModelAgenda = null;
        String viewModelMeetingLinkGetValue = null;
        Boolean viewModelIsOnlineMeetingGetValue = null;
        MutableLiveData<Integer> viewModelNameError = null;
        MutableLiveData<String> viewModelDate = null;
        String viewModelMeetingTypeGetValue = null;
        String viewModelCheckOutTimeGetValue = null;
        boolean viewModelPostClickBoolean = false;
        MutableLiveData<Boolean> viewModelPostClick = null;
        MutableLiveData<String> viewModelCheckInTime = null;
        String viewModelDateGetValue = null;
        String viewModelAgendaGetValue = null;
        String viewModelCheckInTimeGetValue = null;
        MutableLiveData<String> viewModelMeetingLink = null;
        MutableLiveData<String> viewModelTimeZoneText = null;
        MutableLiveData<Integer> viewModelUrlError = null;
        MutableLiveData<Boolean> viewModelIsOnlineMeeting = null;
        String locationFieldHint = null;

        // 0x3fff covers bits 0 to 13, so any set bit means at least one read below is needed.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Each mask joins one slot bit with 0x1000 and 0x2000. For example, a meeting type
            // change gives dirtyFlags 0x1; 0x1 & 0x3001 is nonzero, so only this block and the
            // meetingTypeField update run.
            if ((dirtyFlags & 0x3001L) != 0) {

                    // With a null view model the LiveData stays null, so the registration below
                    // drops slot 0's observer and the field receives null.
                    if (viewModel != null) {
                        // read viewModel.meetingType
                        viewModelMeetingType = viewModel.getMeetingTypeText();
                    }
                    // Observes the current LiveData in slot 0 in place of any earlier one, so its
                    // later changes arrive through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelMeetingType);

                    if (viewModelMeetingType != null) {
                        // read viewModel.meetingType.getValue()
                        viewModelMeetingTypeGetValue = viewModelMeetingType.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNameError()
                        viewModelNameError = viewModel.getNameError();
                    }
                    updateLiveDataRegistration(1, viewModelNameError);

                    if (viewModelNameError != null) {
                        // read viewModel.getNameError().getValue()
                        viewModelNameErrorGetValue = viewModelNameError.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRemarks()
                        viewModelOneOnOneWithName = viewModel.getRemarks();
                    }
                    updateLiveDataRegistration(2, viewModelOneOnOneWithName);

                    if (viewModelOneOnOneWithName != null) {
                        // read viewModel.getRemarks().getValue()
                        viewModelOneOnOneWithNameGetValue = viewModelOneOnOneWithName.getValue();
                    }
            }
            // Reads the same getTitle() LiveData that the agenda inverse listener writes, so typed
            // text makes a round trip through this block.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelAgenda = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelAgenda);

                    if (viewModelAgenda != null) {
                        // read viewModel.getTitle().getValue()
                        viewModelAgendaGetValue = viewModelAgenda.getValue();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCheckOutTime()
                        viewModelCheckOutTime = viewModel.getCheckOutTime();
                    }
                    updateLiveDataRegistration(4, viewModelCheckOutTime);

                    if (viewModelCheckOutTime != null) {
                        // read viewModel.getCheckOutTime().getValue()
                        viewModelCheckOutTimeGetValue = viewModelCheckOutTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCheckInTime()
                        viewModelCheckInTime = viewModel.getCheckInTime();
                    }
                    updateLiveDataRegistration(5, viewModelCheckInTime);

                    if (viewModelCheckInTime != null) {
                        // read viewModel.getCheckInTime().getValue()
                        viewModelCheckInTimeGetValue = viewModelCheckInTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTimeZoneText()
                        viewModelTimeZoneText = viewModel.getTimeZoneText();
                    }
                    updateLiveDataRegistration(6, viewModelTimeZoneText);

                    if (viewModelTimeZoneText != null) {
                        // read viewModel.getTimeZoneText().getValue()
                        viewModelTimeZoneTextGetValue = viewModelTimeZoneText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOnlineMeeting()
                        viewModelIsOnlineMeeting = viewModel.isOnlineMeeting();
                    }
                    updateLiveDataRegistration(7, viewModelIsOnlineMeeting);

                    if (viewModelIsOnlineMeeting != null) {
                        // read viewModel.isOnlineMeeting().getValue()
                        viewModelIsOnlineMeetingGetValue = viewModelIsOnlineMeeting.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing view model or unset
                    // value selects the meeting_room hint.
                    boolean isOnlineMeetingBoolean = ViewDataBinding.safeUnbox(viewModelIsOnlineMeetingGetValue);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(isOnlineMeetingBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // For example, isOnlineMeeting() holding true gives the Url string as the
                    // hint, while false or null gives meeting_room.
                    locationFieldHint = ((isOnlineMeetingBoolean) ? locationField.getResources().getString(com.ellavia.domain.R.string.Url) : locationField.getResources().getString(com.ellavia.domain.R.string.meeting_room));
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMeetingLink()
                        viewModelMeetingLink = viewModel.getMeetingLink();
                    }
                    updateLiveDataRegistration(8, viewModelMeetingLink);

                    if (viewModelMeetingLink != null) {
                        // read viewModel.getMeetingLink().getValue()
                        viewModelMeetingLinkGetValue = viewModelMeetingLink.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDate()
                        viewModelDate = viewModel.getDate();
                    }
                    updateLiveDataRegistration(9, viewModelDate);

                    if (viewModelDate != null) {
                        // read viewModel.getDate().getValue()
                        viewModelDateGetValue = viewModelDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSubmitEnabled()
                        viewModelPostClick = viewModel.getSubmitEnabled();
                    }
                    updateLiveDataRegistration(10, viewModelPostClick);

                    if (viewModelPostClick != null) {
                        // read viewModel.getSubmitEnabled().getValue()
                        viewModelPostClickGetValue = viewModelPostClick.getValue();
                    }

                    // A null or unset submit flag becomes false, which leaves submitButton
                    // disabled.
                    viewModelPostClickBoolean = ViewDataBinding.safeUnbox(viewModelPostClickGetValue);
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUrlError()
                        viewModelUrlError = viewModel.getUrlError();
                    }
                    updateLiveDataRegistration(11, viewModelUrlError);

                    if (viewModelUrlError != null) {
                        // read viewModel.getUrlError().getValue()
                        viewModelUrlErrorGetValue = viewModelUrlError.getValue();
                    }
            }
        }
        // View updates run after all reads and use the same masks, so a view changes only when its
        // source slot, the view model or a full rebind is marked.
        if ((dirtyFlags & 0x3400L) != 0) {
            TextBindingAdapter.bindEnable(this.submitButton, viewModelPostClickBoolean);
        }
        // This fixed setup runs only on full invalidation; a new view model (0x1000) does not
        // repeat it. The end time, start time, date, meeting type, one-on-one-with and time zone
        // fields are made non-focusable, and labels and icons come from resources.
        if ((dirtyFlags & 0x2000L) != 0) {
            BindingHelpers.setFieldIconFromResource(this.endTimeField, R.drawable.ic_icon_time, this.endTimeField);
            TextBindingAdapter.bindFocusable(this.endTimeField, false);
            BindingHelpers.setFieldTextFromResource(this.endTimeField, com.ellavia.domain.R.string.end_time_, this.endTimeField);
            BindingHelpers.setFieldIconFromResource(this.startTimeField, R.drawable.ic_icon_time, this.startTimeField);
            TextBindingAdapter.bindFocusable(this.startTimeField, false);
            BindingHelpers.setFieldTextFromResource(this.startTimeField, com.ellavia.domain.R.string.start_time_, this.startTimeField);
            BindingHelpers.setFieldIconFromResource(this.dateField, R.drawable.ic_calendar, this.dateField);
            TextBindingAdapter.bindFocusable(this.dateField, false);
            BindingHelpers.setFieldTextFromResource(this.dateField, com.ellavia.domain.R.string.select_date_mandatory, this.dateField);
            // saveButton's visibility and enabled state are set once here and never rebound from
            // the view model.
            BaseAdapter.setVisibleGone(this.saveButton, false);
            TextBindingAdapter.bindEnable(this.saveButton, true);
            // The inverse listeners are attached only in this one-time pass, so agenda and
            // location edits reach the view model from the first bind onward.
            TextBindingAdapter.setInputListeners(this.agendaField, agendaFieldAttrChanged);
            BindingHelpers.setFieldTextFromResource(this.agendaField, com.ellavia.domain.R.string.agenda_, this.agendaField);
            // Caps agenda at 500 characters; location is capped at 200 below.
            this.agendaField.setMaxLength(500);
            BindingHelpers.setFieldIconFromResource(this.meetingTypeField, R.drawable.ic_arrow_down, this.meetingTypeField);
            TextBindingAdapter.bindFocusable(this.meetingTypeField, false);
            BindingHelpers.setFieldTextFromResource(this.meetingTypeField, com.ellavia.domain.R.string.meeting_type, this.meetingTypeField);
            TextBindingAdapter.bindFocusable(this.oneOnOneWithField, false);
            BindingHelpers.setFieldTextFromResource(this.oneOnOneWithField, com.ellavia.domain.R.string.one_on_one_with, this.oneOnOneWithField);
            BindingHelpers.setFieldIconFromResource(this.timeZoneField, R.drawable.ic_arrow_down, this.timeZoneField);
            TextBindingAdapter.bindFocusable(this.timeZoneField, false);
            BindingHelpers.setFieldTextFromResource(this.timeZoneField, com.ellavia.domain.R.string.time_zone, this.timeZoneField);
            TextBindingAdapter.setInputListeners(this.locationField, locationFieldAttrChanged);
            this.locationField.setMaxLength(200);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // endTimeField shows getCheckOutTime(), and startTimeField, below, shows
            // getCheckInTime().
            TextBindingAdapter.bindInputValue(this.endTimeField, viewModelCheckOutTimeGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            TextBindingAdapter.bindInputValue(this.startTimeField, viewModelCheckInTimeGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextBindingAdapter.bindInputValue(this.dateField, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // agendaField's error comes from getNameError(), and the Integer is passed on as it
            // is, null included.
            TextBindingAdapter.bindErrorMsgIdValidated(this.agendaField, viewModelNameErrorGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextBindingAdapter.bindInputValue(this.agendaField, viewModelAgendaGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextBindingAdapter.bindInputValue(this.meetingTypeField, viewModelMeetingTypeGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // oneOnOneWithField shows the value of getRemarks().
            TextBindingAdapter.bindInputValue(this.oneOnOneWithField, viewModelOneOnOneWithNameGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            TextBindingAdapter.bindInputValue(this.timeZoneField, viewModelTimeZoneTextGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // locationField's error comes from getUrlError(), apart from its text binding below.
            TextBindingAdapter.bindErrorMsgIdValidated(this.locationField, viewModelUrlErrorGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextBindingAdapter.bindInputValue(this.locationField, viewModelMeetingLinkGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // The hint follows isOnlineMeeting() and is reapplied whenever slot 7, the view model
            // or a full rebind is marked.
            TextBindingAdapter.bindInputHint(this.locationField, locationFieldHint);
        }
    }
}

/*
 * Binds a Contest to a team-prediction item with two team buttons, two team icons, two team names
 * and a center text. Setting the contest, or a change in either of its two observed LiveData
 * values, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. Entries 0 and 1 of the contest's
 * competition list supply the first and second team, enableSubmit drives both buttons' enabled
 * state, and countDown fills the center text.
 */
package com.ellavia.hpl.databinding;

import android.view.View;

import com.ellavia.android.R;

public class ItemTeamPredictionBindingImpl extends ItemTeamPredictionBinding  {

    /**
     * Maps layout ids of views that have no bound expression to their slots in the bindings array;
     * slots 8 to 10 come after the bound views in slots 0 to 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.tvPredictionTitle, 9);
        sViewsWithIds.put(R.id.view3, 10);
    }

    public ItemTeamPredictionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree from root and fills an 11-slot array, one slot for each
        // index from 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemTeamPredictionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is enableSubmit and slot 1 is
        // countDown, matching the ids used in onFieldChange and updateLiveDataRegistration. The
        // casts must follow the order of the superclass constructor's parameters.
        super(bindingComponent, root, 2
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[6]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.btnFirstTeam.setTag(null);
        this.btnSecondTeam.setTag(null);
        this.ivFirstTeamIcon.setTag(null);
        this.ivSecondTeamIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvFirstTeamName.setTag(null);
        this.tvSecondTeamName.setTag(null);
        this.tvCenterText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings pass writes
        // every bound view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone forces a full rebind because every mask in executeBindings (0xc,
                // 0xd and 0xe) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only BR.item is accepted; for any other id the method returns false and the value is
        // ignored.
        boolean variableSet = true;
        // 11 is the variable id of contest
        if (com.ellavia.domain.BR.item == variableId) {
            setContest((com.ellavia.domain.model.hpl.Contest) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setContest(com.ellavia.domain.model.hpl.Contest Contest) {
        // Bit 0x4 is in all three masks used in executeBindings, so a new contest re-reads the
        // team data, enableSubmit and countDown.
        this.mContest = Contest;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Any other id returns
        // false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeContestEnableSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeContestCountDown((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContestEnableSubmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ContestEnableSubmit, int fieldId) {
        // Only a BR._all notification marks bit 0x1 dirty and returns true so a rebind is
        // scheduled; any other field id leaves the flags unchanged.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContestCountDown(androidx.lifecycle.MutableLiveData<java.lang.String> ContestCountDown, int fieldId) {
        // Same rule as enableSubmit, but it marks bit 0x2 for the countdown text.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean contestEnableSubmitGetValue = false;
        java.lang.String contestCompetitionTeamIconImage1 = null;
        com.ellavia.domain.model.hpl.Contest contest = mContest;
        java.lang.String contestCompetitionTeamDescription0 = null;
        java.lang.String contestCountDownGetValue = null;
        java.lang.String contestCompetitionTeamDescription1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> contestCountDown = null;
        java.lang.String contestCompetitionTeamIconImage0 = null;
        java.util.List<com.ellavia.domain.model.hpl.Competition> contestCompetition = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> contestEnableSubmit = null;
        com.ellavia.domain.model.hpl.Competition contestCompetitionGetValue1JavaLangObjectNull = null;
        com.ellavia.domain.model.hpl.Competition contestCompetitionGetValue0JavaLangObjectNull = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc means contest or full invalidation. A countdown tick sets only 0x2, and 0x2
            // & 0xc is 0, so the team names and icons are skipped. A non-null competition list
            // must hold at least two entries, because get(0) and get(1) are both called.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read contest.competition
                    contestCompetition = ((contest != null) ? contest.getCompetition() : null);


                    // read contest.competition.get(0)
                    contestCompetitionGetValue0JavaLangObjectNull = ((contestCompetition != null) ? contestCompetition.get(0) : null);
                    // read contest.competition.get(1)
                    contestCompetitionGetValue1JavaLangObjectNull = ((contestCompetition != null) ? contestCompetition.get(1) : null);


                    // Entry 0 feeds the first-team views and entry 1 the second. A null entry
                    // leaves its icon URL and description null.
                    if (contestCompetitionGetValue0JavaLangObjectNull != null) {
                        // read contest.competition.get(0).teamIconImage
                        contestCompetitionTeamIconImage1 = contestCompetitionGetValue0JavaLangObjectNull.getTeamIconImage();
                        // read contest.competition.get(0).teamDescription
                        contestCompetitionTeamDescription1 = contestCompetitionGetValue0JavaLangObjectNull.getTeamDescription();
                    }
                    if (contestCompetitionGetValue1JavaLangObjectNull != null) {
                        // read contest.competition.get(1).teamDescription
                        contestCompetitionTeamDescription0 = contestCompetitionGetValue1JavaLangObjectNull.getTeamDescription();
                        // read contest.competition.get(1).teamIconImage
                        contestCompetitionTeamIconImage0 = contestCompetitionGetValue1JavaLangObjectNull.getTeamIconImage();
                    }
            }
            // Mask 0xd is enableSubmit (0x1), contest or invalidation. An enableSubmit change sets
            // 0x1: 0x1 & 0xd is nonzero, so this block runs, and 0x1 & 0xe is 0, so the countdown
            // block does not.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read contest.enableSubmit
                    contestEnableSubmit = ((contest != null) ? contest.getEnableSubmit() : null);
                    // Moves the observer in slot 0 onto the current contest's LiveData, so the old
                    // contest's LiveData is no longer watched; a null contest leaves slot 0 with
                    // nothing to observe.
                    updateLiveDataRegistration(0, contestEnableSubmit);


                    if (contestEnableSubmit != null) {
                        // read contest.enableSubmit.getValue()
                        contestEnableSubmitGetValue = safeUnbox(contestEnableSubmit.getValue());
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read contest.countDown
                    contestCountDown = ((contest != null) ? contest.getCountDown() : null);
                    // Slot 1 now observes the current contest's countDown, in the same way slot 0
                    // observes enableSubmit.
                    updateLiveDataRegistration(1, contestCountDown);


                    if (contestCountDown != null) {
                        // read contest.countDown.getValue()
                        contestCountDownGetValue = contestCountDown.getValue();
                    }
            }
        }

        // The apply phase uses the same masks as the read phase, so a view is written only in a
        // pass where its inputs were read.
        if ((dirtyFlags & 0xdL) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.btnFirstTeam, contestEnableSubmitGetValue);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.btnSecondTeam, contestEnableSubmitGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // contestCompetitionTeamIconImage1 holds entry 0 and ...IconImage0 holds entry 1, so
            // the first-team views still show competition entry 0.
            com.ellavia.essentials.databinding.TextBindingAdapter.loadNetworkUrl(this.ivFirstTeamIcon, contestCompetitionTeamIconImage1);
            com.ellavia.essentials.databinding.TextBindingAdapter.loadNetworkUrl(this.ivSecondTeamIcon, contestCompetitionTeamIconImage0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstTeamName, contestCompetitionTeamDescription1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondTeamName, contestCompetitionTeamDescription0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null contest or countDown sets the center text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCenterText, contestCountDownGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contest.enableSubmit
        flag 1 (0x2L): contest.countDown
        flag 2 (0x4L): contest
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds a comment form to a ProfileVm. Text typed into the field flows through the inverse
 * listener into vm.searchQuery, and statusCode together with searchQuery decide the submit
 * button's enabled state, the field's error and the field's text. Setters and LiveData callbacks
 * only OR bits into mDirtyFlags and ask for a rebind; executeBindings later applies just the views
 * those bits select. Bits 0x1 and 0x2 mark the two observed LiveData fields, 0x4 a new view model
 * and 0x8 a full invalidation, while 0x10 and 0x20 are set only inside executeBindings to record
 * which status branch was taken.
 */
package com.ellavia.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.profile.ProfileVm;

import app.ui.text.BindingHelpers;

public class ProfileCommentBindingImpl extends ProfileCommentBinding {

    /**
     * Maps the title and subtitle ids to slots 3 and 4 of the five-slot array built by
     * mapBindings, so those views are found by id; the constructor's casts place the root at 0,
     * the comment field at 1 and the submit button at 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_sub_title, 4);
    }

    // Writes the text typed into the comment field back to profileVm.searchQuery
    public InverseBindingListener textsearchQueryAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String callbackArg_0 = TextBindingAdapter.getInputValue(commentField);
            ProfileVm profileVm = mProfileVm;
            boolean profileVmJavaLangObjectNull = false;
            MutableLiveData<String> profileVmSearchQuery = null;
            boolean profileVmSearchQueryJavaLangObjectNull = false;

            // With no view model or a null searchQuery, the typed text is dropped rather than
            // stored.
            profileVmJavaLangObjectNull = (profileVm) != (null);
            if (profileVmJavaLangObjectNull) {

                profileVmSearchQuery = profileVm.searchQuery;

                profileVmSearchQueryJavaLangObjectNull = (profileVmSearchQuery) != (null);
                if (profileVmSearchQueryJavaLangObjectNull) {

                    // setValue on MutableLiveData must be called from the main thread.
                    profileVmSearchQuery.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    public ProfileCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ProfileCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: slot 0 observes statusCode and slot 1 observes searchQuery,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (EllaViaButton) bindings[2]
            , (EllaViaInputTextField2) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.submitButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.commentField.setTag(null);
        setRootTag(root);
        // The field initializer has already run at this point, so invalidateAll replaces the
        // all-ones initial flags with 0x8 and the first pass also runs the one-time field setup.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, but 0x8 alone falls inside
                // every mask that executeBindings tests.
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
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // A value of the wrong type throws ClassCastException; any other variable id returns
            // false so the caller knows it was not taken.
            setProfileVm((ProfileVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setProfileVm(ProfileVm ProfileVm) {
        this.mProfileVm = ProfileVm;
        synchronized(this) {
            // 0x4 falls inside the 0xf, 0xe and 0xd masks, so the next pass re-reads both LiveData
            // fields from the new model and moves the observers onto them, but it does not redo
            // the 0x8 listener setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileVmStatusCode((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeProfileVmSearchQuery((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileVmStatusCode(MutableLiveData ProfileVmStatusCode, int fieldId) {
        // Only the whole-object change id counts; any other fieldId is ignored and reported as
        // unhandled.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileVmSearchQuery(MutableLiveData ProfileVmSearchQuery, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileVm profileVm = mProfileVm;
        // Any input bit, even a search query change alone, re-reads the status code, because the
        // enabled state needs both values.
        long statusCodeDirty = dirtyFlags & 0xfL;
        boolean profileVmSearchQueryNotEmpty = true;
        boolean submitEnabled = false;
        Integer profileVmStatusCodeGet;
        boolean profileVmStatusCodeIsZero;
        LiveData profileVmSearchQuery;
        String profileVmSearchQueryGet;

        if (statusCodeDirty != 0) {
            LiveData profileVmStatusCode;
            if (profileVm != null) {
                profileVmStatusCode = profileVm.statusCode;
            } else {
                profileVmStatusCode = null;
            }
            // Moves the slot 0 observer onto the current statusCode, or drops it when there is
            // none.
            updateLiveDataRegistration(0, profileVmStatusCode);
            if (profileVmStatusCode != null) {
                profileVmStatusCodeGet = (Integer) profileVmStatusCode.getValue();
            } else {
                profileVmStatusCodeGet = null;
            }
            // safeUnbox turns null into 0, so a missing view model or an unset status code counts
            // as zero.
            profileVmStatusCodeIsZero = ViewDataBinding.safeUnbox(profileVmStatusCodeGet) == 0;
            if (statusCodeDirty != 0) {
                if (profileVmStatusCodeIsZero) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // 0xe covers query, view model and invalidation; a status-only change (0x1) leaves the
            // query value null at this point.
            if ((dirtyFlags & 0xeL) != 0) {
                if (profileVm != null) {
                    profileVmSearchQuery = profileVm.searchQuery;
                } else {
                    profileVmSearchQuery = null;
                }
                updateLiveDataRegistration(1, profileVmSearchQuery);
                if (profileVmSearchQuery != null) {
                    profileVmSearchQueryGet = (String) profileVmSearchQuery.getValue();
                } else {
                    profileVmSearchQueryGet = null;
                }
            } else {
                profileVmSearchQuery = null;
                profileVmSearchQueryGet = null;
            }
        } else {
            profileVmStatusCodeGet = null;
            profileVmStatusCodeIsZero = false;
            profileVmSearchQuery = null;
            profileVmSearchQueryGet = null;
        }

        // The search query only decides the submit state while the status code is zero
        if ((dirtyFlags & 0x20L) != 0) {
            if (profileVm != null) {
                profileVmSearchQuery = profileVm.searchQuery;
            }
            updateLiveDataRegistration(1, profileVmSearchQuery);
            if (profileVmSearchQuery != null) {
                profileVmSearchQueryGet = (String) profileVmSearchQuery.getValue();
            }
            // A null or empty query leaves submit disabled: status 0 with "abc" gives enabled,
            // status 0 with "" gives disabled.
            if ((profileVmSearchQueryGet != null ? profileVmSearchQueryGet.length() : 0) <= 0) {
                profileVmSearchQueryNotEmpty = false;
            }
        } else {
            // A non-zero status disables submit whatever the query holds; for example, status 3
            // with "abc" gives false.
            profileVmSearchQueryNotEmpty = false;
        }
        long enabledDirty = dirtyFlags & 0xfL;
        if (enabledDirty != 0 && profileVmStatusCodeIsZero) {
            submitEnabled = profileVmSearchQueryNotEmpty;
        }
        if (enabledDirty != 0) {
            TextBindingAdapter.bindEnable(this.submitButton, submitEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The status code, which may be null, drives the field's error; a query-only change
            // (0x2) skips this call.
            TextBindingAdapter.bindErrorMsgIdValidated(this.commentField, profileVmStatusCodeGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                EllaViaInputTextField2 commentFieldCallback12 = this.commentField;
                // Runs only on invalidation, so the resource text and the input listeners are
                // attached once per invalidateAll rather than on every change.
                BindingHelpers.setFieldTextFromResource(commentFieldCallback12, com.ellavia.domain.R.string.comments_format, commentFieldCallback12);
                TextBindingAdapter.setInputListeners(this.commentField, textsearchQueryAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Pushed only under 0xe, so a status-only change does not rewrite what the user is
            // typing; after an invalidation with no model, the field is given null.
            TextBindingAdapter.bindInputValue(this.commentField, profileVmSearchQueryGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

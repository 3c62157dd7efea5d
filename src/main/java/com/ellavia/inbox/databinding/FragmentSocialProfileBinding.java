/*
 * An abstract binding for a social profile screen that stores nine of the views it is given in
 * final fields, plus a bindable SocialProfileVm. Subclasses supply setViewModel, and five getters
 * return stored views under the names the screen uses.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaChipsLayout;
import com.ellavia.essentials.widget.EllaViaImageView;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.inbox.details.SocialProfileVm;

public abstract class FragmentSocialProfileBinding extends ViewDataBinding {
    @NonNull
    public final EllaViaChipsLayout skillsChips;
    @NonNull
    public final EllaViaChipsLayout interestsChips;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final EllaViaInputTextField2 inputField;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final EllaViaImageView profileImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView skillsText;
    /**
     * Has no setter here; a subclass's setViewModel is what writes it.
     */
    @Bindable
    public SocialProfileVm mViewModel;

    public FragmentSocialProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EllaViaChipsLayout skillsChips
        , EllaViaChipsLayout interestsChips
        , ConstraintLayout headerLayout
        , ConstraintLayout icon
        , ConstraintLayout contentLayout
        , ConstraintLayout footerLayout
        , EllaViaInputTextField2 inputField
        , AppCompatImageView iconImage
        , AppCompatImageView cardIcon
        , EllaViaImageView profileImage
        , AppCompatImageView addIcon
        , AppCompatTextView nameText
        , AppCompatTextView skillsText
        , AppCompatTextView title
    ) {
        // The local field count is passed up unchanged; it sizes the base class's tracking of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.skillsChips = skillsChips;
        this.interestsChips = interestsChips;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.inputField = inputField;
        this.iconImage = iconImage;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.skillsText = skillsText;
    }
    public abstract void setViewModel(@Nullable SocialProfileVm viewModel);

    // under the names the screen reads: the hobbies' and skills' boxes, their chips, the camera icon
    public ConstraintLayout getClHobby() {
        // getClHobby returns headerLayout and getClSkills returns contentLayout. Each view can be
        // reached by either its field or its getter, and both refer to one view.
        return headerLayout;
    }

    public ConstraintLayout getClSkills() {
        return contentLayout;
    }

    /**
     * Returns interestsChips, while getChipLayout below returns skillsChips.
     */
    public EllaViaChipsLayout getSuggestionToChangeDateBg() {
        return interestsChips;
    }

    public EllaViaChipsLayout getChipLayout() {
        return skillsChips;
    }

    public AppCompatImageView getIvCamera() {
        return iconImage;
    }
}

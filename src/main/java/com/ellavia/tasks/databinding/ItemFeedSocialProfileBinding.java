/*
 * Declares the typed view fields and the bound feed item for the social profile feed card. A
 * subclass maps the layout's views and passes them to the constructor, then implements setFeedItem
 * to store the item and bind it. The public view fields let callers reach the name, date, answers,
 * avatar, clap and comment views directly.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.tasks.model.SocialWallItem;

public abstract class ItemFeedSocialProfileBinding extends ViewDataBinding {

    /**
     * Holds the item that the subclass binds. It stays null until setFeedItem is called, and the
     * binding code treats null as an item with no data.
     */
    @Bindable
    public SocialWallItem.SocialFeedItem mFeedItem;
    public final androidx.appcompat.widget.AppCompatTextView clapCount;
    public final androidx.appcompat.widget.AppCompatTextView commentsCount;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.constraintlayout.widget.ConstraintLayout clapBox;
    public final androidx.constraintlayout.widget.ConstraintLayout commentLayout;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatImageView dots;
    public final androidx.appcompat.widget.AppCompatTextView answer2;
    public final com.ellavia.essentials.widget.EllaViaImageView employeeProfile;
    public final androidx.appcompat.widget.AppCompatTextView info;
    public final androidx.appcompat.widget.AppCompatTextView answer1;
    public final androidx.appcompat.widget.AppCompatImageView ivCheers;
    public final androidx.appcompat.widget.AppCompatTextView employeeName;
    public final androidx.appcompat.widget.AppCompatTextView answer3;

    /**
     * Takes 21 views in the order the subclass passes them but keeps 14 as fields. cheersDivider,
     * the three headings, ivComment, line and title are not stored.
     */
    public ItemFeedSocialProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView clapCount
        , androidx.appcompat.widget.AppCompatTextView commentsCount
        , android.view.View cheersDivider
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.constraintlayout.widget.ConstraintLayout clapBox
        , androidx.constraintlayout.widget.ConstraintLayout commentLayout
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.appcompat.widget.AppCompatImageView dots
        , androidx.appcompat.widget.AppCompatTextView headingHobbies
        , androidx.appcompat.widget.AppCompatTextView headingIntro
        , androidx.appcompat.widget.AppCompatTextView headingSkills
        , androidx.appcompat.widget.AppCompatTextView answer2
        , com.ellavia.essentials.widget.EllaViaImageView employeeProfile
        , androidx.appcompat.widget.AppCompatTextView info
        , androidx.appcompat.widget.AppCompatTextView answer1
        , androidx.appcompat.widget.AppCompatImageView ivCheers
        , androidx.appcompat.widget.AppCompatImageView ivComment
        , android.view.View line
        , androidx.appcompat.widget.AppCompatTextView employeeName
        , androidx.appcompat.widget.AppCompatTextView answer3
        , androidx.appcompat.widget.AppCompatTextView title
    ) {
        // The subclass passes 5 here, one slot for each LiveData field of the item that it
        // observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.clapCount = clapCount;
        this.commentsCount = commentsCount;
        this.container = container;
        this.clapBox = clapBox;
        this.commentLayout = commentLayout;
        this.dateText = dateText;
        this.dots = dots;
        this.answer2 = answer2;
        this.employeeProfile = employeeProfile;
        this.info = info;
        this.answer1 = answer1;
        this.ivCheers = ivCheers;
        this.employeeName = employeeName;
        this.answer3 = answer3;
    }
    /**
     * Implementations store the item, mark it dirty and request a rebind, so views update on the
     * next binding pass.
     */
    public abstract void setFeedItem(com.ellavia.tasks.model.SocialWallItem.SocialFeedItem feedItem);
}

/*
 * Shows a Language in a row: its title as text, and its selected flag as both the icon's
 * visibility and the title color. setLanguage or invalidateAll mark dirty bits and request a
 * rebind. executeBindings then reads the language once, resolves the color from resources and
 * applies all three values together.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.Language;

public class ItemLanguageBindingImpl extends ItemLanguageBinding  {

    // outstanding pending dirty flag
    public long mDirtyFlags = -1;

    public ItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in field order: icon is bindings[2] and title is bindings[1]. All
        // three views, root included, are found by tag, since no id table is given.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the bound item variable
        if (com.ellavia.domain.BR.item == variableId) {
            setLanguage((Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLanguage(Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            // 0x1 marks a new language and invalidateAll uses 0x2; executeBindings handles either
            // through the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so a setLanguage call during this pass
            // schedules another.
            mDirtyFlags = 0;
        }
        Language language = mLanguage;
        int languageSelectedTvTitleAndroidColorColorAccentTvTitleAndroidColorDarkPurple = 0;
        java.lang.Boolean languageSelected = null;
        boolean languageSelectedBooleanUnbox = false;
        java.lang.String languageTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null language, selected stays null and the title is null.
                if (language != null) {
                    // read language.selected
                    languageSelected = language.getSelected();
                    // read language.title
                    languageTitle = language.getTitle();
                }

                // safeUnbox maps a null Boolean to false, so a missing flag counts as not
                // selected.
                languageSelectedBooleanUnbox = ViewDataBinding.safeUnbox(languageSelected);
            if((dirtyFlags & 0x3L) != 0) {
                if(languageSelectedBooleanUnbox) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // selected languages are shown in the accent color
                languageSelectedTvTitleAndroidColorColorAccentTvTitleAndroidColorDarkPurple = ((languageSelectedBooleanUnbox) ? (getColorFromResource(title, R.color.colorAccent)) : (getColorFromResource(title, R.color.dark_purple)));
        }
        // Example: selected true passes true to setVisibleGone for the icon and colors the title
        // with colorAccent. Selected false or null passes false and uses dark_purple. Both colors
        // are resolved through getColorFromResource against the title view.
        if ((dirtyFlags & 0x3L) != 0) {
            BaseAdapter.setVisibleGone(this.icon, languageSelectedBooleanUnbox);
            TextViewBindingAdapter.setText(this.title, languageTitle);
            this.title.setTextColor(languageSelectedTvTitleAndroidColorColorAccentTvTitleAndroidColorDarkPurple);
        }
    }
}

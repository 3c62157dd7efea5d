/*
 * Declares the icon and title views of a language row and the bindable Language that the concrete
 * binding shows in them.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.inbox.Language;

public abstract class ItemLanguageBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final AppCompatTextView title;


    @Bindable
    public Language mLanguage;

    public ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView icon, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }
    /**
     * Implementations store the language in mLanguage, which getLanguage returns, and schedule a
     * rebind.
     */
    public abstract void setLanguage(Language language);
    public Language getLanguage() {
        return mLanguage;
    }
}

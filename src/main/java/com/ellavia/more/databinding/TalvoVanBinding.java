package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.more.TalvoVan;

/**
 * Base binding for a job opening layout; talvoVan is the only bindable variable declared here.
 */
public abstract class TalvoVanBinding extends ViewDataBinding {
    @Bindable
    public TalvoVan talvoVan;

    public TalvoVanBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
    }

    public abstract void setTalvoVan(TalvoVan talvoVan);
}

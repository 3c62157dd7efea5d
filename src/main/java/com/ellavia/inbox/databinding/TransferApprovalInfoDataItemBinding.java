package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.inbox.VelteLinItem;

/**
 * Row binding for one VelteLinItem.InfoData. oldDataMain is accepted but not stored, and
 * the value text view exists only in the implementation.
 */
public abstract class TransferApprovalInfoDataItemBinding extends ViewDataBinding {

    public final AppCompatTextView keyLabel;

    @Bindable
    public VelteLinItem.InfoData mInfoData;

    public TransferApprovalInfoDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView keyLabel
        , ConstraintLayout oldDataMain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyLabel = keyLabel;
    }
        public abstract void setInfoData(VelteLinItem.InfoData infoData);
}

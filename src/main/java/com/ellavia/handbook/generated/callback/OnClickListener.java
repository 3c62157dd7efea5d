/*
 * Routes a tap on an HR handbook row to the row's item click listener, reading the binding's
 * current item and listener at the time of the tap.
 */
package com.ellavia.handbook.generated.callback;

import android.view.View;

import com.ellavia.domain.model.more.HrHandbook;
import com.ellavia.essentials.databinding.OnItemClickListener;
import com.ellavia.handbook.databinding.ItemHrHandbookBinding;
import com.ellavia.handbook.databinding.ItemHrHandbookBindingImpl;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
    }
    @Override
    public final void onClick(android.view.View callbackArg_0) {
        // The cast requires the Listener given to the constructor to be an
        // ItemHrHandbookBindingImpl; any other Listener fails here with ClassCastException.
        ItemHrHandbookBinding binding = (ItemHrHandbookBindingImpl) this.mListener;
        HrHandbook item = binding.mItem;
        OnItemClickListener<HrHandbook> itemClickListener = binding.mItemClickListener;
        // With no listener set the tap is ignored; a null item is still passed on.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item);
        }
    }
    /**
     * Empty marker type that the row binding implements so it can be handed to the constructor.
     */
    public interface Listener {
    }
}

/*
 * Declares the asset inbox screen's binding around a veiled recycler frame. The heading view
 * passed to the constructor is not stored, and refreshList is left for the subclass.
 */
package com.ellavia.asset.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentAssetInboxBinding extends ViewDataBinding {

  public final VeilRecyclerFrameView assetList;

  public FragmentAssetInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VeilRecyclerFrameView assetList, AppCompatTextView heading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetList = assetList;
  }

  public abstract void refreshList();
}

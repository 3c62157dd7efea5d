/*
 * Declares an asset detail row binding with title and value text views and the ItemAssetInfo it
 * shows; the subclass implements the setter.
 */
package com.ellavia.asset.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.asset.AssetInfo;

public abstract class ItemAssetInfoBinding extends ViewDataBinding {

  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  /**
   * Returned by getAssetInfo. The abstract setAssetInfo is where a subclass assigns it.
   */
  @Bindable
  public AssetInfo.ItemAssetInfo mAssetInfo;

  public ItemAssetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setAssetInfo(AssetInfo.ItemAssetInfo assetInfo);

  public AssetInfo.ItemAssetInfo getAssetInfo() {
      return mAssetInfo;
  }
}

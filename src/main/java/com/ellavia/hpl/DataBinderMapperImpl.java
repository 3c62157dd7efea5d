/*
 * Turns inflated views from this module's nine data-bound layouts into their binding objects, and
 * answers the reverse lookups the data-binding runtime asks of a mapper. A resource layout id is
 * first translated through layoutIds into a local number from 1 to 9, which picks the switch
 * branch. The view's tag must then match that layout's expected tag string before the binding is
 * built. InnerLayoutIdLookup maps tag strings back to layout ids, InnerBrLookup maps
 * binding-variable ids to names, and collectDependencies hands back four other mappers.
 */
package com.ellavia.hpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.MapperMessages;

import com.ellavia.android.R;
import com.ellavia.hpl.databinding.HplBannerDialogBindingImpl;
import com.ellavia.hpl.databinding.HplDialogBindingImpl;
import com.ellavia.hpl.databinding.HplEmptyDialogBindingImpl;
import com.ellavia.hpl.databinding.HplResultDialogBindingImpl;
import com.ellavia.hpl.databinding.ItemBetConfirmedBindingImpl;
import com.ellavia.hpl.databinding.ItemLooseBindingImpl;
import com.ellavia.hpl.databinding.ItemTTwntyBindingImpl;
import com.ellavia.hpl.databinding.ItemTeamPredictionBindingImpl;
import com.ellavia.hpl.databinding.ItemWinBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import viewmodels.ToStringHelper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the local numbers used by the switch in getDataBinder; 0
   * is never stored, so SparseIntArray's default of 0 for a missing key means the layout is not
   * one of these nine.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    layoutIds.put(R.layout.hpl_banner_dialog, 1);
    layoutIds.put(R.layout.hpl_dialog, 2);
    layoutIds.put(R.layout.hpl_empty_dialog, 3);
    layoutIds.put(R.layout.hpl_result_dialog, 4);
    layoutIds.put(R.layout.item_bet_confirmed, 5);
    layoutIds.put(R.layout.item_loose, 6);
    layoutIds.put(R.layout.item_t_twnty, 7);
    layoutIds.put(R.layout.item_team_prediction, 8);
    layoutIds.put(R.layout.item_win, 9);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.hpl_dialog yields 2, so a view tagged "layout/hpl_dialog_0" gets an
    // HplDialogBindingImpl; a layout id not listed yields 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Any listed layout needs a tagged root view; an untagged view fails here, before the
      // layout-specific tag check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each branch accepts only the exact tag string; any other tag raises
          // IllegalArgumentException carrying the received value instead of returning null.
          if ("layout/hpl_banner_dialog_0".equals(tag)) {
            return new HplBannerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for hpl_banner_dialog is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/hpl_dialog_0".equals(tag)) {
            return new HplDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for hpl_dialog is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/hpl_empty_dialog_0".equals(tag)) {
            return new HplEmptyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for hpl_empty_dialog is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/hpl_result_dialog_0".equals(tag)) {
            return new HplResultDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for hpl_result_dialog is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/item_bet_confirmed_0".equals(tag)) {
            return new ItemBetConfirmedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_bet_confirmed is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/item_loose_0".equals(tag)) {
            return new ItemLooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_loose is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/item_t_twnty_0".equals(tag)) {
            return new ItemTTwntyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_t_twnty is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/item_team_prediction_0".equals(tag)) {
            return new ItemTeamPredictionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_team_prediction is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/item_win_0".equals(tag)) {
            return new ItemWinBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_win is invalid. Received: ", tag));
        }
      }
    }
    // Null signals that layoutId is not one of the nine layouts above.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-view overload returns null for a null or empty array and for every layout id, but
    // for a listed layout it still requires the first view to carry a tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Null and unknown tags both give 0; for example "layout/item_win_0" gives R.layout.item_win.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids outside 0 to 4 give null; for example
    // 4 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list with four fresh mapper instances is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellavia.domain.DataBinderMapperImpl());
    result.add(new com.ellavia.essentials.DataBinderMapperImpl());
    result.add(new com.ellavia.linkedin.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Id 0 is "_all"; ids 1 to 4 name the binding variables item, listener, value and viewModel.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "listener");
      sKeys.put(3, "value");
      sKeys.put(4, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      // The first eight layout and tag pairs go to ToStringHelper.putLayouts in two calls of four,
      // each passing a layout id, then the map, then the remaining tag and layout arguments;
      // item_win is put into the map directly below.
      ToStringHelper.putLayouts(R.layout.hpl_banner_dialog, sKeys, "layout/hpl_banner_dialog_0", R.layout.hpl_dialog,
          "layout/hpl_dialog_0", R.layout.hpl_empty_dialog, "layout/hpl_empty_dialog_0",
          R.layout.hpl_result_dialog, "layout/hpl_result_dialog_0");
      ToStringHelper.putLayouts(R.layout.item_bet_confirmed, sKeys, "layout/item_bet_confirmed_0", R.layout.item_loose,
          "layout/item_loose_0", R.layout.item_t_twnty, "layout/item_t_twnty_0",
          R.layout.item_team_prediction, "layout/item_team_prediction_0");
      sKeys.put("layout/item_win_0", R.layout.item_win);
    }
  }
}

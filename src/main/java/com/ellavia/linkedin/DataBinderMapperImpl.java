/*
 * Maps this module's six data-binding layouts to their generated binding classes. getDataBinder
 * turns a layout resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against the expected string and builds the matching binding. getLayoutId goes
 * the other way, from tag to resource id, through InnerLayoutIdLookup. convertBrIdToString names
 * binding variables, and collectDependencies lists the mappers of three other modules.
 */
package com.ellavia.linkedin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.linkedin.databinding.DialogLinkedinAuthBindingImpl;
import com.ellavia.linkedin.databinding.DialogLinkedinPostBadgeBindingImpl;
import com.ellavia.linkedin.databinding.DialogLinkedinPostBindingImpl;
import com.ellavia.linkedin.databinding.FragmentShareListDialogBindingImpl;
import com.ellavia.linkedin.databinding.ItemImageBadgeBindingImpl;
import com.ellavia.linkedin.databinding.ItemImageLinkedinPostBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  final static int LAYOUT_DIALOGLINKEDINAUTH = 1;

  final static int LAYOUT_DIALOGLINKEDINPOST = 2;

  final static int LAYOUT_DIALOGLINKEDINPOSTBADGE = 3;

  final static int LAYOUT_FRAGMENTSHARELISTDIALOG = 4;

  final static int LAYOUT_ITEMIMAGEBADGE = 5;

  final static int LAYOUT_ITEMIMAGELINKEDINPOST = 6;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_linkedin_auth, LAYOUT_DIALOGLINKEDINAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_linkedin_post, LAYOUT_DIALOGLINKEDINPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_linkedin_post_badge, LAYOUT_DIALOGLINKEDINPOSTBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_list_dialog, LAYOUT_FRAGMENTSHARELISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_badge, LAYOUT_ITEMIMAGEBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_linkedin_post, LAYOUT_ITEMIMAGELINKEDINPOST);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_image_badge gives 5, while a resource id from any other module
    // gives 0 and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout here needs a tag on its root view; an untagged view fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGLINKEDINAUTH: {
          // The tag must equal this exact string. Any other tag throws IllegalArgumentException
          // quoting what was received, rather than building the wrong binding.
          if("layout/dialog_linkedin_auth_0".equals(tag)) {
            return new DialogLinkedinAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_linkedin_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLINKEDINPOST: {
          if("layout/dialog_linkedin_post_0".equals(tag)) {
            return new DialogLinkedinPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_linkedin_post is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLINKEDINPOSTBADGE: {
          if("layout/dialog_linkedin_post_badge_0".equals(tag)) {
            return new DialogLinkedinPostBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_linkedin_post_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARELISTDIALOG: {
          if("layout/fragment_share_list_dialog_0".equals(tag)) {
            return new FragmentShareListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEBADGE: {
          if("layout/item_image_badge_0".equals(tag)) {
            return new ItemImageBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGELINKEDINPOST: {
          if("layout/item_image_linkedin_post_0".equals(tag)) {
            return new ItemImageLinkedinPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_linkedin_post is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in the table, since each case either returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For one of the six layouts, this only checks that the first view has a tag; when a tag is
    // present it still falls through to null.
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
    // Null and unknown tags both give 0. For example, "layout/item_image_badge_0" gives
    // R.layout.item_image_badge, and any string not in the map gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for an id with no entry, for example 5.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Builds a new list and new mapper instances on each call; the capacity of 3 matches the three
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellavia.domain.DataBinderMapperImpl());
    result.add(new com.ellavia.essentials.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Keys are binding variable ids 0 to 4, and id 0 names "_all".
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
    /**
     * Its keys are the same tag strings getDataBinder compares against, and its values the same
     * resource ids as INTERNAL_LAYOUT_ID_LOOKUP, so adding a layout means updating both tables.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/dialog_linkedin_auth_0", R.layout.dialog_linkedin_auth);
      sKeys.put("layout/dialog_linkedin_post_0", R.layout.dialog_linkedin_post);
      sKeys.put("layout/dialog_linkedin_post_badge_0", R.layout.dialog_linkedin_post_badge);
      sKeys.put("layout/fragment_share_list_dialog_0", R.layout.fragment_share_list_dialog);
      sKeys.put("layout/item_image_badge_0", R.layout.item_image_badge);
      sKeys.put("layout/item_image_linkedin_post_0", R.layout.item_image_linkedin_post);
    }
  }
}

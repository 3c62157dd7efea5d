/*
 * Maps the mineRia module's two layouts to their binding classes and leaves every other layout to
 * the dependency mappers. A layout resource id is first turned into a local index through
 * layoutIdMap, and the root view's tag must then match that layout's tag string before a binding
 * is built. getLayoutId runs the reverse lookup, from tag to resource id, through
 * InnerLayoutIdLookup.
 */
package com.ellavia.mineRia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.mineRia.databinding.DialogShortLeaveInfoBindingImpl;
import com.ellavia.mineRia.databinding.FragmentShortLeaveBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the mineRia module, which the more and request mappers list: the short-leave screen
 * (1) and its day dialog (2).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The indices here must match the branches in getDataBinder, and each layout also needs its tag
   * in InnerLayoutIdLookup.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    layoutIdMap.put(com.ellavia.android.R.layout.fragment_short_leave, 1);
    layoutIdMap.put(com.ellavia.android.R.layout.dialog_short_leave_info, 2);
  }

  /**
   * Returns three mappers, the library's base adapters and the domain and essentials modules, for
   * layouts and ids this one does not own.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellavia.domain.DataBinderMapperImpl());
    result.add(new com.ellavia.essentials.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and the check below treats 0 as "not handled
    // here".
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only way to tell which layout variant the view came from, so an untagged
      // view cannot be bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: fragment_short_leave gives index 1, and only with the tag
      // "layout/fragment_short_leave_0" is a FragmentShortLeaveBindingImpl built.
      if(localizedLayoutId == 1 && "layout/fragment_short_leave_0".equals(tag)) {
        return new FragmentShortLeaveBindingImpl(bindingComponent, view);
      }
      if(localizedLayoutId == 2 && "layout/dialog_short_leave_info_0".equals(tag)) {
        return new DialogShortLeaveInfoBindingImpl(bindingComponent, view);
      }
      // A layout owned here with an unmatched tag throws instead of falling through to the
      // dependencies.
      throw new IllegalArgumentException("The tag for the layout is invalid. Received: " + tag);
    }
    // Null tells the caller this module does not own the layout.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This overload builds no binding; past these checks it returns null, throwing only when a
    // known layout's first view has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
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
    // A null or unknown tag yields 0, the same "not found" value the index map uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is "_all", so convertBrIdToString(0) yields "_all" and any other id yields null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the root tags checked in getDataBinder; values are the layout resource ids.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_short_leave_0", com.ellavia.android.R.layout.fragment_short_leave);
      sKeys.put("layout/dialog_short_leave_info_0", com.ellavia.android.R.layout.dialog_short_leave_info);
    }
  }
}

/*
 * Maps layout resources of the face-recognition module to their data-binding classes. A layout
 * resource id is first translated to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, and
 * then the root view's tag picks the binding class. Tag strings map back to resource ids through
 * InnerLayoutIdLookup, and variable ids map to names through InnerBrLookup. collectDependencies
 * lists the mappers of other modules, whose layouts this mapper does not handle itself.
 */
package com.ellavia.facerecognition;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.facerecognition.databinding.FaceItemBindingImpl;
import com.ellavia.facerecognition.databinding.FaceRecognitionFragmentBindingImpl;
import com.ellavia.facerecognition.databinding.FaceRecognitionFragmentnewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, which
   * getDataBinder treats as a layout it does not handle.
   */
  private static final int LAYOUT_FACEITEM = 1;

  private static final int LAYOUT_FACERECOGNITIONFRAGMENT = 2;

  private static final int LAYOUT_FACERECOGNITIONFRAGMENTNEW = 3;

  /**
   * Keys are resource ids from the shared R class; values are the local constants used in the
   * switch below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.face_item, LAYOUT_FACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.face_recognition_fragment, LAYOUT_FACERECOGNITIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.face_recognition_fragmentnew, LAYOUT_FACERECOGNITIONFRAGMENTNEW);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id from another module is absent, so get returns 0 and the method falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a variant, so it fails
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FACEITEM: {
          // Only the exact tag string for the one known variant of each layout is accepted; any
          // other tag throws.
          if ("layout/face_item_0".equals(tag)) {
            return new FaceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for face_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FACERECOGNITIONFRAGMENT: {
          if ("layout/face_recognition_fragment_0".equals(tag)) {
            return new FaceRecognitionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for face_recognition_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FACERECOGNITIONFRAGMENTNEW: {
          if ("layout/face_recognition_fragmentnew_0".equals(tag)) {
            return new FaceRecognitionFragmentnewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for face_recognition_fragmentnew is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For every layout id, known or not, the method then
      // returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/face_item_0" yields the face_item resource id, and any other string yields
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Gives null for any id outside 0 to 5, because SparseArray.get without a default returns
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellavia.domain.DataBinderMapperImpl());
    result.add(new com.ellavia.essentials.DataBinderMapperImpl());
    result.add(new com.ellavia.handbook.DataBinderMapperImpl());
    result.add(new com.ellavia.logs.DataBinderMapperImpl());
    result.add(new com.ellavia.translation.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Keys 0 to 5 are the binding variable ids; 0 stands for all variables at once.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "listener");
      sKeys.put(3, "title");
      sKeys.put(4, "value");
      sKeys.put(5, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/face_item_0", com.ellavia.android.R.layout.face_item);
      sKeys.put("layout/face_recognition_fragment_0", com.ellavia.android.R.layout.face_recognition_fragment);
      sKeys.put("layout/face_recognition_fragmentnew_0", com.ellavia.android.R.layout.face_recognition_fragmentnew);
    }
  }
}

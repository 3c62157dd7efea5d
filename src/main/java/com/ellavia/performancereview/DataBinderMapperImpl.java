/*
 * Resolves the data binding classes for this module's 21 layouts and the names of its binding
 * variables. getDataBinder turns an R.layout id into a small local constant through layoutIds,
 * checks the root view's tag against the one tag that layout accepts, and constructs the matching
 * BindingImpl. getLayoutId maps a tag back to its R.layout id through InnerLayoutIdLookup. The
 * layout list lives in three places that must agree: the layoutIds entries, the switch cases and
 * the tag map. collectDependencies returns the mappers of seven other packages, which cover
 * layouts outside this list.
 */
package com.ellavia.performancereview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.performancereview.databinding.FragmentFinalReviewDialogBindingImpl;
import com.ellavia.performancereview.databinding.FragmentOtherReviewsBindingImpl;
import com.ellavia.performancereview.databinding.FragmentOthersRatingDialogBindingImpl;
import com.ellavia.performancereview.databinding.FragmentPerformanceReviewBindingImpl;
import com.ellavia.performancereview.databinding.FragmentRatingScaleBindingImpl;
import com.ellavia.performancereview.databinding.FragmentReviewRatingDialogBindingImpl;
import com.ellavia.performancereview.databinding.ItemCommentsLastReviewBindingImpl;
import com.ellavia.performancereview.databinding.ItemCompetencyCommentsLastReviewBindingImpl;
import com.ellavia.performancereview.databinding.ItemCompetencyPerformanceReviewBindingImpl;
import com.ellavia.performancereview.databinding.ItemIncrementAmountDetailsBindingImpl;
import com.ellavia.performancereview.databinding.ItemKpiPerformanceReviewBindingImpl;
import com.ellavia.performancereview.databinding.ItemLastReviewMainBindingImpl;
import com.ellavia.performancereview.databinding.ItemLastReviewSubBindingImpl;
import com.ellavia.performancereview.databinding.ItemOtherReviewBindingImpl;
import com.ellavia.performancereview.databinding.ItemOthersRatingBindingImpl;
import com.ellavia.performancereview.databinding.ItemRatingScaleBindingImpl;
import com.ellavia.performancereview.databinding.ItemReviewRatingBindingImpl;
import com.ellavia.performancereview.databinding.ItemReviewTypeBindingImpl;
import com.ellavia.performancereview.databinding.ItemTrainingBindingImpl;
import com.ellavia.performancereview.databinding.ItemTrainingDetailsBindingImpl;
import com.ellavia.performancereview.databinding.ViewLastPerformanceReviewDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method is final and all lookup tables are static, so the same tables serve every
 * instance of this mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 21 with no gaps and none is 0, because getDataBinder treats
   * the 0 that SparseIntArray.get returns for an absent key as not belonging to this module.
   */
  private static final int LAYOUT_FRAGMENTFINALREVIEWDIALOG = 1;

  private static final int LAYOUT_FRAGMENTOTHERREVIEWS = 2;

  private static final int LAYOUT_FRAGMENTOTHERSRATINGDIALOG = 3;

  private static final int LAYOUT_FRAGMENTPERFORMANCEREVIEW = 4;

  private static final int LAYOUT_FRAGMENTRATINGSCALE = 5;

  private static final int LAYOUT_FRAGMENTREVIEWRATINGDIALOG = 6;

  private static final int LAYOUT_ITEMCOMMENTSLASTREVIEW = 7;

  private static final int LAYOUT_ITEMCOMPETENCYCOMMENTSLASTREVIEW = 8;

  private static final int LAYOUT_ITEMCOMPETENCYPERFORMANCEREVIEW = 9;

  private static final int LAYOUT_ITEMINCREMENTAMOUNTDETAILS = 10;

  private static final int LAYOUT_ITEMKPIPERFORMANCEREVIEW = 11;

  private static final int LAYOUT_ITEMLASTREVIEWMAIN = 12;

  private static final int LAYOUT_ITEMLASTREVIEWSUB = 13;

  private static final int LAYOUT_ITEMOTHERREVIEW = 14;

  private static final int LAYOUT_ITEMOTHERSRATING = 15;

  private static final int LAYOUT_ITEMRATINGSCALE = 16;

  private static final int LAYOUT_ITEMREVIEWRATING = 17;

  private static final int LAYOUT_ITEMREVIEWTYPE = 18;

  private static final int LAYOUT_ITEMTRAINING = 19;

  private static final int LAYOUT_ITEMTRAININGDETAILS = 20;

  private static final int LAYOUT_VIEWLASTPERFORMANCEREVIEWDIALOG = 21;

  /**
   * Maps R.layout resource ids, which are large and scattered, to the local numbers; the capacity
   * of 21 equals the entries put by the static block below, which runs once when the class is
   * loaded.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(21);

  static {
    // Each entry pairs one layout with its constant. A layout added here also needs a switch case
    // in getDataBinder and a tag in layoutIdByTag; without the case, getDataBinder falls through
    // to null for it.
    layoutIds.put(R.layout.fragment_final_review_dialog, LAYOUT_FRAGMENTFINALREVIEWDIALOG);
    layoutIds.put(R.layout.fragment_other_reviews, LAYOUT_FRAGMENTOTHERREVIEWS);
    layoutIds.put(R.layout.fragment_others_rating_dialog, LAYOUT_FRAGMENTOTHERSRATINGDIALOG);
    layoutIds.put(R.layout.fragment_performance_review, LAYOUT_FRAGMENTPERFORMANCEREVIEW);
    layoutIds.put(R.layout.fragment_rating_scale, LAYOUT_FRAGMENTRATINGSCALE);
    layoutIds.put(R.layout.fragment_review_rating_dialog, LAYOUT_FRAGMENTREVIEWRATINGDIALOG);
    layoutIds.put(R.layout.item_comments_last_review, LAYOUT_ITEMCOMMENTSLASTREVIEW);
    layoutIds.put(R.layout.item_competency_comments_last_review, LAYOUT_ITEMCOMPETENCYCOMMENTSLASTREVIEW);
    layoutIds.put(R.layout.item_competency_performance_review, LAYOUT_ITEMCOMPETENCYPERFORMANCEREVIEW);
    layoutIds.put(R.layout.item_increment_amount_details, LAYOUT_ITEMINCREMENTAMOUNTDETAILS);
    layoutIds.put(R.layout.item_kpi_performance_review, LAYOUT_ITEMKPIPERFORMANCEREVIEW);
    layoutIds.put(R.layout.item_last_review_main, LAYOUT_ITEMLASTREVIEWMAIN);
    layoutIds.put(R.layout.item_last_review_sub, LAYOUT_ITEMLASTREVIEWSUB);
    layoutIds.put(R.layout.item_other_review, LAYOUT_ITEMOTHERREVIEW);
    // This layout name has a double underscore, and the tag compared for it in getDataBinder and
    // stored in layoutIdByTag carries the same double underscore.
    layoutIds.put(R.layout.item_others__rating, LAYOUT_ITEMOTHERSRATING);
    layoutIds.put(R.layout.item_rating_scale, LAYOUT_ITEMRATINGSCALE);
    layoutIds.put(R.layout.item_review_rating, LAYOUT_ITEMREVIEWRATING);
    layoutIds.put(R.layout.item_review_type, LAYOUT_ITEMREVIEWTYPE);
    layoutIds.put(R.layout.item_training, LAYOUT_ITEMTRAINING);
    layoutIds.put(R.layout.item_training_details, LAYOUT_ITEMTRAININGDETAILS);
    layoutIds.put(R.layout.view_last_performance_review_dialog, LAYOUT_VIEWLASTPERFORMANCEREVIEWDIALOG);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in layoutIds, get returns 0, so the check below fails and the method returns
    // null without reading the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout prepared for data binding carries a tag on its root view; a view without one
      // cannot be matched, so it raises RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout path with suffix _0. For example,
      // R.layout.fragment_rating_scale maps to 5, and only a view tagged
      // layout/fragment_rating_scale_0 yields a FragmentRatingScaleBindingImpl; any other tag
      // throws.
      switch(localizedLayoutId) {
        // Every case block ends in return or throw, so control never falls from one case into the
        // next.
        case  LAYOUT_FRAGMENTFINALREVIEWDIALOG: {
          if ("layout/fragment_final_review_dialog_0".equals(tag)) {
            return new FragmentFinalReviewDialogBindingImpl(component, view);
          }
          // A wrong tag for a recognized layout id is reported along with the tag received, rather
          // than being answered with null.
          throw new IllegalArgumentException("The tag for fragment_final_review_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERREVIEWS: {
          if ("layout/fragment_other_reviews_0".equals(tag)) {
            return new FragmentOtherReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERSRATINGDIALOG: {
          if ("layout/fragment_others_rating_dialog_0".equals(tag)) {
            return new FragmentOthersRatingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_others_rating_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFORMANCEREVIEW: {
          if ("layout/fragment_performance_review_0".equals(tag)) {
            return new FragmentPerformanceReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_performance_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATINGSCALE: {
          if ("layout/fragment_rating_scale_0".equals(tag)) {
            return new FragmentRatingScaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rating_scale is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWRATINGDIALOG: {
          if ("layout/fragment_review_rating_dialog_0".equals(tag)) {
            return new FragmentReviewRatingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_rating_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTSLASTREVIEW: {
          if ("layout/item_comments_last_review_0".equals(tag)) {
            return new ItemCommentsLastReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comments_last_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPETENCYCOMMENTSLASTREVIEW: {
          if ("layout/item_competency_comments_last_review_0".equals(tag)) {
            return new ItemCompetencyCommentsLastReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_competency_comments_last_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPETENCYPERFORMANCEREVIEW: {
          if ("layout/item_competency_performance_review_0".equals(tag)) {
            return new ItemCompetencyPerformanceReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_competency_performance_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCREMENTAMOUNTDETAILS: {
          if ("layout/item_increment_amount_details_0".equals(tag)) {
            return new ItemIncrementAmountDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_increment_amount_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKPIPERFORMANCEREVIEW: {
          if ("layout/item_kpi_performance_review_0".equals(tag)) {
            return new ItemKpiPerformanceReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kpi_performance_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLASTREVIEWMAIN: {
          if ("layout/item_last_review_main_0".equals(tag)) {
            return new ItemLastReviewMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_last_review_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLASTREVIEWSUB: {
          if ("layout/item_last_review_sub_0".equals(tag)) {
            return new ItemLastReviewSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_last_review_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTHERREVIEW: {
          if ("layout/item_other_review_0".equals(tag)) {
            return new ItemOtherReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_other_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTHERSRATING: {
          if ("layout/item_others__rating_0".equals(tag)) {
            return new ItemOthersRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_others__rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRATINGSCALE: {
          if ("layout/item_rating_scale_0".equals(tag)) {
            return new ItemRatingScaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rating_scale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWRATING: {
          if ("layout/item_review_rating_0".equals(tag)) {
            return new ItemReviewRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWTYPE: {
          if ("layout/item_review_type_0".equals(tag)) {
            return new ItemReviewTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAINING: {
          if ("layout/item_training_0".equals(tag)) {
            return new ItemTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_training is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAININGDETAILS: {
          if ("layout/item_training_details_0".equals(tag)) {
            return new ItemTrainingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_training_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLASTPERFORMANCEREVIEWDIALOG: {
          if ("layout/view_last_performance_review_dialog_0".equals(tag)) {
            return new ViewLastPerformanceReviewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_last_performance_review_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from layoutIds, since all 21 constants have a case; null tells
    // the caller this mapper has no binding for that id.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Variant for bindings that span several root views; a null or empty array yields null before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // None of the 21 layouts has a multi-view case, so for a known id this only checks the first
    // view's tag, throwing if it is missing, and then returns null as for an unknown id.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of views[0] is examined; later views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Reverse of getDataBinder's lookup; a null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested static class, so its map is built on the first call here
    // rather than when this class loads. An unknown tag yields 0, while layout/item_training_0,
    // for example, returns R.layout.item_training.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 14, so an unknown id comes back as null.
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity matches the seven mappers added; a new instance of each is created on every
    // call, in the order listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellavia.dialog.DataBinderMapperImpl());
    result.add(new com.ellavia.domain.DataBinderMapperImpl());
    result.add(new com.ellavia.essentials.DataBinderMapperImpl());
    result.add(new com.ellavia.goals.DataBinderMapperImpl());
    result.add(new com.ellavia.talvovan.DataBinderMapperImpl());
    result.add(new com.ellavia.logs.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names indexed by id, read by convertBrIdToString; its capacity of 15 equals
   * the ids 0 to 14 put below, and like InnerLayoutIdLookup it is filled on first use.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> brNames = new SparseArray<String>(15);

    static {
      // Id 0 is _all and the rest follow in ascending order; viewModel and viewmodel at 13 and 14
      // are separate variables because the names differ in case.
      brNames.put(0, "_all");
      brNames.put(1, "employeeSubTitle");
      brNames.put(2, "goalFieldIndividual");
      brNames.put(3, "item");
      brNames.put(4, "label");
      brNames.put(5, "labels");
      brNames.put(6, "listener");
      brNames.put(7, "position");
      brNames.put(8, "position1");
      brNames.put(9, "title");
      brNames.put(10, "title1");
      brNames.put(11, "title2");
      brNames.put(12, "value");
      brNames.put(13, "viewModel");
      brNames.put(14, "viewmodel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same _0 tags that getDataBinder's cases compare against, and values are the
     * R.layout ids used as keys of layoutIds, so a tag and its layout must be edited together in
     * both places.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(21);

    static {
      layoutIdByTag.put("layout/fragment_final_review_dialog_0", R.layout.fragment_final_review_dialog);
      layoutIdByTag.put("layout/fragment_other_reviews_0", R.layout.fragment_other_reviews);
      layoutIdByTag.put("layout/fragment_others_rating_dialog_0", R.layout.fragment_others_rating_dialog);
      layoutIdByTag.put("layout/fragment_performance_review_0", R.layout.fragment_performance_review);
      layoutIdByTag.put("layout/fragment_rating_scale_0", R.layout.fragment_rating_scale);
      layoutIdByTag.put("layout/fragment_review_rating_dialog_0", R.layout.fragment_review_rating_dialog);
      layoutIdByTag.put("layout/item_comments_last_review_0", R.layout.item_comments_last_review);
      layoutIdByTag.put("layout/item_competency_comments_last_review_0", R.layout.item_competency_comments_last_review);
      layoutIdByTag.put("layout/item_competency_performance_review_0", R.layout.item_competency_performance_review);
      layoutIdByTag.put("layout/item_increment_amount_details_0", R.layout.item_increment_amount_details);
      layoutIdByTag.put("layout/item_kpi_performance_review_0", R.layout.item_kpi_performance_review);
      layoutIdByTag.put("layout/item_last_review_main_0", R.layout.item_last_review_main);
      layoutIdByTag.put("layout/item_last_review_sub_0", R.layout.item_last_review_sub);
      layoutIdByTag.put("layout/item_other_review_0", R.layout.item_other_review);
      layoutIdByTag.put("layout/item_others__rating_0", R.layout.item_others__rating);
      layoutIdByTag.put("layout/item_rating_scale_0", R.layout.item_rating_scale);
      layoutIdByTag.put("layout/item_review_rating_0", R.layout.item_review_rating);
      layoutIdByTag.put("layout/item_review_type_0", R.layout.item_review_type);
      layoutIdByTag.put("layout/item_training_0", R.layout.item_training);
      layoutIdByTag.put("layout/item_training_details_0", R.layout.item_training_details);
      layoutIdByTag.put("layout/view_last_performance_review_dialog_0", R.layout.view_last_performance_review_dialog);
    }
  }
}

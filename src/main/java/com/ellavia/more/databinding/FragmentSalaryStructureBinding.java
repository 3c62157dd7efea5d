/*
 * Holds references to the views of a salary-structure screen, plus the SalaryStructureVm bound to
 * it, for a concrete binding subclass. The constructor receives every view positionally and keeps
 * a subset of them in public final fields. It derives three more itself: rootLayout from the root
 * view, filterBox by an id lookup, and aliases for two views already passed in. setViewModel is
 * left abstract, and nothing in this class reads mViewModel.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.essentials.widget.tableviewnew.EllaViaTableView;
import com.ellavia.more.ctc.SalaryStructureVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

/**
 * Abstract, so only a subclass that implements setViewModel can be created; _localFieldCount tells
 * the base class how many observable slots that subclass uses.
 */
public abstract class FragmentSalaryStructureBinding extends ViewDataBinding {
  /**
   * Each textView field holds the view passed in the parameter of the same name, not the one at
   * the same position: textView1 is the third view argument, after textView46 and textView47, and
   * textView9 is the seventeenth.
   */
  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView3;

  public final AppCompatTextView textView4;

  public final AppCompatTextView textView5;

  public final AppCompatTextView textView6;

  public final AppCompatTextView textView7;

  public final AppCompatTextView textView8;

  public final AppCompatTextView textView9;

  public final AppCompatTextView textView10;

  public final AppCompatTextView textView11;

  public final AppCompatTextView textView12;

  public final AppCompatTextView textView13;

  public final AppCompatTextView textView14;

  public final AppCompatTextView textView15;

  public final AppCompatTextView textView16;

  public final AppCompatTextView textView17;

  public final AppCompatTextView textView18;

  public final AppCompatTextView textView19;

  /**
   * Refers to the twelfth view argument, the same object as backIcon.
   */
  public final AppCompatImageView imageView1;

  public final AppCompatTextView textView20;

  public final AppCompatTextView textView21;

  public final AppCompatTextView textView22;

  public final AppCompatTextView textView23;

  public final AppCompatTextView textView24;

  public final AppCompatTextView textView25;

  public final AppCompatTextView textView26;

  public final AppCompatTextView textView27;

  public final AppCompatTextView textView28;

  public final AppCompatTextView textView29;

  public final AppCompatTextView textView30;

  public final AppCompatTextView textView31;

  public final AppCompatTextView textView32;

  public final AppCompatTextView textView33;

  public final AppCompatTextView textView34;

  public final AppCompatTextView textView35;

  public final AppCompatTextView textView36;

  public final AppCompatTextView textView37;

  public final AppCompatTextView textView38;

  public final AppCompatTextView textView39;

  public final AppCompatTextView textView40;

  public final AppCompatTextView textView41;

  public final AppCompatTextView textView42;

  public final AppCompatTextView textView43;

  public final AppCompatTextView textView44;

  public final AppCompatTextView textView45;

  /**
   * Filled from the 102nd view argument.
   */
  public final VerticalSwipeRefreshLayout swipeRefresh;

  /**
   * Not a separate argument; the constructor points it at the same view as imageView1.
   */
  public final AppCompatImageView backIcon;

  /**
   * Refers to the same object as shimmerList, so a change made through either name affects one
   * view.
   */
  public final VeilRecyclerFrameView inititialShimmer;

  /**
   * The root view itself rather than a passed-in child.
   */
  public final android.view.ViewGroup rootLayout;

  /**
   * Found by id inside the root rather than passed in, so it reflects the tree at construction
   * time; findViewById returns null when no descendant has that id.
   */
  public final View filterBox;

  /**
   * Filled from the 67th view argument.
   */
  public final NestedScrollView scrollView;

  /**
   * The tables are declared in the order 1, 3, 4, 2 but arrive as the 16th, 77th, 93rd and 103rd
   * view arguments in numeric order, so each field is matched by name, not by declaration order.
   */
  public final EllaViaTableView table1;

  public final EllaViaTableView table3;

  public final EllaViaTableView table4;

  public final EllaViaTableView table2;

  /**
   * layout1 to layout10 come from their same-named parameters, layout1 being the 13th view
   * argument and layout10 the 90th.
   */
  public final ConstraintLayout layout1;

  public final ConstraintLayout layout2;

  public final ConstraintLayout layout3;

  public final ConstraintLayout layout4;

  public final ConstraintLayout layout5;

  public final ConstraintLayout layout6;

  public final ConstraintLayout layout7;

  public final ConstraintLayout layout8;

  public final ConstraintLayout layout9;

  public final ConstraintLayout layout10;

  /**
   * Filled from the 60th view argument.
   */
  public final VeilRecyclerFrameView shimmerList;

  @Bindable
  public SalaryStructureVm mViewModel;

  /**
   * Takes 116 views after the three leading values, matched strictly by position: inserting or
   * reordering one argument shifts every later field onto the wrong view, with no compile error
   * where neighbouring types match.
   */
  public FragmentSalaryStructureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView46, AppCompatTextView textView47, AppCompatTextView textView1,
      AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4,
      AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7,
      AppCompatTextView textView8, AppCompatTextView textView48, AppCompatImageView imageView1,
      ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3,
      EllaViaTableView table1, AppCompatTextView textView9, AppCompatTextView textView10,
      AppCompatTextView textView49, AppCompatTextView textView50, AppCompatTextView textView11,
      ConstraintLayout layout11, AppCompatTextView textView12, AppCompatTextView textView51,
      AppCompatTextView textView52, AppCompatTextView textView53, AppCompatTextView textView13,
      AppCompatTextView textView14, AppCompatTextView textView54, AppCompatTextView textView55,
      AppCompatTextView textView15, ConstraintLayout layout4, AppCompatTextView textView16,
      ConstraintLayout layout5, AppCompatTextView textView17, AppCompatTextView textView56,
      AppCompatTextView textView57, AppCompatTextView textView18, AppCompatTextView textView58,
      AppCompatTextView textView19, AppCompatTextView textView20, AppCompatTextView textView21,
      ConstraintLayout layout6, AppCompatTextView textView22, AppCompatTextView textView59,
      ConstraintLayout layout12, AppCompatTextView textView23, AppCompatTextView textView24,
      AppCompatTextView textView25, AppCompatTextView textView60, ConstraintLayout layout7,
      AppCompatTextView textView26, AppCompatTextView textView61, AppCompatTextView textView27,
      AppCompatTextView textView62, AppCompatTextView textView63, AppCompatTextView textView28,
      ConstraintLayout layout13, LinearLayoutCompat linearLayout, VeilRecyclerFrameView shimmerList,
      AppCompatTextView textView29, AppCompatTextView textView64, AppCompatTextView textView30,
      AppCompatTextView textView31, AppCompatTextView textView65, AppCompatTextView textView66,
      NestedScrollView scrollView, ConstraintLayout layout14, AppCompatTextView textView67,
      AppCompatTextView textView32, AppCompatTextView textView33, AppCompatTextView textView34,
      AppCompatTextView textView68, ConstraintLayout layout15, ConstraintLayout layout16,
      AppCompatTextView textView69, EllaViaTableView table2, AppCompatTextView textView70,
      AppCompatTextView textView35, AppCompatTextView textView71, ConstraintLayout layout17,
      AppCompatTextView textView72, ConstraintLayout layout8, AppCompatTextView textView36,
      AppCompatTextView textView73, AppCompatTextView textView37, ConstraintLayout layout9,
      AppCompatTextView textView74, AppCompatTextView textView38, ConstraintLayout layout10,
      AppCompatTextView textView75, AppCompatTextView textView76, EllaViaTableView table3,
      AppCompatTextView textView77, ConstraintLayout layout18, AppCompatTextView textView78,
      AppCompatTextView textView39, ConstraintLayout layout19, AppCompatTextView textView79,
      ConstraintLayout layout20, AppCompatTextView textView80, VerticalSwipeRefreshLayout swipeRefresh,
      EllaViaTableView table4, AppCompatTextView textView40, AppCompatTextView textView81,
      AppCompatTextView textView41, AppCompatTextView textView82, AppCompatTextView textView42,
      AppCompatTextView textView83, AppCompatTextView textView84, ConstraintLayout layout21,
      AppCompatTextView textView85, AppCompatTextView textView43, AppCompatTextView textView44,
      AppCompatTextView textView86, AppCompatTextView textView45) {
    // _localFieldCount is passed through unchanged, and the base class is set up before any field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.imageView1 = imageView1;
    // Aliases the same view under a second name, so both fields always agree.
    this.backIcon = imageView1;
    this.inititialShimmer = shimmerList;
    // A root that is not a ViewGroup makes construction fail here with ClassCastException.
    this.rootLayout = (android.view.ViewGroup) _root;
    // Unlike the other fields, this one comes from a lookup in the root's tree, so it can be null.
    this.filterBox = _root.findViewById(com.ellavia.android.R.id.filterBox);
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.table1 = table1;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.layout4 = layout4;
    this.textView16 = textView16;
    this.layout5 = layout5;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.layout6 = layout6;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.layout7 = layout7;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.shimmerList = shimmerList;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.scrollView = scrollView;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.table2 = table2;
    this.textView35 = textView35;
    this.layout8 = layout8;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.layout9 = layout9;
    this.textView38 = textView38;
    this.layout10 = layout10;
    this.table3 = table3;
    this.textView39 = textView39;
    this.swipeRefresh = swipeRefresh;
    this.table4 = table4;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
  }

  /**
   * Only declared here; binding a model needs a concrete subclass instance.
   */
  public abstract void setViewModel(SalaryStructureVm viewModel);
}

/*
 * Holds one static table of ten integer attribute ids, shimmerAttrs.
 */
package com.lorsatro.views.shimmer;

public final class R$styleable {
  public static final int[] shimmerAttrs = { 2130969660, 2130969661, 2130969662, 2130969663, 2130969664, 2130969665, 2130969666, 2130969667, 2130969668, 2130969669 };
}

/*
 * Assigns each data-binding variable name a fixed integer id, numbered 0 to 27 in alphabetical
 * order of the names. Binding code passes these ids instead of names to say which variable is
 * being set or has changed.
 */
package com.ellavia.domain;

public class BR {
  /**
   * Id 0 is reserved by data binding to signal that every bound property changed at once.
   */
  public static final int _all = 0;
  public static final int actionViewModel = 1;
  public static final int actionVm = 2;
  public static final int constance = 3;
  public static final int data = 4;
  public static final int employeeSubTitle = 5;
  public static final int evaluation = 6;
  public static final int expenseType = 7;
  public static final int goalFieldIndividual = 8;
  public static final int image = 9;
  public static final int isFinance = 10;
  public static final int item = 11;
  public static final int label = 12;
  public static final int labels = 13;
  public static final int listener = 14;
  public static final int model = 15;
  public static final int position = 16;
  public static final int position1 = 17;
  public static final int title = 18;
  public static final int title1 = 19;
  public static final int title2 = 20;
  public static final int type = 21;
  public static final int value = 22;
  public static final int viewModel = 23;
  public static final int viewmodel = 24;
  public static final int vm = 25;
  public static final int vmNotification = 26;
  public static final int widgetVm = 27;
}

package com.ellavia.mineRia;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the short-leave screen: the employee (attendance and the team sheet pass
 * one; the Request tab none, -1 being the signed-in user).
 */
public class MineRiaFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private MineRiaFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static MineRiaFragmentArgs fromBundle(Bundle bundle) {
    MineRiaFragmentArgs __result = new MineRiaFragmentArgs();
    __result.arguments.put("empId", bundle.getInt("empId", -1));
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final int getEmpId() {
    return (int) arguments.get("empId");
  }
}

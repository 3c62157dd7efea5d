/*
 * Reads the inbox search screen's one required TypeItem argument out of a navigation Bundle.
 * fromBundle checks, in order, that the key is present, that TypeItem can be stored in a Bundle
 * and that the value is non-null, and only then stores the item. equals, hashCode and toString
 * depend only on that stored item.
 */
package com.ellavia.inbox.bulkaction;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.inbox.filters.TypeItem;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import navargs.NavArgHelpers;

public class InboxSearchFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  /**
   * Private so instances come only from fromBundle, which always fills typeItem.
   */
  private InboxSearchFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static InboxSearchFragmentArgs fromBundle(Bundle bundle) {
    InboxSearchFragmentArgs __result = new InboxSearchFragmentArgs();
    // A missing key fails first, since there is no default to fall back on.
    if (!NavArgHelpers.containsArgument(InboxSearchFragmentArgs.class, bundle, "typeItem")) {
      throw new IllegalArgumentException("Required argument \"typeItem\" is missing and does not have an android:defaultValue");
    }
    // Fails when TypeItem is neither Parcelable nor Serializable, before the bundle value is read.
    if (!Parcelable.class.isAssignableFrom(TypeItem.class) && !Serializable.class.isAssignableFrom(TypeItem.class)) {
      throw new UnsupportedOperationException(NavArgHelpers.classNameMessage(TypeItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
    }
    // The cast throws ClassCastException if some other type is stored under the key.
    TypeItem typeItem = (TypeItem) bundle.get("typeItem");
    // A key that is present but holds null is still rejected.
    if (typeItem == null) {
      throw new IllegalArgumentException("Argument \"typeItem\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("typeItem", typeItem);
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final TypeItem getTypeItem() {
    return (TypeItem) arguments.get("typeItem");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InboxSearchFragmentArgs that = (InboxSearchFragmentArgs) object;
    if (arguments.containsKey("typeItem") != that.arguments.containsKey("typeItem")) {
      return false;
    }
    if (getTypeItem() != null ? !getTypeItem().equals(that.getTypeItem()) : that.getTypeItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Hash uses a 31 multiplier over the item, with 0 for null, the same value equals compares.
    result = 31 * result + (getTypeItem() != null ? getTypeItem().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("InboxSearchFragmentArgs{typeItem=")
            .append(getTypeItem()).append("}")
            .toString();
  }
}

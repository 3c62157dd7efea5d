/*
 * Navigation action from the bulk action dialog to the inbox search screen, carrying one required
 * TypeItem. The item is kept in the arguments map, and getArguments writes it into a Bundle as a
 * Parcelable or a Serializable, whichever TypeItem implements. equals and hashCode use the item
 * and the action id, so two actions holding equal items compare equal.
 */
package com.ellavia.inbox.bulkaction;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.inbox.filters.TypeItem;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import navargs.NavArgHelpers;

public class BulkActionDialogDirections$ActionToInboxSearch implements NavDirections {
  /**
   * Keyed by argument name. It holds only typeItem, which the constructor always sets.
   */
  public final HashMap arguments = new HashMap();

  private BulkActionDialogDirections$ActionToInboxSearch(TypeItem typeItem) {
    // Null is rejected at construction, so getTypeItem returns a non-null item for any instance
    // built here.
    if (typeItem == null) {
      throw new IllegalArgumentException("Argument \"typeItem\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("typeItem", typeItem);
  }

  /**
   * Public way in. The marker type has a package-private constructor, so only code in this package
   * can create one to call this.
   */
  public BulkActionDialogDirections$ActionToInboxSearch(TypeItem typeItem, BulkActionDialogDirectionsMarker marker) {
    this(typeItem);
  }

  @SuppressWarnings("unchecked")
  public final TypeItem getTypeItem() {
    return (TypeItem) this.arguments.get("typeItem");
  }

  @Override
  public final int getActionId() {
    return R.id.action_to_inbox_search;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("typeItem")) {
      TypeItem typeItem = (TypeItem) arguments.get("typeItem");
      // Parcelable is checked first, so a type that implements both interfaces goes in as a
      // Parcelable.
      if (Parcelable.class.isAssignableFrom(TypeItem.class) || typeItem == null) {
        __result.putParcelable("typeItem", (Parcelable) Parcelable.class.cast(typeItem));
      } else if (Serializable.class.isAssignableFrom(TypeItem.class)) {
        __result.putSerializable("typeItem", (Serializable) Serializable.class.cast(typeItem));
      } else {
        // Reached only when TypeItem implements neither Parcelable nor Serializable.
        throw new UnsupportedOperationException(NavArgHelpers.classNameMessage(TypeItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __result;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BulkActionDialogDirections$ActionToInboxSearch that = (BulkActionDialogDirections$ActionToInboxSearch) object;
    if (arguments.containsKey("typeItem") != that.arguments.containsKey("typeItem")) {
      return false;
    }
    // Null-safe comparison: two null items count as equal, and one null item against a non-null
    // one does not.
    if (getTypeItem() != null ? !getTypeItem().equals(that.getTypeItem()) : that.getTypeItem() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Hash uses a 31 multiplier over the item and then the action id, the same values equals
    // compares.
    result = 31 * result + (getTypeItem() != null ? getTypeItem().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("ActionToInboxSearch(actionId=")
            .append(getActionId()).append("){typeItem=")
            .append(getTypeItem()).append("}")
            .toString();
  }
}

/*
 * Runs a batch insert of global menus for the outer DAO, inside one database transaction, so that
 * either the whole list is stored or none of it is.
 */
package com.ellavia.data.permission.local;

import com.ellavia.data.permission.local.model.RoomGlobalMenu;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Work unit handed to CoroutinesRoom.execute by insertGlobalMenus. It reads the outer DAO's public
 * database and insert adapter.
 */
class PermissionDao_Impl$9 implements Callable<Unit> {
  public final List<RoomGlobalMenu> val$menus;

  public final PermissionDao_Impl this$0;

  public PermissionDao_Impl$9(PermissionDao_Impl this$0, List<RoomGlobalMenu> val$menus) {
    this.this$0 = this$0;
    this.val$menus = val$menus;
  }

  @Override
  public Unit call() throws Exception {
    this$0.__db.beginTransaction();
    try {
      this$0.__insertionAdapterOfRoomGlobalMenu.insert(val$menus);
      this$0.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; an exception from any
      // row rolls back every row in the list.
      this$0.__db.endTransaction();
    }
  }

}

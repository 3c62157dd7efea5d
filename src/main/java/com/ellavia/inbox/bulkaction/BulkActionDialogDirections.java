package com.ellavia.inbox.bulkaction;

import com.ellavia.inbox.filters.TypeItem;

/**
 * The bulk action sheet's action; it builds BulkActionDialogDirections$ActionToInboxSearch through
 * the public constructor that takes the marker BulkActionDialogDirectionsMarker.
 */
public class BulkActionDialogDirections {
    private BulkActionDialogDirections() {
    }

    public static BulkActionDialogDirections$ActionToInboxSearch actionToInboxSearch(TypeItem typeItem) {
        return new BulkActionDialogDirections$ActionToInboxSearch(typeItem, null);
    }
}

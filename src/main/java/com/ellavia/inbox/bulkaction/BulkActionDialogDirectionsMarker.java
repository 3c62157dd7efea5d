/*
 * Token type whose package-private constructor limits who can call the public action constructor.
 */
package com.ellavia.inbox.bulkaction;

class BulkActionDialogDirectionsMarker {
  BulkActionDialogDirectionsMarker() {
  }
}

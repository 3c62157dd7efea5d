/*
 * Contract the sheet's component is cast to before inject runs on attach.
 */
package com.ellavia.attendance;

public interface GeoLocationApprovalSheetDialog_GeneratedInjector {
    void inject();
}

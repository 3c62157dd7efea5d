package com.ellavia.inbox.details.hrNotification;

/**
 * The HR notification's action; it builds HrNotificationFragmentDirections$ActionOnFeatureImplement
 * through the public constructor that takes the marker HrNotificationFragmentDirections$1.
 */
public class HrNotificationFragmentDirections {
    private HrNotificationFragmentDirections() {
    }

    public static HrNotificationFragmentDirections$ActionOnFeatureImplement actionOnFeatureImplement(String titleMessage) {
        return new HrNotificationFragmentDirections$ActionOnFeatureImplement(titleMessage, null);
    }
}

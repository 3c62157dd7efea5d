/*
 * Empty marker type whose only shown use is as the extra parameter of the public
 * ActionOnFeatureImplement constructor.
 */
package com.ellavia.inbox.details.hrNotification;

class HrNotificationFragmentDirections$1 {
}

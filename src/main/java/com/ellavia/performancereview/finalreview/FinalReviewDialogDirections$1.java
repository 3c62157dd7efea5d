/*
 * Empty class serving as the extra parameter type of the public action constructor.
 */
package com.ellavia.performancereview.finalreview;

class FinalReviewDialogDirections$1 {
}

/*
 * Empty class used as the marker parameter type of ActionToCheersDialog's public constructor.
 */
package com.ellavia.tasks.action;

class CommentListDialogDirections$1 {
}

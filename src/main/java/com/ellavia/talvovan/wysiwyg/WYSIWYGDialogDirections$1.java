/*
 * Empty class used only as the type of an extra constructor parameter.
 */
package com.ellavia.talvovan.wysiwyg;

class WYSIWYGDialogDirections$1 {
}

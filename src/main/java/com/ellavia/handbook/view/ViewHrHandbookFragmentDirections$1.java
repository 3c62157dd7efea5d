/*
 * Empty type whose only use here is as the ignored extra parameter of the handbook action's public
 * constructor.
 */
package com.ellavia.handbook.view;

class ViewHrHandbookFragmentDirections$1 {
}

/*
 * Empty class used only as the marker parameter type of the action constructors.
 */
package com.ellavia.hpl;

class HplEmptyDialogDirections$1 {}

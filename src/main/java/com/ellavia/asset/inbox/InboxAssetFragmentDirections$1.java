/*
 * Empty marker type that gives ActionToActionDialog's public constructor its own signature.
 */
package com.ellavia.asset.inbox;

class InboxAssetFragmentDirections$1 {}

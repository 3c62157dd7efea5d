/*
 * Empty type used only as the ignored second parameter of ActionProfileCommentDialog's public
 * constructor.
 */
package com.ellavia.inbox.details.profile;

class VelteLinFragmentDirections$1 {
}

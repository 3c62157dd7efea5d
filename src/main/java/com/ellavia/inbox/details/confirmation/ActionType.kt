/*
 * Names the three outcomes the comment dialog picks its title by.
 */
package com.ellavia.inbox.details.confirmation

enum class ActionType {
    Confirm,
    Extend,
    Terminate
}

/*
 * Names three kinds of change to an entry: adding, editing or removing it.
 */
package com.ellavia.travel.travelRequest

enum class ActionTypeTravel{
    ADD,EDIT,REMOVE
}

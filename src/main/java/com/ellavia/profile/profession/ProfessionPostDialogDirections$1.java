/*
 * Empty type whose only use here is as an extra parameter of ActionToProfessionForm's public
 * constructor.
 */
package com.ellavia.profile.profession;

public class ProfessionPostDialogDirections$1 {
}

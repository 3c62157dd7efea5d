/*
 * Declares an empty class that holds no members, state or logic.
 */
package com.ellavia.locationtracker.di

class UseCaseModule

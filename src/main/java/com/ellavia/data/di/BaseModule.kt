/*
 * Empty module class; every factory in this package takes an instance of it.
 */
package com.ellavia.data.di

class BaseModule

/*
 * Empty class whose instances the use-case factories take as their module argument.
 */
package com.ellavia.data.di

class UseCasesModule

/*
 * An empty class whose instance each UserModule provider method receives as its first argument.
 */
package com.ellavia.data.di

class UserModule

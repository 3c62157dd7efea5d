/*
 * Exception with no message or cause, so callers can tell it apart only by its type.
 */
package com.ellavia.domain.location

class MockLocationException : Exception()

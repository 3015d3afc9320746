/*
 * An empty abstract base class with no members, serving only as a common supertype.
 */
package com.cysalor.npayment.base

abstract class LoggingEvent

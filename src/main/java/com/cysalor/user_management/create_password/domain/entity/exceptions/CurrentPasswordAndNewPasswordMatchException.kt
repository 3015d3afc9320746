/*
 * Singleton Throwable with no message; callers identify this failure by its type.
 */
package com.cysalor.user_management.create_password.domain.entity.exceptions

object CurrentPasswordAndNewPasswordMatchException : Throwable()

/*
 * Dagger qualifier separating one NAAuthNetwork binding from same-typed ones.
 */
package com.cysalor.practice.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApiAuth

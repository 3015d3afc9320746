/*
 * Dagger map key that indexes multibound entries by ViewModel class, usable on functions and
 * property accessors.
 */
package com.cysalor.rx.di

import androidx.lifecycle.ViewModel

import dagger.MapKey

import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.PROPERTY_GETTER
)
annotation class CysalorViewModelKey(val value: KClass<out ViewModel>)

/*
 * Field marker kept at runtime so reflection can detect it.
 */
package com.cysalor.practice.core.di

import kotlin.annotation.AnnotationTarget

@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(AnnotationTarget.FIELD)
annotation class Exclude

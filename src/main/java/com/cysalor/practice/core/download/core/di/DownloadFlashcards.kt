/*
 * Runtime-retained, documented qualifier annotation for telling apart same-typed injected
 * bindings.
 */
package com.cysalor.practice.core.download.core.di

import java.lang.annotation.Documented

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Documented
annotation class DownloadFlashcards

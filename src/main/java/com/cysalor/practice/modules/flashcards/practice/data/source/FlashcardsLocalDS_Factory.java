/*
 * Creates FlashcardsLocalDS from a single Gson dependency. get() resolves the Gson Provider and
 * passes the value to newInstance, which calls the constructor. create wraps a Provider into a new
 * factory.
 */
package com.cysalor.practice.modules.flashcards.practice.data.source;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlashcardsLocalDS_Factory implements Factory<FlashcardsLocalDS> {
  private final Provider<Gson> gsonProvider;

  public FlashcardsLocalDS_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FlashcardsLocalDS get() {
    // A new FlashcardsLocalDS is constructed on every call.
    return newInstance(gsonProvider.get());
  }

  public static FlashcardsLocalDS_Factory create(Provider<Gson> gsonProvider) {
    return new FlashcardsLocalDS_Factory(gsonProvider);
  }

  public static FlashcardsLocalDS newInstance(Gson gson) {
    return new FlashcardsLocalDS(gson);
  }
}

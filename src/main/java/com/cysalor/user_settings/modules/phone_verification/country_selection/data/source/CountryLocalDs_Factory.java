/*
 * Creates CountryLocalDs from a Gson instance and the Android Application, taking both from
 * providers on each get() and passing them to the constructor through newInstance.
 */
package com.cysalor.user_settings.modules.phone_verification.country_selection.data.source;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryLocalDs_Factory implements Factory<CountryLocalDs> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CountryLocalDs_Factory(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CountryLocalDs get() {
    // Each call resolves Gson first and the Application second, then builds a new data source; no
    // instance is kept between calls.
    return newInstance(gsonProvider.get(), applicationProvider.get());
  }

  public static CountryLocalDs_Factory create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CountryLocalDs_Factory(gsonProvider, applicationProvider);
  }

  public static CountryLocalDs newInstance(Gson gson, Application application) {
    return new CountryLocalDs(gson, application);
  }
}

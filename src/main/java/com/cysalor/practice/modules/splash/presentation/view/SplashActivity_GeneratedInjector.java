/*
 * Declares the single hook through which a SplashActivity receives its injected members.
 */
package com.cysalor.practice.modules.splash.presentation.view;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}

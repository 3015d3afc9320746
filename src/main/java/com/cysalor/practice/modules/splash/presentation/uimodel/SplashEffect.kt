/*
 * Splash screen effects; Finish makes SplashActivity start the root flow and close itself.
 */
package com.cysalor.practice.modules.splash.presentation.uimodel

sealed class SplashEffect {
    object Finish : SplashEffect()
}

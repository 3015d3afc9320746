/*
 * Host callbacks that report screen orientation as an Int and signal that configurations were
 * updated.
 */
package com.cysalor.user_configuration.contract

interface UserConfigurationResultContract {

    fun getScreenOrientation(): Int

    fun onConfigurationsUpdated()
}

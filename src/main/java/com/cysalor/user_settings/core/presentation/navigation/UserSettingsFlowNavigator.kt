/*
 * Shows the settings dialog and moves between its screens by destination id. The dialog reference
 * is kept so closeUserSettingsDialog can dismiss it later. The dismiss listener resets that
 * reference to null, so a later open builds a fresh dialog. navController is assigned from outside
 * and must be set before any open screen call, or the lateinit access throws.
 */
package com.cysalor.user_settings.core.presentation.navigation

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import com.cysalor.core.extension.isNull
import com.cysalor.user_settings.R
import com.cysalor.user_settings.core.presentation.view.dialog.UserSettingsDialog
import javax.inject.Inject

class UserSettingsFlowNavigator @Inject constructor() {
    private  var userSettingDialog : UserSettingsDialog ?= null
    lateinit var navController: NavController
    fun openUserSettingsDialog(context: Context){
        userSettingDialog.isNull {
            userSettingDialog = UserSettingsDialog.newInstance()
            // The context must be an AppCompatActivity; any other Context makes this cast throw
            // ClassCastException.
            userSettingDialog?.show((context as AppCompatActivity).supportFragmentManager,UserSettingsDialog::class.java.name)
            userSettingDialog?.onDismissListener = {
                userSettingDialog = null
            }
        }
    }

    fun openProfileScreen(){
        navController.navigate(R.id.fragmentEditProfile)
    }

    fun openChangePasswordScreen(){
        navController.navigate(R.id.fragmentChangePassword)
    }

    fun openLanguageScreen(){
        navController.navigate(R.id.fragmentLanguage)
    }

    fun openAccountManagementFragment(){
        navController.navigate(R.id.fragmentAccountManagement)
    }

    fun openDeactivateFragment(){
        navController.navigate(R.id.fragmentDeactivateUser)
    }

    fun openDeleteFragment(){
        navController.navigate(R.id.fragmentDeleteUser)
    }

    fun closeUserSettingsDialog() = userSettingDialog?.dismiss()

}

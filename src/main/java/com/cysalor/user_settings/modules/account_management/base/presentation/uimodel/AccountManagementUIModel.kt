package com.cysalor.user_settings.modules.account_management.base.presentation.uimodel

package com.cysalor.user_settings.core.presentation.uimodel

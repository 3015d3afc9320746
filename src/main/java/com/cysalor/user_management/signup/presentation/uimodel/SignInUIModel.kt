package com.cysalor.user_management.signup.presentation.uimodel

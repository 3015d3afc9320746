package com.cysalor.user_management.signin.social.presentation.uimodel

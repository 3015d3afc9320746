package com.cysalor.practice.modules.cart.practice_warning.presentation.uimodel

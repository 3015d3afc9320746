package com.cysalor.practice.modules.cart.cart.presentation.uimodel

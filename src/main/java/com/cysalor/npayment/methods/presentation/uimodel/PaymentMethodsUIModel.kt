package com.cysalor.npayment.methods.presentation.uimodel

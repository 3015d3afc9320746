package com.cysalor.npayment.withdraw.presentation.uimodel

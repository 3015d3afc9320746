package com.cysalor.coroutines.base.presentation.viewmodel

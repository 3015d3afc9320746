package com.cysalor.rx.base.presentation.viewmodel

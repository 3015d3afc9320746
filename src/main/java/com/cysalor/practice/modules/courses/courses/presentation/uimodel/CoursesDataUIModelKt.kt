package com.cysalor.practice.modules.courses.courses.presentation.uimodel

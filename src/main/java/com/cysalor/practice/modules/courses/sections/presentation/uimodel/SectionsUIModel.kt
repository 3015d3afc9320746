package com.cysalor.practice.modules.courses.sections.presentation.uimodel

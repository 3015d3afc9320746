package com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel

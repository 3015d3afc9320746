package com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel

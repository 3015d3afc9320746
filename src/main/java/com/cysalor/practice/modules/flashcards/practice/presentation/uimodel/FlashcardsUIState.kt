package com.cysalor.practice.modules.flashcards.practice.presentation.uimodel

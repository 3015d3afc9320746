package com.cysalor.user_management.core.domain.interactor

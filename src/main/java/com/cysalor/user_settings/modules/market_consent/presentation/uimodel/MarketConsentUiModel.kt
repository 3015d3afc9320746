package com.cysalor.user_settings.modules.market_consent.presentation.uimodel

package com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.uimodel

// No ui model currently to be sent

/*
 * Names the generic UIModel wrapper specialised to EmailVerificationDataUIModel for this screen.
 */
package com.cysalor.user_management.verification.presentation.uimodel

import com.cysalor.rx.base.presentation.uimodel.UIModel

typealias EmailVerificationUIModel = UIModel<EmailVerificationDataUIModel>

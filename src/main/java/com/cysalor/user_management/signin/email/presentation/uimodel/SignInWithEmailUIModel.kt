/*
 * Aliases the generic UIModel wrapper to this feature's render data.
 */
package com.cysalor.user_management.signin.email.presentation.uimodel

import com.cysalor.rx.base.presentation.uimodel.UIModel

typealias SignInWithEmailUIModel = UIModel<SignInWithEmailDataUIModel>

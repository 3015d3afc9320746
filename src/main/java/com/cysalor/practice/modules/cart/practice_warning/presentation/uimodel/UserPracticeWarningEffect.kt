/*
 * One-off effects for the practice warning; each is a data-free singleton object, so instances
 * compare by identity.
 */
package com.cysalor.practice.modules.cart.practice_warning.presentation.uimodel

sealed class UserPracticeWarningEffect {
    object Dismiss : UserPracticeWarningEffect()
    object ShowIsAlreadyAddedToCartAlert : UserPracticeWarningEffect()
    object ShowIsAlreadyPurchasedAlert : UserPracticeWarningEffect()
    object FinishPracticing : UserPracticeWarningEffect()
}

/*
 * Payment method choices that a PaymentParam can carry.
 */
package com.cysalor.npayment.core.domain.entity

enum class PaymentMethodType {
    NONE, FAWRY, WALLET, CARD
}

package com.cysalor.npayment.core.contract

import io.reactivex.rxjava3.core.Single

/**
 * Payment dependencies, provides language and userId
 *
 */
interface PaymentDependenciesContract {
    /**
     * User Language
     */
    val language: Single<String>
    /**
     * user Id
     */
    val userId: Single<String>
}

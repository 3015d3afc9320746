/*
 * Validates a promo code with the server for the current user. The user id arrives asynchronously
 * from the dependencies contract, then the request goes through the remote data source. The
 * inherited execute helper receives that call, a mapper from the response data to the domain
 * entity, and a map from HTTP status codes to domain exceptions.
 */
package com.cysalor.npayment.promocode.data.repository

import com.cysalor.npayment.base.data.repository.BasePaymentRepository
import com.cysalor.npayment.core.contract.PaymentDependenciesContract
import com.cysalor.npayment.promocode.data.model.mapper.toEntity
import com.cysalor.npayment.promocode.data.model.mapper.toRequest
import com.cysalor.npayment.promocode.data.source.PromoCodeRemoteDS
import com.cysalor.npayment.promocode.domain.entity.PromoCodeValidationEntity
import com.cysalor.npayment.promocode.domain.entity.ValidatePromoCodeParam
import com.cysalor.npayment.promocode.domain.exception.ExpiredPromoCodeException
import com.cysalor.npayment.promocode.domain.exception.NotValidPromoCodeException
import com.cysalor.npayment.promocode.domain.repository.PromoCodeRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

internal class PromoCodeRepositoryImpl @Inject constructor(
    private val promoCodeRemoteDS: PromoCodeRemoteDS,
    private val paymentDependenciesContract: PaymentDependenciesContract
) : BasePaymentRepository(), PromoCodeRepository {
    override fun validatePromoCode(param: ValidatePromoCodeParam): Single<PromoCodeValidationEntity> {
        // The request is only built once userId emits, so a failing userId Single fails the result
        // without any network call.
        return paymentDependenciesContract.userId.flatMap { userId ->
            execute(
                promoCodeRemoteDS.validatePromoCode(param.toRequest(), userId), { it.data.toEntity() },
                // HTTP status codes mapped to promo code errors
                hashMapOf(
                    404 to NotValidPromoCodeException,
                    403 to ExpiredPromoCodeException
                )
            )
        }
    }
}

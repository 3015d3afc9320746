/*
 * Gives the cart module the signed-in user's identifier paired with the profile country, built by
 * combining two use case results. CartDependenciesContractModule binds it to
 * CartDependenciesContract.
 */
package com.cysalor.practice.core.contract.cart

import com.cysalor.practice.modules.cart.core.contract.CartDependenciesContract
import com.cysalor.practice.modules.user.profile.domain.interactor.GetUserProfileCountry
import com.cysalor.user_management.core.domain.interactor.GetUserDataUseCase
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

@Suppress("SpreadOperator")
class CartDependenciesContractImpl @Inject constructor(
        private val getUserDataUseCase: GetUserDataUseCase,
        private val getUserProfileCountry: GetUserProfileCountry
) : CartDependenciesContract {
    /**
     * Each access of the getter builds a new zipped Single. It emits only after both sources
     * succeed, and it fails if either one fails.
     */
    override val userIdentifier: Single<Pair<String, String>> get() =
            getUserDataUseCase(Unit)
                    .zipWith(getUserProfileCountry.invoke(Unit)) { userEntity, country ->
                        Pair(userEntity.userIdentifier, country)
                    }
}

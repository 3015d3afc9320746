package com.cysalor.practice.modules.cart.core.contract

import io.reactivex.rxjava3.core.Single

/**
 * The cart repository reads this pair as (user name, country).
 */
interface CartDependenciesContract {
    /*
    * Required for fetching relevant data based on current user
    * */
    val userIdentifier: Single<Pair<String, String>>
}

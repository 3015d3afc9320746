/*
 * Emits which background image to show, paired with a flag. If no images are configured, the
 * stream emits the default image once, flagged false, and completes. Otherwise it emits the
 * default image flagged true, then cycles through the images forever at a rate of one every
 * fadingTime seconds.
 */
package com.cysalor.user_management.core.domain.interactor

import com.cysalor.rx.base.domain.interactor.FlowableUseCase
import com.cysalor.rx.core.extension.flatMapIf
import com.cysalor.user_management.core.contract.UserManagementConfigurationsContract

import io.reactivex.rxjava3.core.Flowable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class GetCurrentBackgroundImageUseCase @Inject constructor(
    private val contract: UserManagementConfigurationsContract
) : FlowableUseCase<Unit, Pair<Int, Boolean>>() {

    override operator fun invoke(params: Unit): Flowable<Pair<Int, Boolean>> {
        return Flowable.just(contract.backgroundSettings.images).flatMapIf(
            predicate = List<Int>::isEmpty,
            ifMapper = { Flowable.just(Pair(contract.backgroundSettings.defaultImage, false)) },
            elseMapper = { getCurrentImage() }
        )
    }

    /**
     * zipWith pairs each interval tick with the next image and completes after the last one, so
     * repeat resubscribes to both; with images [a, b] and fadingTime 5, the output is the default
     * at once, then a at 5s, b at 10s, a at 15s.
     */
    private fun getCurrentImage(): Flowable<Pair<Int, Boolean>> = Flowable.concat(
        Flowable.just(contract.backgroundSettings.defaultImage to true),
        Flowable.interval(
            contract.backgroundSettings.fadingTime,
            TimeUnit.SECONDS
        ).zipWith(
            Flowable.fromIterable(contract.backgroundSettings.images)
        ) { _, integer -> integer to true }.repeat()
    )
}

/*
 * Turns two user-status streams into one-off UI effects that callers collect from
 * userStatusEffect. Both streams are subscribed as soon as the object is built. When either stream
 * reports a deleted or deactivated user, deleteUser runs before the value moves on, and the value
 * is then mapped to a UserStatusEffect. Each effect is emitted from its own coroutine, and stream
 * errors are only logged.
 */
package com.cysalor.practice.modules.user.user_status.presentation.viewmodel

import com.cysalor.practice.core.exceptions.UserDeactivatedException
import com.cysalor.practice.core.exceptions.UserDeletedException
import com.cysalor.practice.modules.user.user_status.domain.interactor.ObserveUserStatusUseCase
import com.cysalor.practice.modules.user.user_status.exception.UserProfileNotFoundException
import com.cysalor.practice.modules.user.user_status.presentation.uimodel.UserStatusEffect
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.core.extension.flatMapIf
import com.cysalor.rx.core.extension.flatMapPublisher
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_configuration.domain.interactor.DeleteConfigurationProfileUseCase
import com.cysalor.user_management.core.domain.entity.UserStatus
import com.cysalor.user_management.core.domain.interactor.DeleteUserUseCase
import com.cysalor.user_management.core.domain.interactor.GetUserStatusUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

import timber.log.Timber

class UserStatusViewModel @Inject constructor(
    private val observeUserStatusUseCase: ObserveUserStatusUseCase,
    private val deleteUserUseCase: DeleteUserUseCase,
    private val deleteConfigurationProfileUseCase: DeleteConfigurationProfileUseCase,
    private val getUserStatusUseCase: GetUserStatusUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
) {

    /**
     * With default arguments this flow has no replay or buffer, so an effect emitted while nothing
     * is collecting is lost.
     */
    val userStatusEffect = MutableSharedFlow<UserStatusEffect>()

    /**
     * Subscribing here means any status that arrives before a collector is attached produces an
     * effect nobody receives.
     */
    init {
        observeUserStatus()
        observeFireStoreUserStatus()
    }

    private fun updateEffect(effect: UserStatusEffect) {
        // The Rx callback cannot suspend, so each emit runs in a launched coroutine and the
        // callback returns at once.
        GlobalScope.launch {
            userStatusEffect.emit(effect)
        }
    }

    // Removes the local user and then its configuration profile
    private fun deleteUser(): Completable {
        return deleteUserUseCase.invoke(Unit)
        .andThen(Completable.defer {
            deleteConfigurationProfileUseCase.invoke(Unit)
        })
    }

    private fun observeUserStatus() {
        observeUserStatusUseCase.invoke(Unit)
            // A deleted or deactivated user is removed locally before the status is passed on
            .flatMapIf({ it is UserDeletedException || it is UserDeactivatedException }, {
                deleteUser().flatMapPublisher {
                    Flowable.just(it)
                }
            })
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({
                // Values are matched by equality against these exception objects. For example,
                // UserDeletedException first passes through deleteUser and then yields
                // UserDeleted. Any other value yields no effect.
                when(it) {
                    UserProfileNotFoundException -> {
                        updateEffect(UserStatusEffect.UserProfileNotFound)
                    }
                    UserDeactivatedException -> {
                        updateEffect(UserStatusEffect.UserDeactivated)
                    }
                    UserDeletedException -> {
                        updateEffect(UserStatusEffect.UserDeleted)
                    }
                }
            }, {
                // In Rx an error ends the subscription, so this stream reports no further statuses
                // after this log.
                Timber.d(it.toString())
            })
    }

    private fun observeFireStoreUserStatus() {
        getUserStatusUseCase.invoke(Unit)
            // A deleted or deactivated user is removed locally before the status is passed on
            .flatMapIf({ it == UserStatus.DeActivated || it == UserStatus.DELETED }, {
                deleteUser().flatMapPublisher {
                    Flowable.just(it)
                }
            })
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({
                when (it) {
                    UserStatus.DeActivated -> {
                        updateEffect(UserStatusEffect.UserDeactivated)
                    }
                    UserStatus.DELETED -> {
                        updateEffect(UserStatusEffect.UserDeleted)
                    }
                    else -> {}
                }
            }, {
                // As above, the first error stops this stream for the life of the object.
                Timber.d("AppDebug, error: $it")
            })
    }
}

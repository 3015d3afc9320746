/*
 * Wraps Single, Flowable and Completable requests from subclasses in a shared pipeline that maps
 * successful values and turns failures into domain exceptions. Each execute overload hands its
 * errorMappings to the rx execute extension and also uses them in the error lambda, which calls
 * attachDomainError on the incoming error. The Single and Flowable overloads then run the mapped
 * result through flatMapIf with emptyPredicate, producing an EmptyResultException error.
 * getUserManagementErrorMappers supplies a ready-made mapping table that callers can pass as
 * errorMappings.
 */
package com.cysalor.user_management.base.data.repository

import com.cysalor.networkmanager.domain.excepation.DomainException
import com.cysalor.networkmanager.domain.excepation.EmptyResultException
import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.rx.base.data.execute
import com.cysalor.rx.core.extension.flatMapIf
import com.cysalor.user_management.core.domain.exception.AccountAlreadyExistWithAnotherAppException
import com.cysalor.user_management.core.domain.exception.AccountAlreadyExistWithAppleException
import com.cysalor.user_management.core.domain.exception.AccountAlreadyExistWithFacebookException
import com.cysalor.user_management.core.domain.exception.AccountAlreadyExistWithGoogleException
import com.cysalor.user_management.core.domain.exception.ConfirmationCodeExpiredException
import com.cysalor.user_management.core.domain.exception.ConfirmationCodeNotExpiredException
import com.cysalor.user_management.core.domain.exception.EmailAlreadyExistException
import com.cysalor.user_management.core.domain.exception.EmailNotExistException
import com.cysalor.user_management.core.domain.exception.EmailNotValidException
import com.cysalor.user_management.core.domain.exception.EmailOrPasswordIncorrectException
import com.cysalor.user_management.core.domain.exception.InvalidEntryException
import com.cysalor.user_management.core.domain.exception.PasswordContainsBlankSpacesException
import com.cysalor.user_management.core.domain.exception.PasswordLengthException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * Open so that feature repositories can subclass it and call these helpers on their own requests.
 */
open class BaseUserManagementRepository {

    /**
     * With the defaults, errorMappings is empty and emptyPredicate returns false for every mapped
     * value.
     */
    fun <T, R> execute(
        request: Single<T>,
        successMapper: (T) -> R,
        errorMappings: Map<Int, DomainException> = emptyMap(),
        emptyPredicate: (R) -> Boolean = { false }
    ): Single<R> {
        // The same errorMappings instance feeds both the extension and attachDomainError, so a
        // single table drives all error translation.
        return request
            .execute(successMapper, errorMappings) { next, _ -> next.attachDomainError(errorMappings) }
            .flatMapIf(emptyPredicate) { Single.error(EmptyResultException) }
    }

    /**
     * Mirrors the Single overload for streams, and its mapping and empty check are applied to each
     * emitted item.
     */
    fun <T, R> execute(
        request: Flowable<T>,
        successMapper: (T) -> R,
        errorMappings: Map<Int, DomainException> = emptyMap(),
        emptyPredicate: (R) -> Boolean = { false }
    ): Flowable<R> {
        return request
            .execute(successMapper, errorMappings) { next, _ -> next.attachDomainError(errorMappings) }
            .flatMapIf(emptyPredicate, { Flowable.error(EmptyResultException) },
                { Flowable.error(EmptyResultException) })
    }

    /**
     * Completable emits no value, so this overload takes no successMapper or emptyPredicate and
     * only translates errors.
     */
    fun execute(
        request: Completable,
        errorMappings: Map<Int, DomainException> = emptyMap()
    ): Completable {
        return request
            .execute(errorMappings) { next, _ -> next.attachDomainError(errorMappings) }
    }

    // Maps backend error codes to user-management domain exceptions
    fun getUserManagementErrorMappers(): Map<Int, DomainException> {
        // Codes missing from this table have no entry, and entry order is irrelevant for lookup,
        // so 19 preceding 17 changes nothing.
        return mapOf(
            4 to EmailNotValidException,
            8 to PasswordContainsBlankSpacesException,
            12 to ConfirmationCodeNotExpiredException,
            14 to InvalidEntryException,
            15 to EmailNotExistException,
            16 to ConfirmationCodeExpiredException,
            19 to PasswordLengthException,
            17 to EmailAlreadyExistException,
            32 to EmailOrPasswordIncorrectException,
            34 to AccountAlreadyExistWithGoogleException,
            36 to AccountAlreadyExistWithFacebookException,
            37 to AccountAlreadyExistWithAppleException,
            48 to AccountAlreadyExistWithAnotherAppException
        )
    }

}

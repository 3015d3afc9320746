/*
 * Declares account deactivation and deletion, each a Completable that signals only completion or
 * error.
 */
package com.cysalor.user_settings.modules.account_management.core.domain.repository

import io.reactivex.rxjava3.core.Completable

interface AccountManagementRepository {
  fun deactivateUser(): Completable

  fun deleteUser(): Completable
}

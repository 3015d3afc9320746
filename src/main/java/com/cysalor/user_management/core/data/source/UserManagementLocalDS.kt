/*
 * Each method defers its SharedPreferences work until subscription by wrapping it in a Completable
 * or Single. The user is stored as one Gson JSON string under USER_DATA. A save therefore replaces
 * any earlier user, and a delete removes the entry.
 */
package com.cysalor.user_management.core.data.source

import android.content.SharedPreferences
import com.google.gson.Gson
import com.cysalor.user_management.core.domain.entity.UserEntity
import com.cysalor.user_management.core.domain.exception.UserIsNotExistException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Keeps the signed-in user as JSON in the shared preferences.
 */
class UserManagementLocalDS @Inject constructor(
    private val sharedPref: SharedPreferences,
    private val gson: Gson,
) {

    companion object {
        private const val USER_DATA = "USER_DATA"
    }

    fun saveUserData(userEntity: UserEntity): Completable =
        Completable.fromCallable {
            with(sharedPref.edit()) {
                putString(USER_DATA, gson.toJson(userEntity))
                // commit writes synchronously on the subscribing thread, so the Completable
                // completes only after the write has returned.
                commit()
            }
        }

    fun getUserData(): Single<UserEntity> =
        Single.create { s ->
            val user = gson.fromJson(sharedPref.getString(USER_DATA, null), UserEntity::class.java)
            // With no stored entry, getString gives null and Gson turns that into a null user, so
            // an absent or deleted user surfaces as UserIsNotExistException.
            if (user == null)
                s.onError(UserIsNotExistException)
            else
                s.onSuccess(user)
        }

    /**
     * After this completes, getUserData fails with UserIsNotExistException until the next save.
     */
    fun deleteUserData(): Completable =
        Completable.fromCallable {
            with(sharedPref.edit()) {
                remove(USER_DATA)
                commit()
            }
        }
}

/*
 * Defines the storage contract for the app language: two reads that return a LanguageEnum, a save
 * that takes a code string, and an update flag with a setter and a query.
 */
package com.cysalor.practice.core.language.domain.repository

import com.cysalor.practice.core.language.domain.entity.LanguageEnum

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface LanguageRepository {

	fun saveLanguage(code: String): Completable
	fun getLanguageField(): Single<LanguageEnum>
	fun getActualSavedLanguageField(): Single<LanguageEnum>
	fun setLanguageUpdate(isUpdated: Boolean): Completable
	fun shouldUpdateLanguage(): Single<Boolean>
}

/*
 * Declares the contract for loading a course's units as an RxJava Single, which emits one result
 * or an error.
 */
package com.cysalor.practice.modules.courses.units.domain.repository

import com.cysalor.practice.modules.courses.units.domain.entitiy.UnitsDataEntity

import io.reactivex.rxjava3.core.Single

interface UnitsRepository {
    /**
     * Get units
     * @param courseId for request
     */
    fun getUnits(courseId: String): Single<UnitsDataEntity>
}

/*
 * Mirrors the per-user Firestore document. The default value lets Firestore construct it without
 * arguments.
 */
package com.cysalor.practice.modules.payment.payment_status.data.repository

data class PurchasedCourses(
    val purchased_courses: List<Long> = emptyList()
)

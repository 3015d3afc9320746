/*
 * Room entity for the Courses table, holding one row per course and user.
 */
package com.cysalor.practice.core.cache.database.courses.dto

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.Index

/**
 * The composite key of id and userId lets one course id appear once per user, and the userId index
 * helps queries that filter by user.
 */
@Entity(
    tableName = "Courses",
    indices = [Index(value = ["userId"])],
    primaryKeys = ["id", "userId"]
)
data class CourseDto(
    @NonNull
    val id: String,
    @NonNull
    val userId: String,
    val name: String,
    val amount: String,
    val currency: String,
    val linkedShoppingCartId: String?,
    val profileId: String,
    val profilePath: String,
    val courseImageUrl: String?,
    var isPurchased: Boolean,
    val isAddToCart: Boolean = false,
    val country: String,
    val scheme: String,
)

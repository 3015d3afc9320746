/*
 * Maps courses between the domain entity, the remote response and the cached database DTO. The two
 * toDto functions take a Triple whose first, second and third values become the DTO's userId,
 * profileId and profilePath, plus the country. toEntity reverses the mapping for reading from the
 * cache, so amount goes to a string and back to a Float.
 */
package com.cysalor.practice.modules.courses.courses.data.model.mapper

import com.cysalor.practice.core.cache.database.courses.dto.CourseDto
import com.cysalor.practice.modules.courses.courses.data.model.CourseResponse
import com.cysalor.practice.modules.courses.courses.domain.entity.CourseEntity

/**
 * Copies the cart and purchase flags as they are, and turns amount into its string form (12.5f
 * becomes "12.5") so toEntity can parse it back.
 */
fun CourseEntity.toDto(userData :Triple<String,String,String>,country :String) =
    CourseDto(
        id = id,
        userId = userData.first,
        name = title,
        amount = amount.toString(),
        currency = currency,
        linkedShoppingCartId = linkedShoppingCartIdentifier,
        profileId = userData.second,
        profilePath = userData.third,
        courseImageUrl = icon,
        isPurchased = isPurchased,
        isAddToCart = isInCart,
        country = country,
        scheme = scheme
    )

/**
 * Unlike the entity mapping, isPurchased comes from the server's paymentStatus and is true only
 * when it equals 3. isAddToCart is not passed, so the DTO's default for it applies.
 */
fun CourseResponse.toDto(userData :Triple<String,String,String> , country : String ) : CourseDto {
    return CourseDto(
        id = id,
        userId = userData.first,
        name = title,
        amount = amount.toString(),
        currency = currency,
        linkedShoppingCartId = linkedShoppingCartIdentifier,
        profileId = userData.second,
        profilePath = userData.third,
        courseImageUrl = icon,
        isPurchased = paymentStatus == 3,
        country = country,
        scheme = scheme
    )
}

/**
 * amount.toFloat() throws NumberFormatException if the stored string is not a number. A null
 * courseImageUrl becomes an empty icon string.
 */
fun CourseDto.toEntity() =
    CourseEntity(
        id = id,
        title = name,
        amount = amount.toFloat(),
        currency = currency,
        isInCart = isAddToCart,
        isPurchased = isPurchased,
        linkedShoppingCartIdentifier = linkedShoppingCartId,
        scheme = scheme,
        icon = courseImageUrl ?: ""
    )

/*
 * Converts a cached course record into the cart's domain entity, copying each field one to one;
 * only the add-to-cart flag is renamed, to isAddedToCart.
 */
package com.cysalor.practice.modules.cart.core.data.model.mapper

import com.cysalor.practice.core.cache.database.courses.dto.CourseDto
import com.cysalor.practice.modules.cart.core.domain.CourseCartEntity

fun CourseDto.toCourseCartEntity(): CourseCartEntity {
    return CourseCartEntity(
        id = id,
        name = name,
        amount = amount,
        currency = currency,
        isAddedToCart = isAddToCart,
        country = country,
        isPurchased = isPurchased
    )
}

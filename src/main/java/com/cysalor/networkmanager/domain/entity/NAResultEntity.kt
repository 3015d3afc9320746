/*
 * Serializable wrapper holding one mutable payload of type T.
 */
package com.cysalor.networkmanager.domain.entity

import java.io.Serializable

open class NAResultEntity<T>(var data: T) : Serializable {
}

package com.ellavia.data.base

/**
 * Interface for converting an entity object to a domain model.
 */
interface BaseDto<T> {
    /**
     * Implementations map this object's fields onto the domain type T.
     */
    fun toDomainModel(): T
}

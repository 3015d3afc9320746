/*
 * Download state of a named engine, stored in EngineDto rows.
 */
package com.cysalor.practice.core.cache.database.engine

enum class EngineStatus {
    NOT_DOWNLOADED,
    DOWNLOADED,
    FAILED
}

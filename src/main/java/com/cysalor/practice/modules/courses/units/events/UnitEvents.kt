/*
 * Defines two module-internal event name constants for the units list screen.
 */
package com.cysalor.practice.modules.courses.units.events

internal const val UnitsListView = "Units_List_View"
internal const val UnitsListBack = "Units_List_Back"

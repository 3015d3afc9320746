/*
 * Marker event type that both AppsFlyerIAnalytics and FirebaseIAnalytics log.
 */
package com.cysalor.practice.core.analytics.logging.data.events

import com.cysalor.practice.core.analytics.logging.base.IEvent

interface IEventApp : IEvent

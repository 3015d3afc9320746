/*
 * Declares the closed set of actions a flashcards practice screen can dispatch. Because the class
 * is sealed, a `when` over FlashcardsIntent can cover every case without an else branch. Data
 * classes carry their payloads as values, while the objects are singletons with no arguments.
 */
package com.cysalor.practice.modules.flashcards.practice.presentation.uimodel

import com.cysalor.practice.core.download.core.domain.entity.params.DownloadPackageParam
import com.cysalor.practice.core.download.engine.domain.entity.param.DownloadEngineParam

sealed class FlashcardsIntent {

    data class InitViewWithParamsData(val flashcardsParam: FlashcardsNavigationParam) : FlashcardsIntent()

    data class GetDownloads(val downloadEngineParam: DownloadEngineParam,
                            val downloadPackageParam: DownloadPackageParam): FlashcardsIntent()

    data class SaveFlashcardsLogIntent(val unitId: String, val flashcardsLogs: String): FlashcardsIntent()

    data class GetFlashcardsAudioPath(val audioFileJson: String): FlashcardsIntent()

    data class SendFlashcardsLogEvent(val event: String): FlashcardsIntent()

    /**
     * As an object, every dispatch of this action is the same single instance, with nothing to
     * compare beyond its type.
     */
    object CheckUserStopPracticing : FlashcardsIntent()

    object AllowMarketingConsent : FlashcardsIntent()
    data class Back(val event: String): FlashcardsIntent()
}

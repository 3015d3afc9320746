/*
 * Dagger module wiring the download stack as singletons. One DefaultDownloader feeds one
 * NDownloadManger, which is exposed as IDownloadManger and handed to DownloadsDs, so every
 * injection point shares the same manager and event stream.
 */
package com.cysalor.practice.core.download.core.di

import android.content.Context

import androidx.work.NetworkType

import com.cysalor.downloadmanger.IDownloadManger
import com.cysalor.downloadmanger.NDownloadManger
import com.cysalor.downloadmanger.downloaders.DefaultDownloader
import com.cysalor.practice.core.download.core.data.source.DownloadsDs
import com.cysalor.rx.data.executors.ThreadExecutor

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.core.BackpressureStrategy

import javax.inject.Singleton

@Module
class DownloadModule {

    @Provides
    @Singleton
    fun getSeriesDownloader(@ApplicationContext context: Context) =
        DefaultDownloader(context, NetworkType.NOT_REQUIRED)


    @Provides
    @Singleton
    fun getDownloadManager(
        @ApplicationContext application: Context,
        downloader: DefaultDownloader
    ): IDownloadManger {
        return NDownloadManger(
            application,
            downloader,
            BackpressureStrategy.LATEST
        )
    }

    @Provides
    @Singleton
    fun provideDownloadsDs(
        downloader: IDownloadManger,
        threadExecutor: ThreadExecutor
    ) =
        DownloadsDs(downloader, threadExecutor)
}

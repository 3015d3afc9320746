/*
 * Builds a DownloadConfigurationsRepositoryImpl purely through its constructor from six providers:
 * context, file repository, download manager, remote downloads source, configurations repository
 * and contract. Unlike the ConfigurationsRepositoryImpl factory, nothing is injected after
 * construction. create wraps the providers into a factory, get resolves all six on each call, and
 * newInstance builds from values the caller already holds.
 */
package com.cysalor.user_configuration.data.repository;

import android.content.Context;

import com.cysalor.downloadmanger.IDownloadManger;
import com.cysalor.filemanager.domain.repository.FileRepository;
import com.cysalor.user_configuration.contract.UserConfigurationContract;
import com.cysalor.user_configuration.data.source.DownloadsRemoteDS;
import com.cysalor.user_configuration.domain.repository.ConfigurationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadConfigurationsRepositoryImpl_Factory implements Factory<DownloadConfigurationsRepositoryImpl> {
	private final Provider<Context> contextProvider;

  	private final Provider<FileRepository> fileManagerRepositoryProvider;

  	private final Provider<IDownloadManger> downloadManagerProvider;

  	private final Provider<DownloadsRemoteDS> downloadsRemoteDSProvider;

  	/**
  	 * Typed as the domain repository interface, so this factory is not tied to any particular
  	 * implementation of it.
  	 */
  	private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  	private final Provider<UserConfigurationContract> contractProvider;

  	public DownloadConfigurationsRepositoryImpl_Factory(Provider<Context> contextProvider,
			Provider<FileRepository> fileManagerRepositoryProvider,
			Provider<IDownloadManger> downloadManagerProvider,
      		Provider<DownloadsRemoteDS> downloadsRemoteDSProvider,
			Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      		Provider<UserConfigurationContract> contractProvider) {
    	this.contextProvider = contextProvider;
    	this.fileManagerRepositoryProvider = fileManagerRepositoryProvider;
    	this.downloadManagerProvider = downloadManagerProvider;
    	this.downloadsRemoteDSProvider = downloadsRemoteDSProvider;
    	this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    	this.contractProvider = contractProvider;
  	}

  	@Override
  	public DownloadConfigurationsRepositoryImpl get() {
    	// Each of the six providers is asked once per get call, in the order the constructor
    	// expects; if any of them throws, no instance is built and the exception reaches the
    	// caller.
    	DownloadConfigurationsRepositoryImpl instance = newInstance(contextProvider.get(), fileManagerRepositoryProvider.get(), downloadManagerProvider.get(), downloadsRemoteDSProvider.get(), configurationsRepositoryProvider.get(), contractProvider.get());
    	return instance;
  	}

  	/**
  	 * Parameter order matches the constructor and must stay in step with newInstance; swapping two
  	 * providers of the same type would compile but wire the wrong values.
  	 */
  	public static DownloadConfigurationsRepositoryImpl_Factory create(
      	Provider<Context> contextProvider,
		Provider<FileRepository> fileManagerRepositoryProvider,
		Provider<IDownloadManger> downloadManagerProvider,
      	Provider<DownloadsRemoteDS> downloadsRemoteDSProvider,
		Provider<ConfigurationsRepository> configurationsRepositoryProvider,
		Provider<UserConfigurationContract> contractProvider) {
    	return new DownloadConfigurationsRepositoryImpl_Factory(contextProvider, fileManagerRepositoryProvider, downloadManagerProvider, downloadsRemoteDSProvider, configurationsRepositoryProvider, contractProvider);
  	}

  	/**
  	 * Takes resolved values, so the caller decides where each comes from; the file repository
  	 * argument is the one the factory receives as fileManagerRepositoryProvider.
  	 */
  	public static DownloadConfigurationsRepositoryImpl newInstance(Context context,
    		FileRepository fileRepository,
    		IDownloadManger downloadManager,
    		DownloadsRemoteDS downloadsRemoteDS,
    		ConfigurationsRepository configurationsRepository,
    		UserConfigurationContract contract) {
    	return new DownloadConfigurationsRepositoryImpl(context, fileRepository, downloadManager, downloadsRemoteDS, configurationsRepository, contract);
  	}
}

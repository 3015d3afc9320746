/*
 * Exposes a FileRepository that AppModule builds from a FileRepositoryImp. get() fetches the
 * implementation from its provider and passes it to provideFileRepository, which lets the module
 * return it under the interface type. A null result is rejected with a NullPointerException.
 */
package com.cysalor.practice.core.di;

import com.cysalor.filemanager.data.repository.FileRepositoryImp;
import com.cysalor.filemanager.domain.repository.FileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFileRepositoryFactory implements Factory<FileRepository> {
  private final AppModule module;

  /**
   * Asked afresh on each get(); whether the same FileRepositoryImp comes back each time depends on
   * how this provider is scoped.
   */
  private final Provider<FileRepositoryImp> fileRepositoryProvider;

  public AppModule_ProvideFileRepositoryFactory(AppModule module,
      Provider<FileRepositoryImp> fileRepositoryProvider) {
    this.module = module;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public FileRepository get() {
    return provideFileRepository(module, fileRepositoryProvider.get());
  }

  public static AppModule_ProvideFileRepositoryFactory create(AppModule module,
      Provider<FileRepositoryImp> fileRepositoryProvider) {
    return new AppModule_ProvideFileRepositoryFactory(module, fileRepositoryProvider);
  }

  public static FileRepository provideFileRepository(AppModule instance,
      FileRepositoryImp fileRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileRepository(fileRepository));
  }
}

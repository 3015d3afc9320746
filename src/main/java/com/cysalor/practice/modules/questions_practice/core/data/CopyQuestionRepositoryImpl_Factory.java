/*
 * Creates CopyQuestionRepositoryImpl instances from an Android Context obtained through a
 * Provider.
 */
package com.cysalor.practice.modules.questions_practice.core.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyQuestionRepositoryImpl_Factory implements Factory<CopyQuestionRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public CopyQuestionRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CopyQuestionRepositoryImpl get() {
    // The Context is fetched on every call rather than at construction, so the factory can exist
    // before a Context is available, and each call returns a new repository.
    return newInstance(contextProvider.get());
  }

  public static CopyQuestionRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new CopyQuestionRepositoryImpl_Factory(contextProvider);
  }

  public static CopyQuestionRepositoryImpl newInstance(Context context) {
    return new CopyQuestionRepositoryImpl(context);
  }
}

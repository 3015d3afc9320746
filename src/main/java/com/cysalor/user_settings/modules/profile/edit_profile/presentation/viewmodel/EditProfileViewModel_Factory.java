/*
 * Creates EditProfileViewModel objects on request. The constructor stores providers for the thread
 * executor, the post-execution thread, the user settings contract and the profile logging
 * contract. get() resolves them and passes the results to newInstance, which invokes the view
 * model constructor. The static create() mirrors the constructor, and newInstance can be used
 * directly when the four dependencies already exist.
 */
package com.cysalor.user_settings.modules.profile.edit_profile.presentation.viewmodel;

import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.user_settings.core.contract.event.UserSettingsEventContract;
import com.cysalor.user_settings.core.contract.managament.UserSettingsContract;
import com.cysalor.user_settings.modules.profile.core.presentation.uimodel.ProfileLoggingEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<ThreadExecutor> executorThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Resolved lazily like the other providers; nothing is fetched until get() is called.
   */
  private final Provider<UserSettingsContract> userSettingsContractProvider;

  private final Provider<UserSettingsEventContract<ProfileLoggingEvent>> profileLoggingEventContractProvider;

  public EditProfileViewModel_Factory(Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSettingsContract> userSettingsContractProvider,
      Provider<UserSettingsEventContract<ProfileLoggingEvent>> profileLoggingEventContractProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userSettingsContractProvider = userSettingsContractProvider;
    this.profileLoggingEventContractProvider = profileLoggingEventContractProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Each call yields a new view model. The providers are resolved in argument order, executor
    // first and logging contract last.
    return newInstance(executorThreadProvider.get(), postExecutionThreadProvider.get(), userSettingsContractProvider.get(), profileLoggingEventContractProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSettingsContract> userSettingsContractProvider,
      Provider<UserSettingsEventContract<ProfileLoggingEvent>> profileLoggingEventContractProvider) {
    // Same result as calling the public constructor.
    return new EditProfileViewModel_Factory(executorThreadProvider, postExecutionThreadProvider, userSettingsContractProvider, profileLoggingEventContractProvider);
  }

  public static EditProfileViewModel newInstance(ThreadExecutor executorThread,
      PostExecutionThread postExecutionThread, UserSettingsContract userSettingsContract,
      UserSettingsEventContract<ProfileLoggingEvent> profileLoggingEventContract) {
    // The parameter order here fixes the order of the view model constructor arguments, and get()
    // relies on it.
    return new EditProfileViewModel(executorThread, postExecutionThread, userSettingsContract, profileLoggingEventContract);
  }
}

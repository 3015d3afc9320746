/*
 * Declares the dependency-injection component tree for the application, using Dagger annotations
 * and Hilt's Android component interfaces. SingletonC is the root. Each *BuilderModule names one
 * subcomponent and binds its Builder to the matching Hilt builder interface. Together they give
 * the tree SingletonC → ActivityRetainedC and ServiceC, ActivityRetainedC → ActivityC and
 * ViewModelC, ActivityC → FragmentC and ViewC, and FragmentC → ViewWithFragmentC. A component can
 * inject anything installed in itself or an ancestor, never in a child or a sibling. The
 * entry-point interfaces each component implements are how Hilt's component managers fetch the
 * child builders, so a child is built only after its parent exists.
 */
package com.cysalor.practice.core.application;

import com.cysalor.networkmanager.di.NetworkManagerModule;
import com.cysalor.networkmanager.di.NetworkModule;
import com.cysalor.networkmanager.di.NetworkWithCacheModule;
import com.cysalor.npayment.core.di.PaymentModule;
import com.cysalor.npayment.core.di.PaymentNavigationModule;
import com.cysalor.npayment.core.presentation.view.dialog.PaymentDialog_GeneratedInjector;
import com.cysalor.npayment.core.presentation.view.dialog.PaymentResultDialog_GeneratedInjector;
import com.cysalor.npayment.core.presentation.view.fragment.PaymentFragment_GeneratedInjector;
import com.cysalor.npayment.core.presentation.viewmodel.PaymentViewModel_HiltModules;
import com.cysalor.npayment.fawry.form.di.FawryFormModule;
import com.cysalor.npayment.fawry.form.presentaion.view.FawryFormFragment_GeneratedInjector;
import com.cysalor.npayment.fawry.form.presentaion.viewmodel.FawryFormViewModel_HiltModules;
import com.cysalor.npayment.fawry.summary.presentation.view.PaymentSummaryFragment_GeneratedInjector;
import com.cysalor.npayment.fawry.summary.presentation.viewmodel.FawrySummaryViewModel_HiltModules;
import com.cysalor.npayment.methods.presentation.view.PaymentMethodsFragment_GeneratedInjector;
import com.cysalor.npayment.methods.presentation.viewmodel.PaymentMethodsViewModel_HiltModules;
import com.cysalor.npayment.promocode.di.PromoCodeDataModule;
import com.cysalor.npayment.wallet.presentation.view.WalletFormFragment_GeneratedInjector;
import com.cysalor.npayment.wallet.presentation.viewmodel.WalletFormViewModel_HiltModules;
import com.cysalor.npayment.withdraw.presentation.view.FragmentWithdrawFragment_GeneratedInjector;
import com.cysalor.npayment.withdraw.presentation.viewmodel.PaymentWithdrawViewModel_HiltModules;
import com.cysalor.practice.core.analytics.google_referrer.di.GoogleAnalyticsModule;
import com.cysalor.practice.core.analytics.logging.di.AnalyticsModule;
import com.cysalor.practice.core.cache.di.DatabaseModule;
import com.cysalor.practice.core.contract.cart.CartDependenciesContractModule;
import com.cysalor.practice.core.contract.exam.ExamDependenciesContractModule;
import com.cysalor.practice.core.contract.home.CoursesDependenciesContractModule;
import com.cysalor.practice.core.contract.submit.SubmitDependenciesContractModule;
import com.cysalor.practice.core.custom_views.timer.viewmodel.TimerViewModel_HiltModules;
import com.cysalor.practice.core.di.AppModule;
import com.cysalor.practice.core.di.ExecutorsModule;
import com.cysalor.practice.core.di.NetworkAuthModule;
import com.cysalor.practice.core.di.RootFlowNavigationModule;
import com.cysalor.practice.core.download.core.di.DownloadModule;
import com.cysalor.practice.core.download.core.di.DownloadReposModule;
import com.cysalor.practice.core.download.flashcards.di.DownloadFlashCardsModule;
import com.cysalor.practice.core.download.questions.di.DownloadQuestionsModule;
import com.cysalor.practice.core.language.di.LanguageDataModule;
import com.cysalor.practice.core.language.presentation.viewmodel.LanguageViewModel_HiltModules;
import com.cysalor.practice.core.practice_limit.presentation.view.UserPracticeLimitedReachDialog_GeneratedInjector;
import com.cysalor.practice.core.submit.di.SubmitModule;
import com.cysalor.practice.modules.cart.cart.presentation.view.CartDialog_GeneratedInjector;
import com.cysalor.practice.modules.cart.cart.presentation.view.CartFragment_GeneratedInjector;
import com.cysalor.practice.modules.cart.cart.presentation.viewmodel.CartViewModel_HiltModules;
import com.cysalor.practice.modules.cart.core.di.CartModule;
import com.cysalor.practice.modules.cart.core.di.NavigationModule;
import com.cysalor.practice.modules.cart.practice_warning.presentation.viewmodel.UserPracticeWarningViewModel_HiltModules;
import com.cysalor.practice.modules.courses.core.di.CoursesNavigationModule;
import com.cysalor.practice.modules.courses.courses.di.CoursesModule;
import com.cysalor.practice.modules.courses.courses.presentation.view.CoursesActivity_GeneratedInjector;
import com.cysalor.practice.modules.courses.courses.presentation.viewmodel.CoursesViewModel_HiltModules;
import com.cysalor.practice.modules.courses.sections.di.SectionsModule;
import com.cysalor.practice.modules.courses.sections.presentation.view.SectionsActivity_GeneratedInjector;
import com.cysalor.practice.modules.courses.sections.presentation.viewmodel.SectionsViewModel_HiltModules;
import com.cysalor.practice.modules.courses.units.di.UnitsModule;
import com.cysalor.practice.modules.courses.units.presentation.view.UnitsActivity_GeneratedInjector;
import com.cysalor.practice.modules.courses.units.presentation.viewmodel.UnitsViewModel_HiltModules;
import com.cysalor.practice.modules.flashcards.practice.di.FlashcardsModule;
import com.cysalor.practice.modules.flashcards.practice.presentation.FlashcardsActivity_GeneratedInjector;
import com.cysalor.practice.modules.flashcards.practice.presentation.viewmodel.FlashcardsViewModel_HiltModules;
import com.cysalor.practice.modules.flashcards.submit_logs.di.FlashcardsLogsModule;
import com.cysalor.practice.modules.flashcards.submit_logs.di.UserPracticeLimitModule;
import com.cysalor.practice.modules.payment.di.PaymentEndPointContractModule;
import com.cysalor.practice.modules.payment.di.PaymentLoggingContractModule;
import com.cysalor.practice.modules.payment.di.PaymentResultContractModule;
import com.cysalor.practice.modules.payment.di.PaymentStatusContractModule;
import com.cysalor.practice.modules.payment.di.PaymentWithDrawContractModule;
import com.cysalor.practice.modules.payment.di.PostPaymentSuccessContractModule;
import com.cysalor.practice.modules.payment.di.UserDataModule;
import com.cysalor.practice.modules.payment.payment_status.di.PaymentStatusModule;
import com.cysalor.practice.modules.questions_practice.exams.core.di.ExamModule;
import com.cysalor.practice.modules.questions_practice.exams.core.di.QuestionsModule;
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.view.ExamsLockedDialog_GeneratedInjector;
import com.cysalor.practice.modules.questions_practice.exams.list.di.ExamsModule;
import com.cysalor.practice.modules.questions_practice.exams.list.di.ExamsNavigationModule;
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.view.ExamsActivity_GeneratedInjector;
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.viewmodel.ExamsViewModel_HiltModules;
import com.cysalor.practice.modules.questions_practice.exams.practice.di.ExamPracticeModule;
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.view.ExamPracticeActivity_GeneratedInjector;
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.view.customview.TimeUpDialog_GeneratedInjector;
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel.ExamPracticeViewModel_HiltModules;
import com.cysalor.practice.modules.questions_practice.exams.report.di.ExamReportRepository;
import com.cysalor.practice.modules.questions_practice.exams.report.presentation.view.ExamReportActivity_GeneratedInjector;
import com.cysalor.practice.modules.questions_practice.exams.report.presentation.viewmodel.ExamReportViewModel_HiltModules;
import com.cysalor.practice.modules.questions_practice.worksheet.di.WorksheetModule;
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.view.WorksheetActivity_GeneratedInjector;
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.viewmodel.WorksheetViewModel_HiltModules;
import com.cysalor.practice.modules.splash.presentation.view.SplashActivity_GeneratedInjector;
import com.cysalor.practice.modules.splash.presentation.viewmodel.SplashViewModel_HiltModules;
import com.cysalor.practice.modules.user.configuration.di.UserConfigurationActivityModule;
import com.cysalor.practice.modules.user.configuration.di.UserConfigurationActivityRetainedModule;
import com.cysalor.practice.modules.user.management.di.UserManagementConfigurationsContractModule;
import com.cysalor.practice.modules.user.management.di.UserManagementEndPointContractModule;
import com.cysalor.practice.modules.user.management.di.UserManagementEventContractModule;
import com.cysalor.practice.modules.user.management.di.UserManagementResultContractModule;
import com.cysalor.practice.modules.user.marketing_consent.di.MarketConsentContractModule;
import com.cysalor.practice.modules.user.marketing_consent.di.MarketingConsentViewModelModule;
import com.cysalor.practice.modules.user.phone_verification.di.PhoneVerificationEventsModule;
import com.cysalor.practice.modules.user.phone_verification.di.PhoneVerificationModule;
import com.cysalor.practice.modules.user.profile.di.SetProfileDataModule;
import com.cysalor.practice.modules.user.settings.di.UserSettingsLoggingModule;
import com.cysalor.practice.modules.user.settings.di.UserSettingsNavigationModule;
import com.cysalor.practice.modules.user.settings.di.UserSettingsPresentationModule;
import com.cysalor.practice.modules.user.settings.di.UserSettingsStatusModule;
import com.cysalor.practice.modules.user.user_status.di.UserStatusModule;
import com.cysalor.user_configuration.di.ConfigurationDownloadModule;
import com.cysalor.user_configuration.di.ConfigurationModule;
import com.cysalor.user_configuration.presentation.view.activity.ConfigurationActivity_GeneratedInjector;
import com.cysalor.user_configuration.presentation.view.dialog.ConfigurationDialog_GeneratedInjector;
import com.cysalor.user_configuration.presentation.view.dialog.ConfigurationOptionsDialog_GeneratedInjector;
import com.cysalor.user_configuration.presentation.view.fragment.ConfigurationFragment_GeneratedInjector;
import com.cysalor.user_configuration.presentation.viewmodel.ConfigurationsViewModel_HiltModules;
import com.cysalor.user_management.core.di.UserManagementDataModule;
import com.cysalor.user_management.core.di.UserManagementModule;
import com.cysalor.user_management.core.di.UserManagementNavigationModule;
import com.cysalor.user_management.core.presentation.view.UserManagementActivity_GeneratedInjector;
import com.cysalor.user_management.core.presentation.viewmodel.UserManagementViewModel_HiltModules;
import com.cysalor.user_management.create_password.di.CreatePasswordDataModule;
import com.cysalor.user_management.create_password.presentation.view.fragment.CreatePasswordFragment_GeneratedInjector;
import com.cysalor.user_management.create_password.presentation.viewmodel.CreatePasswordViewModel_HiltModules;
import com.cysalor.user_management.forgetpassword.presentation.view.ForgetPasswordFragment_GeneratedInjector;
import com.cysalor.user_management.forgetpassword.presentation.viewmodel.ForgetPasswordViewModel_HiltModules;
import com.cysalor.user_management.signin.email.di.SignInWithEmailDataModule;
import com.cysalor.user_management.signin.email.presentation.view.SignInFragment_GeneratedInjector;
import com.cysalor.user_management.signin.email.presentation.viewmodel.SignInWithEmailViewModel_HiltModules;
import com.cysalor.user_management.signin.social.di.SocialSignInDataModule;
import com.cysalor.user_management.signin.social.presentation.view.MainSignInFragment_GeneratedInjector;
import com.cysalor.user_management.signin.social.presentation.viewmodel.SocialLoginViewModel_HiltModules;
import com.cysalor.user_management.signup.di.SignUpModule;
import com.cysalor.user_management.signup.presentation.view.fragment.SignUpFragment_GeneratedInjector;
import com.cysalor.user_management.signup.presentation.viewmodel.SignUpViewModel_HiltModules;
import com.cysalor.user_management.verification.di.VerificationDataModule;
import com.cysalor.user_management.verification.presentation.view.VerificationFragment_GeneratedInjector;
import com.cysalor.user_management.verification.presentation.viewmodel.EmailVerificationViewModel_HiltModules;
import com.cysalor.user_settings.core.di.UserSettingsModule;
import com.cysalor.user_settings.core.presentation.view.dialog.UserSettingsDialog_GeneratedInjector;
import com.cysalor.user_settings.core.presentation.viewmodel.UserSettingsViewModel_HiltModules;
import com.cysalor.user_settings.modules.account_management.core.di.AccountManagementModule;
import com.cysalor.user_settings.modules.account_management.core.presentation.view.AccountManagementFragment_GeneratedInjector;
import com.cysalor.user_settings.modules.account_management.core.presentation.viewmodel.AccountManagementViewModel_HiltModules;
import com.cysalor.user_settings.modules.account_management.deactivate.presentation.view.DeactivateFragment_GeneratedInjector;
import com.cysalor.user_settings.modules.account_management.deactivate.presentation.viewmodel.DeactivateViewModel_HiltModules;
import com.cysalor.user_settings.modules.account_management.delete.presentation.view.DeleteUserFragment_GeneratedInjector;
import com.cysalor.user_settings.modules.account_management.delete.presentation.viewmodel.DeleteUserViewModel_HiltModules;
import com.cysalor.user_settings.modules.language.presentation.view.fragment.LanguageFragment_GeneratedInjector;
import com.cysalor.user_settings.modules.market_consent.di.MarketConsentModule;
import com.cysalor.user_settings.modules.market_consent.di.MarketConsentNavigationModule;
import com.cysalor.user_settings.modules.market_consent.presentation.view.MarketConsentDialog_GeneratedInjector;
import com.cysalor.user_settings.modules.market_consent.presentation.viewmodel.MarketConsentViewModel_HiltModules;
import com.cysalor.user_settings.modules.options.presentation.view.OptionsFragment_GeneratedInjector;
import com.cysalor.user_settings.modules.options.presentation.viewmodel.OptionsViewModel_HiltModules;
import com.cysalor.user_settings.modules.phone_verification.core.di.PhoneVerificationNavigationModule;
import com.cysalor.user_settings.modules.phone_verification.core.presentation.view.dialog.PhoneVerificationDialog_GeneratedInjector;
import com.cysalor.user_settings.modules.phone_verification.country_selection.di.CountriesModule;
import com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.view.fragment.CountrySelectionFragment_GeneratedInjector;
import com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.view.viewmodel.CountrySelectionViewModel_HiltModules;
import com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.view.fragment.PhoneNumberProvidingFragment_GeneratedInjector;
import com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.viewmodel.PhoneNumberProvidingViewModel_HiltModules;
import com.cysalor.user_settings.modules.phone_verification.phone_verification.di.OtpVerificationModule;
import com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.view.fragment.PhoneVerificationFragment_GeneratedInjector;
import com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.viewmodel.OtpVerificationViewModel_HiltModules;
import com.cysalor.user_settings.modules.profile.change_password.di.ChangePasswordModule;
import com.cysalor.user_settings.modules.profile.change_password.presention.view.ChangePasswordFragment_GeneratedInjector;
import com.cysalor.user_settings.modules.profile.change_password.presention.viewmodel.ChangePasswordViewModel_HiltModules;
import com.cysalor.user_settings.modules.profile.edit_profile.presentation.view.EditProfileFragment_GeneratedInjector;
import com.cysalor.user_settings.modules.profile.edit_profile.presentation.viewmodel.EditProfileViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import javax.inject.Singleton;

/**
 * Acts only as a namespace for the nested component and module declarations and holds no state or
 * behaviour of its own. The module interfaces have no access modifier, so they are
 * package-private. The component classes are public static, so outside code reaches them through
 * this class, as in CysalorPracticeApplication_HiltComponents.SingletonC.
 */
public final class CysalorPracticeApplication_HiltComponents {
  /**
   * The private constructor stops any instance of the outer class from being created. None is
   * needed: every nested class is declared static, and interfaces nested in a class are implicitly
   * static, so each can be used without an enclosing instance.
   */
  private CysalorPracticeApplication_HiltComponents() {
  }

  /**
   * Listing ServiceC under subcomponents makes ServiceC a child of whichever component installs
   * this module. Only SingletonC's module list names it, so services get a component directly
   * under the root and never see retained, activity, ViewModel or fragment bindings. If the module
   * were dropped from that list, nothing would supply ServiceComponentBuilder.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Only SingletonC installs this module, which makes ActivityRetainedC a direct child of the root
   * component. Every retained, activity, ViewModel, fragment and view component sits below it, so
   * all of them inherit the singleton bindings.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedComponentBuilder to ActivityRetainedC.Builder. SingletonC implements
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, and
     * Hilt's retained-component manager obtains this builder through that interface.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Pairs name for name with ViewModelC: each of the 39 ViewModel holders whose KeyModule is
   * listed here has its BindsModule listed in ViewModelC, so adding or removing a ViewModel means
   * editing both lists. Installing ActivityCBuilderModule and ViewModelCBuilderModule makes
   * ActivityC and ViewModelC siblings under this component. The modules here, such as
   * PaymentModule, UserManagementDataModule and ConfigurationModule, are therefore shared by both.
   * LanguageViewModel_HiltModules appears twice because two classes share that simple name in
   * different packages. Java allows only one import per simple name, so the second is written
   * fully qualified.
   */
  @Subcomponent(
      modules = {
          AccountManagementViewModel_HiltModules.KeyModule.class,
          CartViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ConfigurationModule.class,
          ConfigurationsViewModel_HiltModules.KeyModule.class,
          CountrySelectionViewModel_HiltModules.KeyModule.class,
          CoursesViewModel_HiltModules.KeyModule.class,
          CreatePasswordViewModel_HiltModules.KeyModule.class,
          DeactivateViewModel_HiltModules.KeyModule.class,
          DeleteUserViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          EmailVerificationViewModel_HiltModules.KeyModule.class,
          ExamPracticeViewModel_HiltModules.KeyModule.class,
          ExamReportViewModel_HiltModules.KeyModule.class,
          ExamsViewModel_HiltModules.KeyModule.class,
          FawryFormModule.class,
          FawryFormViewModel_HiltModules.KeyModule.class,
          FawrySummaryViewModel_HiltModules.KeyModule.class,
          FlashcardsViewModel_HiltModules.KeyModule.class,
          ForgetPasswordViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          com.cysalor.user_settings.modules.language.presentation.viewmodel.LanguageViewModel_HiltModules.KeyModule.class,
          MarketConsentViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          OptionsViewModel_HiltModules.KeyModule.class,
          OtpVerificationViewModel_HiltModules.KeyModule.class,
          PaymentEndPointContractModule.class,
          PaymentLoggingContractModule.class,
          PaymentMethodsViewModel_HiltModules.KeyModule.class,
          PaymentModule.class,
          PaymentStatusContractModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          PaymentWithDrawContractModule.class,
          PaymentWithdrawViewModel_HiltModules.KeyModule.class,
          PhoneNumberProvidingViewModel_HiltModules.KeyModule.class,
          SectionsViewModel_HiltModules.KeyModule.class,
          SignInWithEmailViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SocialLoginViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TimerViewModel_HiltModules.KeyModule.class,
          UnitsViewModel_HiltModules.KeyModule.class,
          UserConfigurationActivityRetainedModule.class,
          UserDataModule.class,
          UserManagementConfigurationsContractModule.class,
          UserManagementDataModule.class,
          UserManagementEventContractModule.class,
          UserManagementViewModel_HiltModules.KeyModule.class,
          UserPracticeWarningViewModel_HiltModules.KeyModule.class,
          UserSettingsPresentationModule.class,
          UserSettingsViewModel_HiltModules.KeyModule.class,
          WalletFormViewModel_HiltModules.KeyModule.class,
          WorksheetViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Inherits its methods from ActivityRetainedComponentBuilder and adds none.
    // @ActivityRetainedScoped bindings live once per ActivityRetainedC instance. Hilt keeps that
    // instance across configuration changes of the activity, so such a binding outlives any single
    // ActivityC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Only ActivityRetainedC installs this module, so each ViewModelC hangs under the retained
   * component and not under ActivityC. As a result, ViewModels can't inject bindings from
   * activity-level modules. For example, a type provided only by UserSettingsNavigationModule,
   * installed in ActivityC, is not visible to any ViewModel.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelComponentBuilder to ViewModelC.Builder. The binding is installed in
     * ActivityRetainedC, so ActivityC and FragmentC can also resolve ViewModelComponentBuilder as
     * its descendants.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Subcomponent(
      modules = {
          AccountManagementModule.class,
          AccountManagementViewModel_HiltModules.BindsModule.class,
          CartDependenciesContractModule.class,
          CartModule.class,
          CartViewModel_HiltModules.BindsModule.class,
          ChangePasswordModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ConfigurationDownloadModule.class,
          ConfigurationsViewModel_HiltModules.BindsModule.class,
          CountriesModule.class,
          CountrySelectionViewModel_HiltModules.BindsModule.class,
          CoursesDependenciesContractModule.class,
          CoursesModule.class,
          CoursesViewModel_HiltModules.BindsModule.class,
          CreatePasswordDataModule.class,
          CreatePasswordViewModel_HiltModules.BindsModule.class,
          DeactivateViewModel_HiltModules.BindsModule.class,
          DeleteUserViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          EmailVerificationViewModel_HiltModules.BindsModule.class,
          ExamDependenciesContractModule.class,
          ExamModule.class,
          ExamPracticeModule.class,
          ExamPracticeViewModel_HiltModules.BindsModule.class,
          ExamReportRepository.class,
          ExamReportViewModel_HiltModules.BindsModule.class,
          ExamsModule.class,
          ExamsViewModel_HiltModules.BindsModule.class,
          FawryFormViewModel_HiltModules.BindsModule.class,
          FawrySummaryViewModel_HiltModules.BindsModule.class,
          FlashcardsLogsModule.class,
          FlashcardsModule.class,
          FlashcardsViewModel_HiltModules.BindsModule.class,
          ForgetPasswordViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          com.cysalor.user_settings.modules.language.presentation.viewmodel.LanguageViewModel_HiltModules.BindsModule.class,
          MarketConsentViewModel_HiltModules.BindsModule.class,
          MarketingConsentViewModelModule.class,
          OptionsViewModel_HiltModules.BindsModule.class,
          OtpVerificationModule.class,
          OtpVerificationViewModel_HiltModules.BindsModule.class,
          PaymentMethodsViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          PaymentWithdrawViewModel_HiltModules.BindsModule.class,
          PhoneNumberProvidingViewModel_HiltModules.BindsModule.class,
          PhoneVerificationEventsModule.class,
          PostPaymentSuccessContractModule.class,
          PromoCodeDataModule.class,
          SectionsModule.class,
          SectionsViewModel_HiltModules.BindsModule.class,
          SignInWithEmailDataModule.class,
          SignInWithEmailViewModel_HiltModules.BindsModule.class,
          SignUpModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SocialLoginViewModel_HiltModules.BindsModule.class,
          SocialSignInDataModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TimerViewModel_HiltModules.BindsModule.class,
          UnitsModule.class,
          UnitsViewModel_HiltModules.BindsModule.class,
          UserManagementViewModel_HiltModules.BindsModule.class,
          UserPracticeLimitModule.class,
          UserPracticeWarningViewModel_HiltModules.BindsModule.class,
          UserSettingsLoggingModule.class,
          UserSettingsViewModel_HiltModules.BindsModule.class,
          VerificationDataModule.class,
          WalletFormViewModel_HiltModules.BindsModule.class,
          WorksheetModule.class,
          WorksheetViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Inherits the setters and build method of ViewModelComponentBuilder and adds nothing. Hilt's
    // ViewModel factory builds one ViewModelC for each ViewModel it creates, so no two ViewModels
    // share a @ViewModelScoped instance.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed only in ActivityRetainedC. Each ActivityC therefore has the retained component as
   * its parent, and activity-level code can read bindings from both the retained component and the
   * root. When an activity is recreated after a configuration change, it gets a new ActivityC
   * under the same retained parent.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Aliases ActivityComponentBuilder to ActivityC.Builder. ActivityRetainedC implements
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint, which is how Hilt's activity
     * component manager pulls this builder out of the retained component.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so ViewC is a child of the activity component. Views built from
   * it see activity, retained and singleton bindings, but none from FragmentC, such as
   * PaymentResultContractModule.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Aliases ViewComponentBuilder to ViewC.Builder. ActivityC implements
     * ViewComponentManager.ViewComponentBuilderEntryPoint, and Hilt's view component manager
     * reaches this builder through it.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so each FragmentC hangs below the component of its host activity.
   * Fragments can therefore inject activity-scoped bindings, for example those from
   * UserSettingsNavigationModule or UserConfigurationActivityModule.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Aliases FragmentComponentBuilder to FragmentC.Builder. ActivityC implements
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint, and Hilt's fragment component
     * manager obtains the builder from the activity's component through that interface.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Implements one *_GeneratedInjector interface for each of the 11 injected activities, from
   * CoursesActivity to UserManagementActivity. A class implementing an interface takes on its
   * methods, so Dagger must satisfy every member those injectors need from this component or its
   * ancestors. A ViewModel-only or fragment-only binding can't reach these activities. The modules
   * listed here are visible to ActivityC, FragmentC, ViewC and ViewWithFragmentC, but not to
   * ViewModelC. The entry-point interfaces expose the activity's default ViewModel factories and
   * the fragment and view builders to Hilt's runtime code.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          UserConfigurationActivityModule.class,
          UserManagementResultContractModule.class,
          UserSettingsNavigationModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements CoursesActivity_GeneratedInjector,
      SectionsActivity_GeneratedInjector,
      UnitsActivity_GeneratedInjector,
      FlashcardsActivity_GeneratedInjector,
      ExamsActivity_GeneratedInjector,
      ExamPracticeActivity_GeneratedInjector,
      ExamReportActivity_GeneratedInjector,
      WorksheetActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ConfigurationActivity_GeneratedInjector,
      UserManagementActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits its methods from ActivityComponentBuilder and adds none. @ActivityScoped bindings
    // live once per ActivityC instance, so they are shared by the activity, its fragments and its
    // views, but not across activity instances.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Implements one injector interface for each of the 35 injected fragments and dialogs, so each
   * of their injected members must resolve from FragmentC or an ancestor.
   * PaymentResultContractModule is installed only here. Its bindings reach these fragments and
   * ViewWithFragmentC, but not activities, ViewModels or plain ViewC views. Installing
   * ViewWithFragmentCBuilderModule makes ViewWithFragmentC a child of each FragmentC.
   * DefaultViewModelFactories.FragmentEntryPoint gives Hilt's runtime the fragment's default
   * ViewModel factories.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          PaymentResultContractModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements PaymentDialog_GeneratedInjector,
      PaymentResultDialog_GeneratedInjector,
      PaymentFragment_GeneratedInjector,
      FawryFormFragment_GeneratedInjector,
      PaymentSummaryFragment_GeneratedInjector,
      PaymentMethodsFragment_GeneratedInjector,
      WalletFormFragment_GeneratedInjector,
      FragmentWithdrawFragment_GeneratedInjector,
      UserPracticeLimitedReachDialog_GeneratedInjector,
      CartDialog_GeneratedInjector,
      CartFragment_GeneratedInjector,
      ExamsLockedDialog_GeneratedInjector,
      TimeUpDialog_GeneratedInjector,
      ConfigurationDialog_GeneratedInjector,
      ConfigurationOptionsDialog_GeneratedInjector,
      ConfigurationFragment_GeneratedInjector,
      CreatePasswordFragment_GeneratedInjector,
      ForgetPasswordFragment_GeneratedInjector,
      SignInFragment_GeneratedInjector,
      MainSignInFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      VerificationFragment_GeneratedInjector,
      UserSettingsDialog_GeneratedInjector,
      AccountManagementFragment_GeneratedInjector,
      DeactivateFragment_GeneratedInjector,
      DeleteUserFragment_GeneratedInjector,
      LanguageFragment_GeneratedInjector,
      MarketConsentDialog_GeneratedInjector,
      OptionsFragment_GeneratedInjector,
      PhoneVerificationDialog_GeneratedInjector,
      CountrySelectionFragment_GeneratedInjector,
      PhoneNumberProvidingFragment_GeneratedInjector,
      PhoneVerificationFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits its methods from FragmentComponentBuilder and adds none. @FragmentScoped bindings
    // are created once per FragmentC, meaning once per fragment instance that Hilt injects.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installs no modules and implements no injector interfaces. A view built from it therefore
   * resolves only what ActivityC and its ancestors provide, plus constructor-injectable types.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Inherits its methods from ViewComponentBuilder and adds none. ViewComponentManager obtains
     * it through the entry point on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed only in FragmentC, giving views that live under a fragment their own component.
   * Those views can see fragment bindings such as PaymentResultContractModule's. ViewC-based views
   * see only activity-level and higher bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder. FragmentC implements
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, the route by which Hilt's
     * view component manager reaches this builder from a fragment's component.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        ViewWithFragmentC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Inherits its methods from ViewWithFragmentComponentBuilder and adds none.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          AnalyticsModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          CoursesNavigationModule.class,
          DatabaseModule.class,
          DownloadFlashCardsModule.class,
          DownloadModule.class,
          DownloadQuestionsModule.class,
          DownloadReposModule.class,
          com.cysalor.practice.core.download.engine.di.DownloadReposModule.class,
          ExamsNavigationModule.class,
          ExecutorsModule.class,
          GoogleAnalyticsModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LanguageDataModule.class,
          MarketConsentContractModule.class,
          MarketConsentModule.class,
          MarketConsentNavigationModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NavigationModule.class,
          NetworkAuthModule.class,
          NetworkManagerModule.class,
          NetworkModule.class,
          NetworkWithCacheModule.class,
          PaymentNavigationModule.class,
          PaymentStatusModule.class,
          PhoneVerificationModule.class,
          com.cysalor.user_settings.modules.phone_verification.core.di.PhoneVerificationModule.class,
          PhoneVerificationNavigationModule.class,
          QuestionsModule.class,
          RootFlowNavigationModule.class,
          SetProfileDataModule.class,
          SubmitDependenciesContractModule.class,
          SubmitModule.class,
          UserManagementEndPointContractModule.class,
          UserManagementModule.class,
          UserManagementNavigationModule.class,
          UserSettingsModule.class,
          com.cysalor.user_configuration.di.UserSettingsNavigationModule.class,
          UserSettingsStatusModule.class,
          UserStatusModule.class
      }
  )
  public abstract static class SingletonC implements CysalorPracticeApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}

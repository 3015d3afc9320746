/*
 * Declares the hook through which a UserPracticeLimitedReachDialog receives its injected
 * dependencies.
 */
package com.cysalor.practice.core.practice_limit.presentation.view;

public interface UserPracticeLimitedReachDialog_GeneratedInjector {
  void injectUserPracticeLimitedReachDialog(UserPracticeLimitedReachDialog userPracticeLimitedReachDialog);
}

/*
 * Sets the repository field on a CysalorActivity for Dagger. An instance holds a provider;
 * injectMembers asks it for a repository on each call and passes the result to the static setter,
 * which writes the field directly. The static setter can also be called on its own with a
 * repository that has already been obtained.
 */
package com.cysalor.core.base.presentation.view;

import androidx.viewbinding.ViewBinding;

import com.cysalor.core.data.CysalorActivityRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CysalorActivity_MembersInjector<T extends ViewBinding> implements MembersInjector<CysalorActivity<T>> {
    private final Provider<CysalorActivityRepo> cysalorActivityRepoProvider;

    public CysalorActivity_MembersInjector(Provider<CysalorActivityRepo> cysalorActivityRepoProvider) {
        this.cysalorActivityRepoProvider = cysalorActivityRepoProvider;
    }

    public static <T extends ViewBinding> MembersInjector<CysalorActivity<T>> create(Provider<CysalorActivityRepo> cysalorActivityRepoProvider) {
        return new CysalorActivity_MembersInjector<>(cysalorActivityRepoProvider);
    }

    @Override
    public void injectMembers(CysalorActivity<T> cysalorActivity) {
        // get() runs on every injection, so whether activities share one repository depends on how
        // the provider is scoped.
        injectCysalorActivityRepo(cysalorActivity, this.cysalorActivityRepoProvider.get());
    }

    public static <T extends ViewBinding> void injectCysalorActivityRepo(CysalorActivity<T> cysalorActivity, CysalorActivityRepo cysalorActivityRepo) {
        cysalorActivity.cysalorActivityRepo = cysalorActivityRepo;
    }
}

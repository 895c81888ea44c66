/*
 * Supplies a CommunityRepo: get() pulls a CommunityService from the injected provider, hands it to
 * CommunityModule.INSTANCE.provideRecipeRepository, and checks that the result is not null.
 * Construction only stores the provider and resolves nothing, so the service is looked up when
 * get() runs.
 */
package com.dorvarix.android.text.iet.di.community;

import com.dorvarix.android.text.iet.network.apiService.CommunityService;
import com.dorvarix.android.text.iet.repository.community.CommunityRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityModule_ProvideRecipeRepositoryFactory implements Factory<CommunityRepo> {
    private final Provider<CommunityService> communityServiceProvider;

    public CommunityModule_ProvideRecipeRepositoryFactory(
            Provider<CommunityService> communityServiceProvider) {
        this.communityServiceProvider = communityServiceProvider;
    }

    @Override
    public CommunityRepo get() {
        // Each call resolves the service through the provider anew. Whether the same service
        // instance comes back depends on that provider.
        return provideRecipeRepository(communityServiceProvider.get());
    }

    public static CommunityModule_ProvideRecipeRepositoryFactory create(
            Provider<CommunityService> communityServiceProvider) {
        return new CommunityModule_ProvideRecipeRepositoryFactory(communityServiceProvider);
    }

    public static CommunityRepo provideRecipeRepository(CommunityService communityService) {
        return Preconditions.checkNotNullFromProvides(CommunityModule.INSTANCE.provideRecipeRepository(communityService));
    }
}

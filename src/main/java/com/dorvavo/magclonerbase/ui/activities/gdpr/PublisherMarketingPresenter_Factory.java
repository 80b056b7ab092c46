/*
 * Builds PublisherMarketingPresenter instances for Dagger. Each get call creates a presenter with
 * its no-argument constructor, then runs the stored members injector on it before returning it.
 */
package com.dorvavo.magclonerbase.ui.activities.gdpr;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PublisherMarketingPresenter_Factory
        implements Factory<PublisherMarketingPresenter> {
    private final MembersInjector<PublisherMarketingPresenter>
            publisherMarketingPresenterMembersInjector;

    public PublisherMarketingPresenter_Factory(
            MembersInjector<PublisherMarketingPresenter> publisherMarketingPresenterMembersInjector) {
        this.publisherMarketingPresenterMembersInjector = publisherMarketingPresenterMembersInjector;
    }

    @Override
    public PublisherMarketingPresenter get() {
        // MembersInjectors.injectMembers runs the injector on the new presenter and returns that
        // same object, so callers never receive a presenter whose fields are still unset.
        return MembersInjectors.injectMembers(
                publisherMarketingPresenterMembersInjector, new PublisherMarketingPresenter());
    }

    public static Factory<PublisherMarketingPresenter> create(
            MembersInjector<PublisherMarketingPresenter> publisherMarketingPresenterMembersInjector) {
        return new PublisherMarketingPresenter_Factory(publisherMarketingPresenterMembersInjector);
    }
}

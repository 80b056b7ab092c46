/*
 * Produces UpdatedTermsPresenter instances. Each get call constructs one with the no-argument
 * constructor and runs the stored members injector on it before handing it back.
 */
package com.dorvavo.magclonerbase.ui.activities.gdpr;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UpdatedTermsPresenter_Factory implements Factory<UpdatedTermsPresenter> {
    private final MembersInjector<UpdatedTermsPresenter> updatedTermsPresenterMembersInjector;

    public UpdatedTermsPresenter_Factory(
            MembersInjector<UpdatedTermsPresenter> updatedTermsPresenterMembersInjector) {
        this.updatedTermsPresenterMembersInjector = updatedTermsPresenterMembersInjector;
    }

    @Override
    public UpdatedTermsPresenter get() {
        // MembersInjectors.injectMembers returns the same presenter it filled, so the returned
        // object has already gone through injection.
        return MembersInjectors.injectMembers(
                updatedTermsPresenterMembersInjector, new UpdatedTermsPresenter());
    }

    public static Factory<UpdatedTermsPresenter> create(
            MembersInjector<UpdatedTermsPresenter> updatedTermsPresenterMembersInjector) {
        return new UpdatedTermsPresenter_Factory(updatedTermsPresenterMembersInjector);
    }
}

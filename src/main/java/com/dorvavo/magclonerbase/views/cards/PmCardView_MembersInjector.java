/*
 * Sets the three injected fields of a PmCardView (card helpers, pricing, image loader) from
 * providers given at construction. `injectMembers` checks for null once and then assigns all
 * three. Each static helper assigns one field from a provider supplied by the caller.
 */
package com.dorvavo.magclonerbase.views.cards;

import com.dorvavo.magclonerbase.pm.utils.SetCardItems;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Instances are immutable: the providers are fixed at construction and only read afterwards.
 */
public final class PmCardView_MembersInjector implements MembersInjector<PmCardView> {
  private final Provider<SetCardItems> mSetCardItemsProvider;

  private final Provider<Pricing> mPricingProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  public PmCardView_MembersInjector(
      Provider<SetCardItems> mSetCardItemsProvider,
      Provider<Pricing> mPricingProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    this.mSetCardItemsProvider = mSetCardItemsProvider;
    this.mPricingProvider = mPricingProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
  }

  public static MembersInjector<PmCardView> create(
      Provider<SetCardItems> mSetCardItemsProvider,
      Provider<Pricing> mPricingProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    return new PmCardView_MembersInjector(
        mSetCardItemsProvider, mPricingProvider, mImageLoaderStaticProvider);
  }

  @Override
  public void injectMembers(PmCardView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new `get()` from every provider, so whether cards share these objects
    // depends on the provider bindings.
    instance.mSetCardItems = mSetCardItemsProvider.get();
    instance.mPricing = mPricingProvider.get();
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
  }

  /**
   * The static helpers skip the null check, so a null instance fails with a NullPointerException
   * at the field assignment.
   */
  public static void injectMSetCardItems(
      PmCardView instance, Provider<SetCardItems> mSetCardItemsProvider) {
    instance.mSetCardItems = mSetCardItemsProvider.get();
  }

  public static void injectMPricing(PmCardView instance, Provider<Pricing> mPricingProvider) {
    instance.mPricing = mPricingProvider.get();
  }

  public static void injectMImageLoaderStatic(
      PmCardView instance, Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
  }
}

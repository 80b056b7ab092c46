package com.dorvavo.base.di.components;

import com.dorvavo.base.di.modules.AnalyticsModule;
import com.dorvavo.base.di.modules.AppIndexModule;
import com.dorvavo.base.di.modules.AppModule;
import com.dorvavo.base.di.modules.AppRequestsModule;
import com.dorvavo.base.di.modules.DownloaderModule;
import com.dorvavo.base.di.modules.EpubModule;
import com.dorvavo.base.di.modules.FileModule;
import com.dorvavo.base.di.modules.FilteringModule;
import com.dorvavo.base.di.modules.FirebaseModule;
import com.dorvavo.base.di.modules.ImageLoaderModule;
import com.dorvavo.base.di.modules.InfoModule;
import com.dorvavo.base.di.modules.IssueCacheModule;
import com.dorvavo.base.di.modules.LocalModule;
import com.dorvavo.base.di.modules.NetworkingModule;
import com.dorvavo.base.di.modules.NotificationsModule;
import com.dorvavo.base.di.modules.PreferenceModule;
import com.dorvavo.base.di.modules.PurchasingModule;
import com.dorvavo.base.di.modules.PushModule;
import com.dorvavo.base.di.modules.ReaderRequestsModule;
import com.dorvavo.base.di.modules.ShareModule;
import com.dorvavo.base.di.modules.StoreModule;
import com.dorvavo.base.di.modules.UserDataModule;
import com.dorvavo.base.di.modules.UtilsModule;
import com.dorvavo.base.di.modules.VolleyModule;
import dagger.internal.Preconditions;

/**
 * Implements AppComponent; instances come only from Builder.build(), which guarantees a non-null
 * instance of every module it keeps.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Collects the modules for one AppComponent. Setters may be called in any order and more than
   * once, the last value winning; build() then checks appModule and fills in the rest.
   */
  public static final class Builder {
    private AnalyticsModule analyticsModule;

    private AppIndexModule appIndexModule;

    private AppModule appModule;

    private AppRequestsModule appRequestsModule;

    private DownloaderModule downloaderModule;

    private EpubModule epubModule;

    private FileModule fileModule;

    private FilteringModule filteringModule;

    private FirebaseModule firebaseModule;

    private ImageLoaderModule imageLoaderModule;

    private InfoModule infoModule;

    private IssueCacheModule issueCacheModule;

    private LocalModule localModule;

    private NetworkingModule networkingModule;

    private PreferenceModule preferenceModule;

    private PurchasingModule purchasingModule;

    private PushModule pushModule;

    private ReaderRequestsModule readerRequestsModule;

    private ShareModule shareModule;

    private StoreModule storeModule;

    private UserDataModule userDataModule;

    private UtilsModule utilsModule;

    private VolleyModule volleyModule;

    public AppComponent build() {
      // appModule is the only module with no default: build() throws IllegalStateException naming
      // the module's canonical class name if it was never set, so every caller must supply one
      // before building.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Every other module falls back to a fresh instance built with its no-argument constructor,
      // so a setter is needed only to substitute a configured or replacement module; the fallback
      // runs only for fields still null at build time.
      if (networkingModule == null) {
        this.networkingModule = new NetworkingModule();
      }
      if (volleyModule == null) {
        this.volleyModule = new VolleyModule();
      }
      if (issueCacheModule == null) {
        this.issueCacheModule = new IssueCacheModule();
      }
      if (infoModule == null) {
        this.infoModule = new InfoModule();
      }
      if (preferenceModule == null) {
        this.preferenceModule = new PreferenceModule();
      }
      if (userDataModule == null) {
        this.userDataModule = new UserDataModule();
      }
      if (readerRequestsModule == null) {
        this.readerRequestsModule = new ReaderRequestsModule();
      }
      if (fileModule == null) {
        this.fileModule = new FileModule();
      }
      if (imageLoaderModule == null) {
        this.imageLoaderModule = new ImageLoaderModule();
      }
      if (downloaderModule == null) {
        this.downloaderModule = new DownloaderModule();
      }
      if (epubModule == null) {
        this.epubModule = new EpubModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      if (appRequestsModule == null) {
        this.appRequestsModule = new AppRequestsModule();
      }
      if (filteringModule == null) {
        this.filteringModule = new FilteringModule();
      }
      if (shareModule == null) {
        this.shareModule = new ShareModule();
      }
      if (localModule == null) {
        this.localModule = new LocalModule();
      }
      if (storeModule == null) {
        this.storeModule = new StoreModule();
      }
      if (purchasingModule == null) {
        this.purchasingModule = new PurchasingModule();
      }
      if (pushModule == null) {
        this.pushModule = new PushModule();
      }
      if (appIndexModule == null) {
        this.appIndexModule = new AppIndexModule();
      }
      // The component reads its modules from this builder, so the defaults above must all be
      // filled in before this point; otherwise it would see null modules.
      return new DaggerAppComponent(this);
    }

    /**
     * Each setter rejects null through Preconditions.checkNotNull rather than treating it as "use
     * the default", so the only way to get a default module is to leave the setter uncalled.
     */
    public Builder imageLoaderModule(ImageLoaderModule imageLoaderModule) {
      this.imageLoaderModule = Preconditions.checkNotNull(imageLoaderModule);
      return this;
    }

    public Builder readerRequestsModule(ReaderRequestsModule readerRequestsModule) {
      this.readerRequestsModule = Preconditions.checkNotNull(readerRequestsModule);
      return this;
    }

    public Builder volleyModule(VolleyModule volleyModule) {
      this.volleyModule = Preconditions.checkNotNull(volleyModule);
      return this;
    }

    public Builder infoModule(InfoModule infoModule) {
      this.infoModule = Preconditions.checkNotNull(infoModule);
      return this;
    }

    public Builder issueCacheModule(IssueCacheModule issueCacheModule) {
      this.issueCacheModule = Preconditions.checkNotNull(issueCacheModule);
      return this;
    }

    public Builder preferenceModule(PreferenceModule preferenceModule) {
      this.preferenceModule = Preconditions.checkNotNull(preferenceModule);
      return this;
    }

    public Builder userDataModule(UserDataModule userDataModule) {
      this.userDataModule = Preconditions.checkNotNull(userDataModule);
      return this;
    }

    public Builder fileModule(FileModule fileModule) {
      this.fileModule = Preconditions.checkNotNull(fileModule);
      return this;
    }

    public Builder shareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder downloaderModule(DownloaderModule downloaderModule) {
      this.downloaderModule = Preconditions.checkNotNull(downloaderModule);
      return this;
    }

    public Builder networkingModule(NetworkingModule networkingModule) {
      this.networkingModule = Preconditions.checkNotNull(networkingModule);
      return this;
    }

    public Builder epubModule(EpubModule epubModule) {
      this.epubModule = Preconditions.checkNotNull(epubModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder filteringModule(FilteringModule filteringModule) {
      this.filteringModule = Preconditions.checkNotNull(filteringModule);
      return this;
    }

    public Builder appRequestsModule(AppRequestsModule appRequestsModule) {
      this.appRequestsModule = Preconditions.checkNotNull(appRequestsModule);
      return this;
    }

    public Builder storeModule(StoreModule storeModule) {
      this.storeModule = Preconditions.checkNotNull(storeModule);
      return this;
    }

    public Builder localModule(LocalModule localModule) {
      this.localModule = Preconditions.checkNotNull(localModule);
      return this;
    }

    public Builder appIndexModule(AppIndexModule appIndexModule) {
      this.appIndexModule = Preconditions.checkNotNull(appIndexModule);
      return this;
    }

    /** The module is no longer used; the argument is only null-checked. */
    @Deprecated
    public Builder notificationsModule(NotificationsModule notificationsModule) {
      Preconditions.checkNotNull(notificationsModule);
      return this;
    }

    public Builder utilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }

    public Builder pushModule(PushModule pushModule) {
      this.pushModule = Preconditions.checkNotNull(pushModule);
      return this;
    }

    public Builder purchasingModule(PurchasingModule purchasingModule) {
      this.purchasingModule = Preconditions.checkNotNull(purchasingModule);
      return this;
    }

    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    /**
     * Required before build(); passing null throws here rather than deferring the failure to
     * build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}

/*
 * Declares how the file-handling singletons are built, each from the values the injector passes
 * in. The ExternalStorage made by the no-argument method is the instance that StorageLocation
 * receives, so ExternalStorage must be created before StorageLocation. Singleton scope means each
 * object is built once per component and then shared.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.downloaders.storage.ExternalStorage;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module public class FileModule {	
	/**
	 * Because this is a singleton, both issue downloaders in DownloaderModule that take a
	 * FileTools receive the same instance.
	 */
	@Provides @Singleton FileTools provideFileTools(final ReaderPreferences readerPreferences, final ReaderRequests readerRequests, final GalleryImageUtils galleryImageUtils, final FilePathBuilder filePathBuilder) { return new FileTools(readerPreferences, readerRequests, galleryImageUtils, filePathBuilder); }
	@Provides @Singleton StorageLocation provideStorageLocation(final Application application, final MCPreferences MCPreferences, final ExternalStorage externalStorage) { return new StorageLocation(application, MCPreferences, externalStorage); }
	/**
	 * Needs no dependencies, so it can be created before anything else; as a singleton, the same
	 * instance is handed to StorageLocation.
	 */
	@Provides @Singleton ExternalStorage provideExternalStorage() { return new ExternalStorage(); }
}

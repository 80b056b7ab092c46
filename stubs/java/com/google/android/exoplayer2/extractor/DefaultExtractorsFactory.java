// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.extractor.DefaultExtractorsFactory).
package com.google.android.exoplayer2.extractor;

/**
 * Empty here; ExoPlayer's factory returns the extractors for supported container formats.
 */
public final class DefaultExtractorsFactory implements ExtractorsFactory {
}

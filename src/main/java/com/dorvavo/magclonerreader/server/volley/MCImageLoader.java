package com.dorvavo.magclonerreader.server.volley;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Looks up images first in memory, then on disk, then over the network. It merges concurrent
 * network requests for the same cache key and delivers results in batches on the main thread after
 * mBatchResponseDelayMs.
 */
public class MCImageLoader {
	/**
	 * The request queue.
	 */
	private final RequestQueue mRequestQueue;
	/**
	 * The cache implementation for the image loader.
	 */
	private final ImageCache mCache;
	/**
	 * Amount of time to wait after first response arrives before delivering all
	 * responses.
	 */
	private int mBatchResponseDelayMs = 100;
	/**
	 * The in-flight requests.
	 */
	private final HashMap<String, BatchedImageRequest> mInFlightRequests = new HashMap<String, MCImageLoader.BatchedImageRequest>();
	/**
	 * The set of initialed containers for in-flight requests.
	 */
	private final HashMap<String, BatchedImageRequest> mBatchedResponses = new HashMap<String, MCImageLoader.BatchedImageRequest>();
	/**
	 * Handler to the main thread.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	/**
	 * Pending batch delivery of network results; null when none is posted.
	 */
	private Runnable mRunnable;
	/**
	 * Disk-decoded results waiting for delivery, keyed by cache key and a sequence number.
	 */
	private HashMap<String, ImageContainer> mBatchedLocalResponses = new HashMap<String, ImageContainer>();
	/**
	 * Sequence number that keeps each disk-result entry's key distinct.
	 */
	private int mLocalResponseSeq;
	/**
	 * Pending batch delivery of disk results; null when none is posted.
	 */
	private Runnable mRunnableLocal;



	/**
	 * Simple cache adapter interface. If provided to the ImageLoader, it will be
	 * used as an L1 cache before calling {@link Request}.
	 */
	public interface ImageCache {
		/**
		 * Get the bitmap from memory
		 * @param key the unique key for the bitmap
		 * @return null if the bitmap isn't in the cache
		 */
		public Bitmap getBitmapFromMemory(String key);

		public Bitmap getBitmapFromDisk(String url, int maxWidth, int maxHeight);
		public boolean isBitmapCachedOnDisk(String key);

		/**
		 * Sets the bitmap to both memory and disk
		 * @param url the request url
		 * @param key the unique key for the bitmap
		 * @param bitmap the bitmap the add to cache
		 */
		public void putBitmap(String url, String key, Bitmap bitmap);
	}

	/**
	 * Constructs a new MCImageLoader.
	 * 
	 * @param queue
	 *            The RequestQueue to use for making image requests.
	 * @param imageCache
	 *            The cache to use as an L1 cache.
	 */
	public MCImageLoader(RequestQueue queue, ImageCache imageCache) {
		mRequestQueue = queue;
		mCache = imageCache;
	}

	/**
	 * The default implementation of ImageListener which handles basic
	 * functionality of showing a default image until the network response is
	 * received, at which point it will switch to either the actual image or the
	 * error image.
	 * 
	 * @param view
	 *            The imageView that the listener is associated with.
	 * @param defaultImageResId
	 *            Default image resource ID to use, or 0 if it doesn't exist.
	 * @param errorImageResId
	 *            Error image resource ID to use, or 0 if it doesn't exist.
	 */
	public static ImageListener getImageListener(final ImageView view, final int defaultImageResId, final int errorImageResId) {
		return new ImageListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (errorImageResId != 0) {
					view.setImageResource(errorImageResId);
				}
			}

			@Override
			public void onResponse(ImageContainer response, boolean immediate) {
				if (response.getBitmap() != null) {
					view.setImageBitmap(response.getBitmap());
				} else if (defaultImageResId != 0) {
					view.setImageResource(defaultImageResId);
				}
			}
		};
	}

	/**
	 * Interface for the response handlers on image requests.
	 * 
	 * The call flow is this: 1. Upon being attached to a request, onResponse is
	 * called (and the supplied ImageContainer is populated) with the cached
	 * bitmap, if it exists. If a request is in flight, the request parameter
	 * will be null 2. After a network response returns, only one of the
	 * following cases will happen: - onResponse will be called with the bitmap
	 * and request will populated. - onErrorResponse will be called with the
	 * volley error. getBitmap() will be null.
	 */
	public static interface ImageListener extends Response.ErrorListener {
		public void onResponse(ImageContainer response, boolean immediate);
	}

	public ImageContainer get(String requestUrl, ImageListener imageListener) {
		return get(requestUrl, imageListener, 0, 0);
	}

	/**
	 * Issues a bitmap request with the given URL if that image is not available
	 * in the cache, and returns a bitmap container that contains all of the
	 * data relating to the request (as well as the default image if the
	 * requested image is not available).
	 * 
	 * @param requestUrl
	 *            The url of the remote image
	 * @param imageListener
	 *            The listener to call when the remote image is loaded
	 * @param maxWidth
	 *            The maximum width of the returned image.
	 * @param maxHeight
	 *            The maximum height of the returned image.
	 * @return A container object that contains all of the properties of the
	 *         request, as well as the currently available image (default if
	 *         remote is not loaded).
	 */
	public ImageContainer get(final String requestUrl, ImageListener imageListener, int maxWidth, int maxHeight) {
		// The key includes the size, so the same URL requested at different sizes is held and
		// fetched separately.
		final String cacheKey = getCacheKey(requestUrl, maxWidth, maxHeight);

		// Try to look up the request in the cache of remote images.
		// note: cacheKey can sometimes be different from requestUrl since
		// requestUrl is the server url
		// cachekey include resize parameters...
		Bitmap cachedBitmap = mCache.getBitmapFromMemory(cacheKey);
		if (cachedBitmap != null) {
			// Return the cached bitmap.
			ImageContainer container = new ImageContainer(cachedBitmap, requestUrl, null, null);
			imageListener.onResponse(container, true);
			return container;
		}

		// check the disk cache
		if(mCache.isBitmapCachedOnDisk(requestUrl)) {
			final ImageContainer imageContainer = new ImageContainer(null, requestUrl, cacheKey, imageListener);
			imageListener.onResponse(imageContainer, true);

			// regenerate the bitmap
			GetBitmapAsync async = new GetBitmapAsync(imageContainer, requestUrl, cacheKey, maxWidth, maxHeight);
			async.execute();
			return imageContainer;
		}

		// The bitmap did not exist in the cache, fetch it!
		ImageContainer imageContainer = new ImageContainer(null, requestUrl, cacheKey, imageListener);

		// Update the caller to let them know that they should use the default
		// bitmap.
		imageListener.onResponse(imageContainer, true);

		// Check to see if a request is already in-flight.
		BatchedImageRequest request = mInFlightRequests.get(cacheKey);
		// A second caller for the same key joins the request already in flight instead of starting
		// another fetch.
		if (request != null) {
			// If it is, add this request to the list of listeners.
			request.addContainer(imageContainer);
			return imageContainer;
		}

		// The request is not already in flight. Send the new request to the
		// network
		// and store it as in flight.
		MCImageRequest newRequest = new MCImageRequest(requestUrl,
				new Response.Listener<Bitmap>() {
					@Override
					public void onResponse(Bitmap response) {
						onGetImageSuccess(requestUrl, cacheKey, response);
					}
				}, maxWidth, maxHeight,
				new Response.ErrorListener() {
					@Override
					public
					void onErrorResponse(VolleyError error) {
						onGetImageError(cacheKey, error);
					}
				});

		mRequestQueue.add(newRequest);
		// These maps have no locking, so get, cancel and the response callbacks must all run on
		// the same thread.
		mInFlightRequests.put(cacheKey,
				new BatchedImageRequest(newRequest, imageContainer));
		return imageContainer;
	}

	/**
	 * Sets the amount of time to wait after the first response arrives before
	 * delivering all responses. Batching can be disabled entirely by passing in
	 * 0.
	 * 
	 * @param newBatchedResponseDelayMs
	 *            The time in milliseconds to wait.
	 */
	public void setBatchedResponseDelay(int newBatchedResponseDelayMs) {
		mBatchResponseDelayMs = newBatchedResponseDelayMs;
	}

	/**
	 * Handler for when an image was successfully loaded.
	 * 
	 * @param cacheKey
	 *            The cache key that is associated with the image request.
	 * @param response
	 *            The bitmap that was returned from the network.
	 */
	private void onGetImageSuccess(String url, String cacheKey, Bitmap response) {
		// cache the image that was fetched.
		try {
			// A failure to cache the bitmap does not stop delivery to the waiting containers.
			mCache.putBitmap(url, cacheKey, response);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		// remove the request from the list of in-flight requests.
		BatchedImageRequest request = mInFlightRequests.remove(cacheKey);

		if (request != null) {
			// Update the response bitmap.
			request.mResponseBitmap = response;

			// Send the batched response
			batchResponse(cacheKey, request, null);
		}
	}

	/**
	 * Handler for when an image failed to load.
	 * 
	 * @param cacheKey
	 *            The cache key that is associated with the image request.
	 */
	private void onGetImageError(String cacheKey, VolleyError error) {
		// Remove this request from the list of in-flight requests.
		BatchedImageRequest request = mInFlightRequests.remove(cacheKey);

		if (request != null) {
			// Send the batched response
			batchResponse(cacheKey, request, error);
		}
	}

	/**
	 * Creates a cache key for use with the L1 cache.
	 * 
	 * @param url
	 *            The URL of the request.
	 * @param maxWidth
	 *            The max-width of the output.
	 * @param maxHeight
	 *            The max-height of the output.
	 */
	public static String getCacheKey(String url, int maxWidth, int maxHeight) {
		// Key example: "a.jpg" with 200 and 300 gives "a.jpg#W200#H300". Zero sizes give "#W0#H0".
		return (new StringBuilder(url.length() + 12)).append(url).append("#W").append(maxWidth).append("#H").append(maxHeight)
				.toString();
	}

	/**
	 * Container object for all of the data surrounding an image request.
	 */
	public class ImageContainer {
		/**
		 * The most relevant bitmap for the container. If the image was in
		 * cache, the Holder to use for the final bitmap (the one that pairs to
		 * the requested URL).
		 */
		private Bitmap mBitmap;

		private final String mRequestUrl;
		private final String mCacheKey;
		public final ImageListener mListener;
		public boolean isCancelled=false; // set once cancelled so pending local responses are skipped

		public ImageContainer(Bitmap mBitmap, String mRequestUrl, String mCacheKey, ImageListener mListener) {

			this.mBitmap = mBitmap;
			this.mRequestUrl = mRequestUrl;
			this.mCacheKey = mCacheKey;
			this.mListener = mListener;

		}

		/**
		 * Releases interest in the in-flight request (and cancels it if no one
		 * else is listening).
		 */
		public void cancelRequest() {
			// mark as cancelled so pending responses are not delivered
			isCancelled = true;

			// Memory hits have no listener and were never registered, so there is nothing to
			// detach.
			if (mListener == null) {
				return;
			}

			BatchedImageRequest request = mInFlightRequests.get(mCacheKey);

			if (request != null) {
				// The network request is cancelled only when its last interested container leaves.
				boolean canceled = request.removeContainerAndCancelIfNecessary(this);
				if (canceled) {
					mInFlightRequests.remove(mCacheKey);
				}
			} else {
				// check to see if it is already batched for delivery.
				request = mBatchedResponses.get(mCacheKey);
				if (request != null) {
					request.removeContainerAndCancelIfNecessary(this);
					// A batch entry with no containers left is dropped so nothing is delivered for
					// it.
					if (request.mContainers.size() == 0) {
						mBatchedResponses.remove(mCacheKey);
					}
				}
			}

			MCLog.v("TRYINGTOCANCEL", mCacheKey);
			// Also drops this container's disk result still waiting for delivery.
			if (mBatchedLocalResponses.values().remove(this)) MCLog.v("REMOVED REQUEST", mCacheKey);
		}

		/**
		 * Returns the bitmap associated with the request URL if it has been
		 * loaded, null otherwise.
		 */
		public Bitmap getBitmap() {
			return mBitmap;
		}

		public void setBitmap(Bitmap bitmap) {
			mBitmap = bitmap;
		}

		/**
		 * Returns the requested URL for this container.
		 */
		public String getRequestUrl() {
			return mRequestUrl;
		}
	}

	/**
	 * Wrapper class used to map a Request to the set of active ImageContainer
	 * objects that are interested in its results.
	 */
	private class BatchedImageRequest {
		/**
		 * The request being tracked
		 */
		private final Request<?> mRequest;

		/**
		 * The result of the request being tracked by this item
		 */
		private Bitmap mResponseBitmap;

		/**
		 * The error of the request being tracked by this item, if any
		 */
		private VolleyError mError;

		/**
		 * List of all of the active ImageContainers that are interested in the
		 * request
		 */
		private final LinkedList<ImageContainer> mContainers = new LinkedList<ImageContainer>();

		/**
		 * Constructs a new BatchedImageRequest object
		 * 
		 * @param request
		 *            The request being tracked
		 * @param container
		 *            The ImageContainer of the person who initiated the request.
		 */
		public BatchedImageRequest(Request<?> request, ImageContainer container) {
			mRequest = request;
			mContainers.add(container);
		}

		/**
		 * Adds another ImageContainer to the list of those interested in the
		 * results of the request.
		 */
		public void addContainer(ImageContainer container) {
			mContainers.add(container);
		}

		/**
		 * Detaches the given container from the request and cancels the request
		 * if no one is left listening.
		 * 
		 * @param container
		 *            The container to remove from the list
		 * @return True if the request was canceled, false otherwise.
		 */
		public boolean removeContainerAndCancelIfNecessary(ImageContainer container) {
			mContainers.remove(container);
			if (mContainers.size() == 0) {
				mRequest.cancel();
				return true;
			}
			return false;
		}
	}

	/**
	 * Starts the runnable for batched delivery of responses if it is not
	 * already started.
	 * 
	 * @param cacheKey
	 *            The cacheKey of the response being delivered.
	 * @param request
	 *            The BatchedImageRequest to be delivered.
	 * @param error
	 *            The volley error associated with the request (if applicable).
	 */
	private void batchResponse(String cacheKey, BatchedImageRequest request, final VolleyError error) {
		// A null error marks success; the runnable uses this to pick onResponse or
		// onErrorResponse.
		request.mError = error;
		mBatchedResponses.put(cacheKey, request);
		// If we don't already have a batch delivery runnable in flight, make
		// a new one.
		// Note that this will be used to deliver responses to all callers in
		// {@link #mBatchedResponses}.
		if (mRunnable == null) {
			mRunnable = new Runnable() {
				@Override
				public void run() {
					for (BatchedImageRequest bir : mBatchedResponses.values()) {
						for (ImageContainer container : bir.mContainers) {
							// If one of the callers in the batched request canceled the
							// request
							// after the response was received but before it was delivered,
							// skip them.
							if (container.mListener == null) {
								continue;
							}
							if (bir.mError == null) {
								container.mBitmap = bir.mResponseBitmap;
								container.mListener.onResponse(container, false);
							} else {
								container.mListener.onErrorResponse(bir.mError);
							}
						}
					}
					// Cleared only after all deliveries, and mRunnable is reset so the next
					// response posts a new batch.
					mBatchedResponses.clear();
					mRunnable = null;
				}
			};
			// Post the runnable.
			mHandler.postDelayed(mRunnable, mBatchResponseDelayMs);
		}
	}

	private class GetBitmapAsync extends AsyncTask<String, Void, Bitmap> {
		private ImageContainer mContainer;
		private String mRequestUrl;
		private String mCacheKey;
		private int mMaxWidth;
		private int mMaxHeight;

		public GetBitmapAsync(ImageContainer container, String requestUrl, String cacheKey, int maxWidth, int maxHeight) {
			this.mContainer = container;
			this.mRequestUrl = requestUrl;
			this.mCacheKey = cacheKey;
			this.mMaxWidth = maxWidth;
			this.mMaxHeight = maxHeight;
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			Bitmap bitmap = mCache.getBitmapFromDisk(mRequestUrl, mMaxWidth, mMaxHeight);
			// Placing the decoded bitmap in memory lets the next get for this key return
			// immediately.
			if (bitmap != null) mCache.putBitmap(mRequestUrl, mCacheKey, bitmap);
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {

			// A container cancelled while decoding gets no delivery. A null bitmap is dropped
			// silently, so the listener keeps its earlier null result.
			if (bitmap == null || mContainer.isCancelled) return;

			mContainer.setBitmap(bitmap);
			// Keyed by cache key and a sequence number, so every container for the same key in one
			// window is notified.
			mBatchedLocalResponses.put(mCacheKey + "#" + (mLocalResponseSeq++), mContainer);
			if (mRunnableLocal == null) {
				mRunnableLocal = new Runnable() {
					@Override
					public void run() {
						Iterator<ImageContainer> i = mBatchedLocalResponses.values().iterator();
						while (i.hasNext()) {
							ImageContainer r = i.next();
							// Checked again at delivery because cancellation can happen during the
							// delay.
							if(r.mListener != null && !r.isCancelled) r.mListener.onResponse(r, false);
						}
						mBatchedLocalResponses.clear();
						mRunnableLocal = null;
					}
				};
				// Post the runnable.
				mHandler.postDelayed(mRunnableLocal, mBatchResponseDelayMs);
			}
		}
	}

}

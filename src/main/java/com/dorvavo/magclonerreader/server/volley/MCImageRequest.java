/*
 * Builds the bitmap requests that MCImageLoader sends through Volley, fixing the scale type and
 * pixel format so callers give only a URL, bounds and listeners. RGB_565 uses two bytes per pixel,
 * so a 1000x1000 image takes about 2 MB instead of the 4 MB ARGB_8888 needs, and alpha is dropped.
 */
package com.dorvavo.magclonerreader.server.volley;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;

/**
 * Image request for MCImageLoader: decodes the image scaled down to fit inside maxWidth and
 * maxHeight (0 keeps that side unbounded), as Volley's own ImageLoader does.
 */
public class MCImageRequest extends ImageRequest {

	public MCImageRequest(String url, Response.Listener<Bitmap> listener, int maxWidth, int maxHeight,
						  Response.ErrorListener errorListener) {
		super(url, listener, maxWidth, maxHeight, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.RGB_565, errorListener);
	}
}

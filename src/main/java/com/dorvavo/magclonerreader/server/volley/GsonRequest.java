/*
 * Builds Volley GET requests that turn a JSON body into an object of the requested class and can
 * also write the raw text into JsonDB, keyed by URL. Volley calls parseNetworkResponse on a worker
 * thread and then deliverResponse with the parsed object. The constructor fixes the class,
 * headers, listener and caching flag that both steps use.
 */
package com.dorvavo.magclonerreader.server.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorvavo.magclonerreader.databases.json.JsonDB;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * GET request whose JSON response is parsed with Gson into the given class. With saveToDB set, the
 * raw JSON is also stored in the JsonDB under the request URL, which is where RequestsBase reads
 * it back from when it serves a request from the local cache.
 */
public class GsonRequest<T> extends Request<T> {

	private final Gson mGson = new Gson();
	private final Class<T> mClazz;
	private final Map<String, String> mHeaders;
	private final Response.Listener<T> mListener;
	private final JsonDB mJsonDB;
	/**
	 * When true, every successful parse also writes its body to mJsonDB, which must then be
	 * non-null.
	 */
	private final boolean mSaveToDB;

	public GsonRequest(String url, Class<T> clazz, Map<String, String> headers,
					   Response.Listener<T> listener, Response.ErrorListener errorListener,
					   JsonDB jsonDB, boolean saveToDB) {
		super(Method.GET, url, errorListener);
		mClazz = clazz;
		mHeaders = headers;
		mListener = listener;
		mJsonDB = jsonDB;
		mSaveToDB = saveToDB;
	}

	public GsonRequest(String url, Class<T> clazz, Map<String, String> headers,
					   Response.Listener<T> listener, Response.ErrorListener errorListener,
					   JsonDB jsonDB, boolean saveToDB, RetryPolicy retryPolicy) {
		this(url, clazz, headers, listener, errorListener, jsonDB, saveToDB);
		// Runs after the main constructor, so this policy replaces the default one that Request
		// set up.
		setRetryPolicy(retryPolicy);
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		// A null header map makes the request send Volley's default headers, so callers need not
		// pass an empty map.
		return mHeaders != null ? mHeaders : super.getHeaders();
	}

	@Override
	protected void deliverResponse(T response) {
		// A null listener is allowed; the parsed object is then dropped after parsing (and after
		// any JsonDB write).
		if (mListener != null) {
			mListener.onResponse(response);
		}
	}

	@Override
	protected Response<T> parseNetworkResponse(NetworkResponse response) {
		try {
			// The charset comes from the response's Content-Type header; when that names none,
			// UTF-8 is used.
			String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
			T parsed = mGson.fromJson(json, mClazz);
			// Stored only once it has parsed, so the cache never holds JSON that cannot be read.
			if (mSaveToDB) {
				mJsonDB.putJson(getUrl(), json);
			}
			// parseCacheHeaders turns the HTTP caching headers into Volley's cache entry, so
			// Volley's own cache follows the server's headers whatever mSaveToDB says.
			return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			// An unknown charset, or a body that isn't valid JSON for mClazz, reaches the error
			// listener as a ParseError, and onResponse is not called.
			return Response.error(new ParseError(e));
		} catch (JsonSyntaxException e) {
			return Response.error(new ParseError(e));
		}
	}
}

/*
 * Sends an object as a JSON POST body and parses the JSON reply into a given class, using one Gson
 * shared by all instances for both directions. JsonRequest supplies the body bytes, the JSON
 * content type and delivery to the listener, so this class only adds the parsing.
 */
package com.dorvavo.magclonerreader.server.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;

/**
 * POST request whose body is the given object serialised to JSON with Gson; the JSON response is
 * parsed with Gson into the given class. Nothing is cached.
 */
public class PostJsonRequest<T> extends JsonRequest<T> {

	private static final Gson GSON = new Gson();
	private final Class<T> mClazz;

	public PostJsonRequest(String url, Class<T> clazz, Object body,
						   Response.Listener<T> listener, Response.ErrorListener errorListener) {
		// The body is serialised once, here, so changes made to the object after construction are
		// not sent.
		super(Method.POST, url, GSON.toJson(body), listener, errorListener);
		mClazz = clazz;
	}

	@Override
	protected Response<T> parseNetworkResponse(NetworkResponse response) {
		try {
			// When the response headers name no charset, JsonRequest's PROTOCOL_CHARSET (UTF-8) is
			// used.
			String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
			// A reply that does not match mClazz's JSON shape throws JsonSyntaxException and ends
			// up as a ParseError through the catch below.
			return Response.success(GSON.fromJson(json, mClazz), HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			return Response.error(new ParseError(e));
		} catch (JsonSyntaxException e) {
			return Response.error(new ParseError(e));
		}
	}
}

/*
 * Serialises a string map to one query-style string and parses it back, URL-encoding each key and
 * value in UTF-8. Encoding turns '&' and '=' inside keys and values into %26 and %3D, so splitting
 * on those characters in stringToMap recovers the pairs: {"a b": "x=y"} becomes "a+b=x%3Dy" and
 * back again.
 */
package com.dorvavo.magclonerreader.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns a map of parameters into one query-style string ("key=value&key2=value2", keys and values
 * URL-encoded) and back, so it can be kept in a string set.
 */
public class MapUtil {

    public static String mapToString(Map<String, String> map) {
        StringBuilder stringBuilder = new StringBuilder();

        // Pairs follow the map's iteration order, and stringToMap returns a HashMap, so the order
        // of entries is not kept across a round trip.
        for (String key : map.keySet()) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append("&");
            }
            String value = map.get(key);
            // A null value is written as an empty one.
            stringBuilder.append(encode(key));
            stringBuilder.append("=");
            stringBuilder.append(value != null ? encode(value) : "");
        }

        return stringBuilder.toString();
    }

    public static Map<String, String> stringToMap(String input) {
        Map<String, String> map = new HashMap<>();

        // An empty input gives one entry with an empty key and an empty value.
        String[] nameValuePairs = input.split("&");
        for (String nameValuePair : nameValuePairs) {
            String[] nameValue = nameValuePair.split("=");
            // A pair without a value maps to "", so a null value written as "k=" comes back as ""
            // and not as null; a repeated key keeps its last value.
            map.put(decode(nameValue[0]), nameValue.length > 1 ? decode(nameValue[1]) : "");
        }

        return map;
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this only turns the checked exception
            // into an unchecked one.
            throw new RuntimeException("This method requires UTF-8 encoding support", e);
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("This method requires UTF-8 encoding support", e);
        }
    }
}

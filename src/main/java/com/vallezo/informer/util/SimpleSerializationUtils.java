/*
 * Converts lists of strings and string-to-string maps to and from JSON text with the org.json
 * classes. Each method wraps a JSONException in an ISSerializationException whose message includes
 * the offending input, and the private constructor keeps the class from being instantiated.
 */
package com.vallezo.informer.util;

import com.vallezo.informer.exc.ISContentException;
import com.vallezo.informer.exc.ISSerializationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class SimpleSerializationUtils {
	
	private SimpleSerializationUtils() {
		
	}

	public static String serializeStringList(List<String> lst)
			throws ISContentException {
		final JSONStringer js = new JSONStringer();
		try {
			// For a list of a then b the stringer produces ["a","b"], and deserializeStringList
			// turns that text back into the same two-item list.
			js.array();
			for (String item : lst) {
				js.value(item);
			}
			js.endArray();
		} catch (JSONException exc) {
			throw new ISSerializationException(
					"Failed to serialize the following object: " + lst, exc);
		}
		return js.toString();
	}

	public static List<String> deserializeStringList(String json)
			throws ISContentException {
		try {
			final JSONArray jsonArray = new JSONArray(json);
			// The list is sized from the array length so it never has to grow.
			final List<String> res = new ArrayList<String>(jsonArray.length());
			for (int i = 0; i < jsonArray.length(); i++) {
				res.add(jsonArray.getString(i));
			}
			return res;
		} catch (JSONException exc) {
			throw new ISSerializationException(
					"Failed to deserialize the following object: " + json, exc);
		}
	}

	public static String serializeStringMap(Map<String, String> map)
			throws ISContentException {
		final JSONStringer js = new JSONStringer();
		try {
			js.object();
			for (Map.Entry<String, String> entry : map.entrySet()) {
				// Each entry becomes one member, so a map {k=v} gives {"k":"v"}; member order
				// follows the map's iteration order.
				js.key(entry.getKey()).value(entry.getValue());
			}
			js.endObject();
		} catch (JSONException exc) {
			throw new ISSerializationException(
					"Failed to serialize the following object: " + map, exc);
		}
		return js.toString();
	}

	public static Map<String, String> deserializeStringMap(String json)
			throws ISContentException {
		try {
			final JSONObject jsonObj = new JSONObject(json);
			// The result is a HashMap, so it does not keep the key order of the JSON text.
			final Map<String, String> res = new HashMap<String, String>(
					jsonObj.length());
			@SuppressWarnings("unchecked")
			Iterator<String> iter = jsonObj.keys();
			while (iter.hasNext()) {
				String key = iter.next();
				// Each member is read by the key the iterator just returned, so every JSON member
				// appears once in the result.
				String value = jsonObj.getString(key);
				res.put(key, value);
			}
			return res;
		} catch (JSONException exc) {
			throw new ISSerializationException(
					"Failed to deserialize the following object: " + json, exc);
		}
	}

}

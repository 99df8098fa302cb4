package com.vallezo.informer.service.xml;

import com.vallezo.informer.Util;

import java.util.Date;

/**
 * Text as received from the server, converted on demand. asString gives it as received; the other
 * conversions give null for empty or missing text, and unparsable numbers throw NumberFormatException.
 */
public class ConvertableText implements Cloneable {
	private String raw;

	public ConvertableText() {
	}

	public ConvertableText(String text) {
		this.raw = text;
	}

	public String getRaw() {
		return raw;
	}

	public void setRaw(String raw) {
		this.raw = raw;
	}

	private String text() {
		return Util.stringNullOrEmpty(raw) ? null : raw.trim();
	}

	public String asString() {
		return raw;
	}

	public Boolean asBoolean() {
		return text() == null ? null : Boolean.parseBoolean(text());
	}

	public Date asDate() {
		return Util.parseISO8601DateString(text());
	}

	public Double asDouble() {
		return text() == null ? null : Double.parseDouble(text());
	}

	public Integer asInteger() {
		return text() == null ? null : Integer.parseInt(text());
	}

	/**
	 * The integer value, or the default when the text is empty or not a number.
	 */
	public int asInteger(int defaultValue) {
		try {
			Integer i = asInteger();
			return i == null ? defaultValue : i;
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public Long asLong() {
		return text() == null ? null : Long.parseLong(text());
	}

	@Override
	public ConvertableText clone() throws CloneNotSupportedException {
		return (ConvertableText) super.clone();
	}

	@Override
	public String toString() {
		return raw;
	}
}

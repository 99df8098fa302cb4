/*
 * Collects written bytes in memory and returns them as an input stream over the same buffer or as
 * a String in the platform default charset.
 */
package com.vallezo.informer.util.io;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * This output stream simplifies converting an output stream into a String
 *
 *
 */
public class ByteArrayBufferStream extends ByteArrayOutputStream {

	public ByteArrayBufferStream() {
	}

	public ByteArrayBufferStream(int size) {
		super(size);
	}

	public ByteArrayInputStream asInputStream() throws IOException {
		try {
			close();
		} catch (Exception e) {
			// no-op
		}
		// Only the first count bytes hold written data; the rest of buf is spare capacity.
		return new ByteArrayInputStream(buf, 0, count);
	}

	public String asString() throws IOException {
		try {
			close();
		} catch (Exception e) {
			// no-op
		}
		return new String(buf, 0, count);
	}
}

package com.vallezo.informer.util;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * A temporary file that is deleted when the wrapper is closed, for use in try-with-resources.
 */
public class TempFileWrapper implements AutoCloseable {

	private final File file;

	public TempFileWrapper(String filePrefix, String fileSuffix) {
		try {
			file = File.createTempFile(filePrefix, fileSuffix);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public File getFile() {
		return file;
	}

	@Override
	public void close() {
		file.delete();
	}
}

package com.vallezo.informer.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

public class IOUtils {

	public static long streamCopy(final InputStream in, final OutputStream out, final int bufferSize) throws IOException {
		byte[] buffer = new byte[bufferSize];
		int len;
		long totalBytesCopied = 0;

		while ((len = in.read(buffer)) > 0) {
			out.write(buffer, 0, len);
			totalBytesCopied += len;
		}
		return totalBytesCopied;
	}


	public static long streamCopy(final Reader in, final Writer out, final int bufferSize) throws IOException {
		char[] buffer = new char[bufferSize];
		int len;
		long totalCharsCopied = 0;

		while ((len = in.read(buffer)) > 0) {
			out.write(buffer, 0, len);
			totalCharsCopied += len;
		}
		return totalCharsCopied;
	}

	public static long fileToWriter(final File fileToRead, final Writer out, final int bufferSize) throws IOException {
		final FileReader in = new FileReader(fileToRead);
		try {
			return IOUtils.streamCopy(in, out, bufferSize);
		}

		finally {
			try { in.close(); }
			catch (IOException closeExc) { System.err.printf("Error closing file:%s%n", closeExc); }
		}
	}

	public static byte[] fileToBytes(final File fileToRead, final int bufferSize) throws IOException {
		final FileInputStream in = new FileInputStream(fileToRead);
		final ByteArrayOutputStream out = new ByteArrayOutputStream();

		try {
			byte[] buffer = new byte[bufferSize];
			int len;
			while ((len = in.read(buffer)) > 0) {
				out.write(buffer, 0, len);
			}
		}

		finally {
			try { in.close(); }
			catch (IOException closeExc) { System.err.printf("Error closing file:%s%n", closeExc); }
		}

		return out.toByteArray();
	}

	/**
	 * Reads the whole file into a String.
	 */

	public static String fileToString(final File fileToRead, final int bufferSize) throws IOException {
		StringWriter out = new StringWriter();

		fileToWriter(fileToRead, out, bufferSize);

		return out.toString();
	}

	public static File concatenateFiles(final File targetFile, int bufferSize, boolean appendTarget, final File ... sourceFiles) throws IOException {
		return concatenateFiles(targetFile, bufferSize, appendTarget, Arrays.asList(sourceFiles));
	}

	public static File concatenateFiles(final File targetFile, int bufferSize, boolean appendTarget, final List<File> sourceFiles) throws IOException {
		try (OutputStream targetOut = new BufferedOutputStream(new FileOutputStream(targetFile, appendTarget))) {
			for (File sourceFile : sourceFiles) {
				if (!sourceFile.exists()) continue;

				try (InputStream in = new BufferedInputStream(new FileInputStream(sourceFile))) {
					streamCopy(in, targetOut, bufferSize);
				}
			}
		}

		return targetFile;
	}

	public static String tail(final File fileToRead, long minBytesOfTail) throws IOException {
		if (minBytesOfTail < 0) throw new IllegalArgumentException(String.format(Locale.US, "%d: A negative maximum is illogical", minBytesOfTail));

		try (BufferedReader in = new BufferedReader(new FileReader(fileToRead))) {
			String line;
			Deque<String> tailLines = new ArrayDeque<>();
			long tailSize = 0;

			while ((line = in.readLine()) != null) {
				tailLines.addLast(line);
				tailSize += line.length();
 
				while (tailSize > minBytesOfTail) {
					tailSize -= tailLines.pollFirst().length();
				}
			}

			final StringBuilder tail = new StringBuilder();

			while (!tailLines.isEmpty()) {
				tail.append(tailLines.pollFirst()).append(System.lineSeparator());
			}

			return tail.toString();
		}
	}

	/**
	 * Writes the String to the file, returning the number of characters written.
	 */

	public static long stringToFile(final String stringToWrite, final File targetFile) throws IOException {
		final Writer out = new FileWriter(targetFile);

		try {
			out.write(stringToWrite);
			return stringToWrite.length();
		}

		finally {
			try { out.close(); }
			catch (IOException closeExc) { System.err.printf("Error closing file:%s%n", closeExc); }
		}
	}

	/**
	 * Creates a {@link TempFileWrapper} with the given file name prefix and suffix.
	 */

	public static TempFileWrapper autoClosableTempFile(final String filePrefix, final String fileSuffix) {
		return new TempFileWrapper(filePrefix, fileSuffix);
	}

	public static void ensureDirExists(File dirPathOrParentPath) throws IOException {
		if (!dirPathOrParentPath.isDirectory()) dirPathOrParentPath = dirPathOrParentPath.getParentFile();

		if (!dirPathOrParentPath.isDirectory()) {
			// mkdirs returns false both when the directory could not be created and when it already exists
			// (e.g. created concurrently), so its return value alone does not tell whether the directory is there.

			if (!dirPathOrParentPath.mkdirs()) {
				// Instead, you need to separately check for directory existence.

				if (!dirPathOrParentPath.isDirectory()) {
					throw new IOException("Directory " + dirPathOrParentPath + "could not be created");
				}
			}
		}
	}

}

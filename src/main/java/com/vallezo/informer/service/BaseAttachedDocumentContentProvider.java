/*
 * Serves files read-only through a content provider: openFile only opens paths that resolve inside
 * the app's files directory, and getType guesses the MIME type from the file extension. Query,
 * insert, update and delete do nothing and return null or 0.
 */
package com.vallezo.informer.service;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;

/**
 * Class reference to generate a Uri for providing access to 
 * (@link InformerClientService InformerClientService} stored attached documents.
 */
public class BaseAttachedDocumentContentProvider extends ContentProvider {


	public BaseAttachedDocumentContentProvider() {
		super();
	}

	
	@Override
	public String getType(Uri uri) {
        if (uri != null) {
            String url = uri.getPath();
            // The type comes from the path's extension alone, so /d/a.png gives image/png, and an
            // unknown or missing extension gives null.
            return (url != null ? (MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(url))) : null);
        } else {
            return null;
        }
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode)
			throws FileNotFoundException {
		// Passing the path through a URI and back normalizes how it is written before the
		// directory check.
		URI create = new File(uri.getPath()).toURI();
		File file = resolveWithinFilesDir(new File(create.getPath()));
		return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
	}

	private File resolveWithinFilesDir(File requested) throws FileNotFoundException {
		try {
			// Canonical paths resolve ".." segments and symbolic links, so the prefix test
			// compares the real locations.
			String basePath = getContext().getFilesDir().getCanonicalPath();
			File canonical = requested.getCanonicalFile();
			String path = canonical.getPath();
			// A trailing separator on the prefix stops a sibling such as files2 from matching the
			// base directory files.
			String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
			if (!path.startsWith(prefix)) {
				throw new FileNotFoundException("File not found: " + requested);
			}
			return canonical;
		} catch (IOException e) {
			// Any I/O error while resolving is reported as a missing file, the only checked
			// exception openFile declares.
			throw new FileNotFoundException("File not found: " + requested);
		}
	}
}

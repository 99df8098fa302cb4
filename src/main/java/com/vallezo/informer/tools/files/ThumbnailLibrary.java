/*
 * Contract for checking, decoding, creating and deleting the thumbnail kept for a document id;
 * creation and deletion report failures as IOException.
 */
package com.vallezo.informer.tools.files;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

public interface ThumbnailLibrary {

    boolean hasThumbnailFor(long docId);
    Bitmap getThumbnail(long docId);

    void createThumbnail(long documentId, File file) throws IOException;
    void deleteThumbnail(long documentId) throws IOException;
}

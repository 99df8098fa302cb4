/*
 * Stores square JPEG thumbnails for numbered documents under the app's private files directory,
 * one file per document id. Every operation maps the id to the same path through
 * localPathForDocument, so the existence check, read, creation and deletion all agree on where a
 * thumbnail lives. Creation checks the source's MIME type, reads only the image bounds, picks a
 * target size from the screen density, decodes a subsampled bitmap and writes it at full JPEG
 * quality, replacing any earlier file.
 */
package com.vallezo.informer.tools.files;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import com.vallezo.informer.Constants;
import com.vallezo.informer.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

public class FilesystemThumbnailLibrary implements ThumbnailLibrary {

    /**
     * Matched exactly against the result of Util.getMimeType; any other value, including null,
     * makes createThumbnail throw.
     */
    HashSet<String> SUPPORTED_MIMES = new HashSet<String>(
            Arrays.asList("image/png", "image/jpeg", "image/bmp", "image/gif"));

    final Context context;

    public FilesystemThumbnailLibrary(Context context) {
        this.context = context;
    }

    private File getThumbsDir() {
        return new File(context.getFilesDir(), "thumbs");
    }

    /**
     * Accepts a directory or a file path; for a file it creates the parent. The second isDirectory
     * check accepts a directory that appeared after the first check, since mkdirs then returns
     * false.
     */
    private void ensureDirExists(File file) throws IOException {
        File imageDir = file.isDirectory() ? file : file.getParentFile();
        if (!imageDir.isDirectory() && !imageDir.mkdirs() && !imageDir.isDirectory()) {
            throw new IOException("Directory " + imageDir + "could not be created");
        }
    }

    @Override
    public boolean hasThumbnailFor(long documentId) {
        return localPathForDocument(documentId).exists();
    }

    @Override
    public Bitmap getThumbnail(long documentId) {
            // Returns whatever BitmapFactory yields, which is null when no thumbnail file exists
            // or it cannot be decoded.
            return BitmapFactory.decodeFile(localPathForDocument(documentId).getPath());
    }

    @Override
    public void createThumbnail(long documentId, File file) throws IOException {
        File thumb = localPathForDocument(documentId);
        // The folders are created before the type check, so an unsupported file still leaves them
        // behind.
        ensureDirExists(thumb);

        String mime = Util.getMimeType(file);
        if (!SUPPORTED_MIMES.contains(mime)) {
            throw new UnsupportedFileTypeException(mime, SUPPORTED_MIMES);
        }

        // With inJustDecodeBounds set, only the width and height are read into options and no
        // pixels are allocated.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        final int imageWidth = options.outWidth;
        final int imageHeight = options.outHeight;

        // Keep square thumbnails. TODO: Maybe use exact tile size
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Scales the base size by density relative to medium; low, TV and unlisted densities keep
        // the base. With a base of 100, high gives 150, xhigh 200, 400 dpi 100*400/160 = 250,
        // xxhigh 250 and xxxhigh 300.
        int thumbnailSize = Constants.THUMBNAIL_SIZE;
        switch (metrics.densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                thumbnailSize = Constants.THUMBNAIL_SIZE;
                break;
            case DisplayMetrics.DENSITY_TV:
                break;
            case DisplayMetrics.DENSITY_HIGH:
                thumbnailSize = (int) Math.round(thumbnailSize * 1.5);
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                thumbnailSize *= 2;
                break;
            case DisplayMetrics.DENSITY_400:
                thumbnailSize = thumbnailSize * DisplayMetrics.DENSITY_400 / DisplayMetrics.DENSITY_MEDIUM;
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                thumbnailSize = (int) Math.round(thumbnailSize * 2.5);
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                thumbnailSize *= 3;
                break;
            default: /* best guess */
        }

        options.inJustDecodeBounds = false;
        // Subsamples by the smaller ratio so the shorter side stays at least the thumbnail size; a
        // 4000x3000 image at size 200 gives min(20, 15) = 15. An image smaller than the thumbnail
        // gives 0, which the decoder treats as no subsampling.
        options.inSampleSize = Math.min(imageWidth / thumbnailSize, imageHeight / thumbnailSize);
        FileOutputStream fos = null;
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
            if (bitmap == null) {
                throw new IOException(String.format("%s could not be decoded as a Bitmap", file));
            }
            fos = new FileOutputStream(thumb);

            // Scales to an exact square without keeping the aspect ratio and without filtering.
            Bitmap scaledDown = Bitmap.createScaledBitmap(
                    bitmap,
                    thumbnailSize,
                    thumbnailSize,
                    false);
            // createScaledBitmap can return the source itself when the size already matches, and
            // recycling it then would destroy the result.
            if (scaledDown != bitmap) bitmap.recycle();
            scaledDown.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            scaledDown.recycle();
        } finally {
            if (fos != null) {
                try { fos.close(); } catch (IOException e) { }
            }
        }
    }

    @Override
    public void deleteThumbnail(long documentId) throws IOException {
        File file = localPathForDocument(documentId);
        if (file.exists() && !file.delete()) {
            throw new IOException("File " + file + "could not be deleted");
        }
    }

    /**
     * Example: id 0x12345 maps to thumbs/123/45.jpg, id 0x1234 to thumbs/123/4.jpg, and -5 to
     * thumbs/neg/5.jpg. The suffix keeps a thumbnail (thumbs/123.jpg for 0x123) off the path of a
     * folder (thumbs/123).
     */
    private File localPathForDocument(long docId) {
        File thumbsDir = getThumbsDir();

        // Nested folders of three hex digits each keep every folder under 4K entries.
        StringBuilder path = new StringBuilder(30);
        if (docId < 0) {
            path.append("neg").append(File.separator);
        }

        // For Long.MIN_VALUE, Math.abs stays negative and toHexString gives its unsigned form,
        // 8000000000000000, still under the neg folder.
        String id = Long.toHexString(Math.abs(docId));
        while (id.length() > 3) {
            path.append(id.substring(0, 3)).append(File.separator);
            id = id.substring(3);
        }
        path.append(id).append(".jpg");

        return new File(thumbsDir, path.toString());
    }
}

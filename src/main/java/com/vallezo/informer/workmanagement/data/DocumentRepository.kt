/*
 * Manages the documents attached to work orders: DocLink rows, the local file cache behind adl,
 * and two stored id lists in shared preferences, one of known document ids and one of ids that
 * failed to download. Reading goes through getFileForDoclink, which serves a cached file or else
 * calls downloadFile and then checks the cache again. downloadFile skips ids on the bad list. On
 * success it adds the id to the known list, and removeUnusedDocuments later compares that list
 * with the current DocLinks. Uploads first make the photo upright and scale it in place, then copy
 * it into the cache under a new negative id, store its DocLink, record the id, and queue the
 * transfer and the command together.
 */
package com.vallezo.informer.workmanagement.data

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri

import com.vallezo.informer.Constants
import com.vallezo.informer.exc.ISContentException
import com.vallezo.informer.exc.ISException
import com.vallezo.informer.exc.ISPersistenceException
import com.vallezo.informer.service.AttachedDocumentLibrary2
import com.vallezo.informer.service.QueuedActionProcessor
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.businesscase.AttachDocumentBusinessCase
import com.vallezo.informer.workmanagement.config.ConfigRepository
import com.vallezo.informer.workmanagement.data.notification.model.DocLink
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder

import dagger.Reusable

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import kotlin.concurrent.withLock

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Reusable
class DocumentRepository @Inject constructor(
    private val informer: InformerRepository,
    val sharedPreferencesRepository: SharedPreferencesRepository,
    private val docsBusinessCase: AttachDocumentBusinessCase,
    val configRepository: ConfigRepository
) {
    /**
     * Each access goes through the property delegate that informer.adl supplies.
     */
    private val adl: AttachedDocumentLibrary2 by informer.adl

    suspend fun getAllDocLinks(): List<DocLink> = withContext(Dispatchers.IO) {
        informer.docLinkDao().queryForAll()
    }

    suspend fun createDocLink(docLink: DocLink): Int = withContext(Dispatchers.IO) {
        informer.docLinkDao().create(docLink)
    }

    /**
     * Ids are stored as strings, so the Long is compared in its string form.
     */
    fun isDocInfoIdBad(docInfoId: Long): Boolean {
        val docInfoIds =
            sharedPreferencesRepository.badDocInfoIds
        return docInfoIds.contains(docInfoId.toString())
    }

    fun clearBadDocInfoIds() {
        sharedPreferencesRepository.clearBadDocInfoIds()
    }

    /**
     * Returns null if the id is on the bad list, if the download failed, or if the download still
     * left nothing in the cache.
     */
    suspend fun getFileForDoclink(docLink: DocLink): File? {
        val cachedFile = getCachedFile(docLink)
        if (cachedFile != null) {
            return cachedFile
        }

        downloadFileForDocLink(docLink)
        return getCachedFile(docLink)
    }

    suspend fun downloadFileForDocLink(docLink: DocLink) {
        val docInfoId = docLink.docInfoId
        val description = docLink.description
        // A DocLink with no change date is downloaded with the current time instead.
        val date = docLink.changeDate ?: Date()
        downloadFile(docInfoId, description, date)
    }

    /**
     * Only a successful download adds the id to the known list. An ISContentException puts it on
     * the bad list for good, while any other ISException is only logged, so a later call tries the
     * download again.
     */
    suspend fun downloadFile(docInfoId: Long, description: String, changeDate: Date) {
        if (isDocInfoIdBad(docInfoId)) {
            return
        }

        withContext(Dispatchers.IO) {
            try {
                adl.downloadFile(docInfoId, description, changeDate)
                sharedPreferencesRepository.addDocInfoId(docInfoId.toString())
            } catch (e: ISContentException) {
                // The document can't be fetched; remember it so it is skipped from now on.
                sharedPreferencesRepository.markBadDocInfoId(docInfoId.toString())
            } catch (e: ISException) {
                Constants.INFORMER_APP_LOGGER.error("Error trying to download file", e)
            }
        }
    }

    fun getCachedFile(docLink: DocLink): File? {
        return adl.getCachedAttachedDocument(docLink.docInfoId)
    }

    /**
     * Deletes the cached files of stored ids that no DocLink refers to any more, then stores the
     * current DocLink ids. For example, stored ids "5" and "7" with DocLinks 5 and 9 delete file 7
     * and store "5" and "9". If no list was stored, nothing is deleted and an empty list is
     * stored.
     */
    @Throws(ISPersistenceException::class)
    suspend fun removeUnusedDocuments() {
        val docLinks = getAllDocLinks()

        val docInfoIds = sharedPreferencesRepository.docInfoIds
        var newDocInfoIds = listOf<String>()
        if (docInfoIds != null) {
            for (docInfoId in docLinks) {
                // Ids are collected as strings so they can be compared with the stored string ids.
                newDocInfoIds = newDocInfoIds.plus(docInfoId.docInfoId.toString())
            }
            for (oldId in docInfoIds) {
                if (!newDocInfoIds.contains(oldId)) {
                    adl.deleteFile(oldId.toLong())
                }
            }
        }

        sharedPreferencesRepository.setDocInfoIds(newDocInfoIds)
    }

    /**
     * Overwrites the file at path with an upright JPEG at quality 100, its longer side capped at
     * imageUploadSize. A size of zero or less turns scaling off, and a file that can't be decoded
     * is left as it is.
     */
    suspend fun scaleAndSavePhoto(path: String) {
        withContext(Dispatchers.IO) {
            val scaledSize = configRepository.imageUploadSize

            val scaledImage = loadUprightImage(path)
            if (scaledImage != null) {
                var width = scaledImage.width
                var height = scaledImage.height

                // Scale down if required.
                if (scaledSize > 0 && (width > scaledSize || height > scaledSize)) {
                    // The aspect ratio is kept. A 4000x3000 image with a size of 1000 gives a
                    // ratio of about 1.333, so it becomes 1000x750. A 3000x4000 image becomes
                    // 750x1000. A square image takes the else branch.
                    val ratio = width.toFloat() / height.toFloat()

                    if (width > height) {
                        width = scaledSize
                        height = (scaledSize.toFloat() / ratio).toInt()
                    } else {
                        height = scaledSize
                        width = (scaledSize.toFloat() * ratio).toInt()
                    }
                }

                // This runs even when no scaling was needed, so the image is always encoded again
                // as JPEG.
                val resizedImg = Bitmap.createScaledBitmap(scaledImage, width, height, false)
                FileOutputStream(path).use { out ->
                    resizedImg.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                }
            }
        }
    }

    /**
     * @param   photoPath                               Path to the photo.
     * @param   wo                                      Work Order data is associated with.
     */
    suspend fun uploadPhoto(photoPath: String, wo: WorkOrder) {
        // Scaling has to come first, because uploadFile copies whatever file is at the path into
        // the cache.
        scaleAndSavePhoto(photoPath)
        uploadFile(photoPath, wo)
    }

    suspend fun uploadFile(path: String, wo: WorkOrder) {
        val file = File(path)
        val date = Date()
        // The id is the current time in milliseconds, negated, so it is always negative.
        val docinfoID = -1 * System.currentTimeMillis()
        adl.addAttachedDocument(docinfoID, file, date, false)
        // From here on the transfer info and the DocLink refer to the cached copy, not to the
        // original path.
        val cachedFile = adl.getCachedAttachedDocument(docinfoID)
        val fileTransferInfo =
            docsBusinessCase.createFileTransferInfo(docinfoID, cachedFile.path, cachedFile.name)

        var docLink = docsBusinessCase.createDocLink(
            docinfoID,
            cachedFile.path,
            cachedFile.name,
            wo
        )
        createDocLink(docLink)

        // Recording the id means removeUnusedDocuments keeps the cached file for as long as this
        // DocLink exists.
        sharedPreferencesRepository.addDocInfoId(docLink.docInfoId.toString())
        val command = (docsBusinessCase.buildCommand(docLink, wo))
        // Both are queued under the queue's lock, so the transfer can't run (a one-chunk upload
        // would finish and leave the queue) before the command takes it as its dependency.
        withContext(Dispatchers.IO) {
            QueuedActionProcessor.ACTIONQUEUE_RWLOCK.writeLock().withLock {
                informer.informerClientOrDie.sendFile(fileTransferInfo)
                informer.informerClientOrDie.executeCommand(command)
            }
        }
    }

    /**
     * @return                              Resource id of failure message.
     */
    suspend fun copyFileIntoAppStorage(uri: Uri, cr: ContentResolver, newFilePath: String): Int? {
        // Returns null on success. It returns the failed_to_copy_file string resource both when
        // the resolver gives no stream and when an IOException occurs. An existing file at
        // newFilePath is overwritten.
        return withContext(Dispatchers.IO) {
            try {
                val inputStream = cr.openInputStream(uri)
                if (inputStream != null) {
                    val targetFile = File(newFilePath)
                    inputStream.use {
                        FileOutputStream(targetFile).use { outStream ->
                            val buf = ByteArray(1024)
                            // read returns -1 at the end of the stream. Only len bytes are
                            // written, because the last chunk may not fill the buffer.
                            var len = inputStream.read(buf)
                            while (len != -1) {
                                outStream.write(buf, 0, len)
                                len = inputStream.read(buf)
                            }
                        }
                    }
                    null
                } else {
                    R.string.failed_to_copy_file
                }
            } catch (e: IOException) {
                Constants.INFORMER_APP_LOGGER.error("Failed to copy file", e)
                R.string.failed_to_copy_file
            }
        }
    }

    /**
     * Loads the bitmap at the given path, rotated upright according to its EXIF orientation.
     *
     * @param   selectedImagePath       Path to file.
     * @return  Upright Bitmap, or null if the file could not be decoded.
     */
    fun loadUprightImage(selectedImagePath: String?): Bitmap? {
        // Returns null before reading any EXIF data when the file can't be decoded.
        var bm: Bitmap = BitmapFactory.decodeFile(selectedImagePath) ?: return null
        var orientation = 0
        var origRotation = 0

        // Set orientation of camera image.
        val exif = ExifInterface(selectedImagePath ?: "")
        // If the image has no orientation tag, ORIENTATION_NORMAL is used, so no rotation is
        // applied.
        orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        // Image rotation matrix.
        val m = Matrix()
        // Only the three pure rotations are handled. Flipped or transposed orientations leave the
        // matrix as the identity, and the bitmap is returned as decoded.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                origRotation = 90
                m.postRotate(origRotation.toFloat())
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                origRotation = 180
                m.postRotate(origRotation.toFloat())
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                origRotation = 270
                m.postRotate(origRotation.toFloat())
            }
        }

        if (origRotation != 0) {
            // A rotation of 90 or 270 swaps width and height. The decoded bitmap is recycled only
            // after the rotated copy exists, and from then on only the copy is used.
            val bmOrig = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, m, true)
            bm.recycle()
            bm = bmOrig
        }

        return bm
    }

    /**
     * @return  A scaled bitmap; a mutable copy is made if scaling returned the original bitmap.
     */
    fun getScaledCopy(rawImage: Bitmap, w: Int, h: Int, useFilter: Boolean): Bitmap{
        val result = Bitmap.createScaledBitmap(rawImage, w, h, useFilter)
        // createScaledBitmap can return the same instance when the size doesn't change, and in
        // that case a separate ARGB_8888 copy is returned so that rawImage is never handed back.
        return if (result == rawImage)
            result.copy(Bitmap.Config.ARGB_8888, true)
        else
            result
    }
}

/*
 * Holds the drawing screen's state: a background image read from a file, the current drawing
 * published through LiveData, and the target width and height. loadBackgroundImage does its file
 * work on the IO dispatcher, caps the longest side at the configured upload size and publishes a
 * scaled copy on the main thread. updateSize and clear set LiveData.value directly, so they need
 * the main thread. save writes a PNG of the drawing alone, or of the drawing laid over the
 * background.
 */
package com.vallezo.informer.workmanagement.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallezo.informer.Constants
import com.vallezo.informer.workmanagement.config.ConfigRepository
import com.vallezo.informer.workmanagement.data.DocumentRepository
import java.io.File
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DrawingViewModel @Inject constructor(
  private val configRepository: ConfigRepository,
  private val docsRepository: DocumentRepository
) : ViewModel() {

  /**
   * Becomes true only when the input file exists, so a missing file lets a later call try again.
   * An image that decodes to null still counts as loaded.
   */
  private var bgLoaded = false

  val drawing = MutableLiveData<Bitmap?>()

  var rawImage: Bitmap? = null
  var width: Int = 0
  var height: Int = 0
  var aspectRatio: Float? = null

  suspend fun loadBackgroundImage(inputPath: String) {
    val uploadSize = configRepository.imageUploadSize

    if (bgLoaded) return
    withContext(Dispatchers.IO) {
      val inputFile = File(inputPath)
      if (!inputFile.exists()) {
        Constants.INFORMER_APP_LOGGER.error("The image $inputPath was not found when attempting to initialize the RedLineActivity")
      } else {
        rawImage = docsRepository.loadUprightImage(inputFile.absolutePath)
        if (rawImage != null) {
          // The size is taken from the image only when updateSize has not already supplied a
          // nonzero size.
          if (width == 0 || height == 0) {
            width = rawImage!!.width
            height = rawImage!!.height
            // Example: with a 4000x3000 image and an upload size of 1024, ar is about 1.333,
            // giving width 1024 and height 768. A 3000x4000 image gives height 1024 and width 768.
            // An upload size of zero or less turns the cap off.
            if (uploadSize > 0 && (width > uploadSize || height > uploadSize)) {
              val ar = width.toFloat() / height.toFloat()
              if (width > height) {
                width = uploadSize
                height = (uploadSize / ar).toInt()
              } else {
                height = uploadSize
                width = (uploadSize * ar).toInt()
              }
            }
          }
          // The aspect ratio comes from the raw image, not from the capped width and height.
          aspectRatio = (rawImage!!.width.toFloat() / rawImage!!.height.toFloat())
          withContext(Dispatchers.Main) {
            drawing.value =
              docsRepository.getScaledCopy(rawImage!!, width, height, false)
          }
        }
        bgLoaded = true
      }
    }
  }

  fun updateSize(w: Int, h: Int) {
    width = w
    height = h
    // Zero or negative sizes are stored but leave the drawing as it is.
    if ((w > 0) && (h > 0)) {
      if (drawing.value != null) {
        // Rescaling keeps the existing strokes, but stretches them if the proportions change.
        drawing.value = Bitmap.createScaledBitmap(drawing.value!!, w, h, false)
      } else {
        drawing.value = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
      }
    }
  }

  /**
   * Throws away all strokes and goes back to the background at the current size, or to an empty
   * transparent bitmap when no background exists.
   */
  fun clear() {
    if (rawImage != null) {
      drawing.value = Bitmap.createScaledBitmap(rawImage!!, width, height, false)
    } else {
      drawing.value = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }
  }

  /**
   * Returns null when there is no drawing; otherwise it returns the result of compress.
   */
  suspend fun save(out: OutputStream, withBackground: Boolean = true) : Boolean? {
    return withContext(Dispatchers.IO){
      var result: Boolean? = null
      drawing.value?.let {
        if (!withBackground || (rawImage == null)) {
          result = it.compress(Bitmap.CompressFormat.PNG, 100, out)
        } else if (rawImage != null) {
          val uploadSize = configRepository.imageUploadSize
          var w = rawImage!!.width
          var h = rawImage!!.height
          // Applies the same cap as loadBackgroundImage, but to the raw image's size, so the saved
          // size does not depend on the on-screen size.
          if (uploadSize > 0 && ((w > uploadSize) || (h > uploadSize))) {
            val ar = w.toFloat() / h.toFloat()
            if (w > h) {
              w = uploadSize
              h = (uploadSize / ar).toInt()
            } else {
              h = uploadSize
              w = (uploadSize * ar).toInt()
            }
          }
          val combined = Bitmap.createBitmap(w, h, rawImage!!.config)
          val canvas = Canvas(combined)
          // The drawing is scaled with filtering to the background's size and painted over it, so
          // the background shows through its transparent pixels.
          val scaledSignature = Bitmap.createScaledBitmap(it, w, h, true)
          canvas.drawBitmap(Bitmap.createScaledBitmap(rawImage!!, w, h, true), 0f, 0f, null)
          canvas.drawBitmap(scaledSignature, 0f, 0f, null)
          result = combined.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
      }
      result
    }
  }
}

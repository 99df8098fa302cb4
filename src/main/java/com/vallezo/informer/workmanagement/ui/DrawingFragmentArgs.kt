/*
 * Carries the three navigation arguments of the drawing screen and converts them to and from an
 * Android Bundle. toBundle writes the two path strings under their property names and stores the
 * callback as a Parcelable or a Serializable, depending on which interface its declared type
 * implements. fromBundle reads the same keys back and throws IllegalArgumentException for any
 * missing or null value. The key strings must therefore match in both directions.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class DrawingFragmentArgs(
  val inputPath: String,
  val outputPath: String,
  val onComplete: OnDrawingCompleteCallback
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("inputPath", this.inputPath)
    result.putString("outputPath", this.outputPath)
    // The check is made on the declared type OnDrawingCompleteCallback, not on the runtime object.
    // If that type implements neither interface, every call throws, whatever instance is passed.
    if (Parcelable::class.java.isAssignableFrom(OnDrawingCompleteCallback::class.java)) {
      result.putParcelable("onComplete", this.onComplete as Parcelable)
    } else if (java.io.Serializable::class.java.isAssignableFrom(OnDrawingCompleteCallback::class.java)) {
      result.putSerializable("onComplete", this.onComplete as java.io.Serializable)
    } else {
      throw UnsupportedOperationException(OnDrawingCompleteCallback::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DrawingFragmentArgs {
      // Setting the class loader before reading lets the bundle unmarshal the callback's class
      // when it was stored as a Parcelable.
      bundle.classLoader = DrawingFragmentArgs::class.java.classLoader
      val __inputPath : String?
      if (bundle.containsKey("inputPath")) {
        __inputPath = bundle.getString("inputPath")
        if (__inputPath == null) {
          throw IllegalArgumentException("Argument \"inputPath\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"inputPath\" is missing and does not have an android:defaultValue")
      }
      val __outputPath : String?
      if (bundle.containsKey("outputPath")) {
        __outputPath = bundle.getString("outputPath")
        if (__outputPath == null) {
          throw IllegalArgumentException("Argument \"outputPath\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"outputPath\" is missing and does not have an android:defaultValue")
      }
      val __onComplete : OnDrawingCompleteCallback?
      if (bundle.containsKey("onComplete")) {
        if (Parcelable::class.java.isAssignableFrom(OnDrawingCompleteCallback::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(OnDrawingCompleteCallback::class.java)) {
          // bundle.get returns whatever was stored under the key, so a value of another type fails
          // here with ClassCastException rather than with IllegalArgumentException.
          __onComplete = bundle.get("onComplete") as OnDrawingCompleteCallback?
        } else {
          throw UnsupportedOperationException(OnDrawingCompleteCallback::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__onComplete == null) {
          throw IllegalArgumentException("Argument \"onComplete\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onComplete\" is missing and does not have an android:defaultValue")
      }
      return DrawingFragmentArgs(__inputPath, __outputPath, __onComplete)
    }
  }
}

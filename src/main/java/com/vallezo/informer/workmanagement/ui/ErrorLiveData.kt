/*
 * A LiveData for errors that logs every non-null Throwable, with its message, to the action logger
 * when it is set or posted, then stores it as usual.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.lifecycle.MutableLiveData
import com.vallezo.informer.Constants

class ErrorLiveData : MutableLiveData<Throwable?>() {
  override fun setValue(value: Throwable?) {
    value?.let {
      Constants.INFORMER_ACTION_LOGGER.error(it.message, it)
    }
    super.setValue(value)
  }

  /**
   * Goes through setValue, so it needs the main thread; a null value is never logged.
   */
  fun clear() {
    value = null
  }

  /**
   * Logging happens right away on the calling thread, before the value reaches the main thread.
   */
  override fun postValue(value: Throwable?) {
    value?.let {
      Constants.INFORMER_ACTION_LOGGER.error(it.message, it)
    }
    super.postValue(value)
  }
}

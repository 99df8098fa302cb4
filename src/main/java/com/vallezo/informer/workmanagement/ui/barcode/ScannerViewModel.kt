package com.vallezo.informer.workmanagement.ui.barcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallezo.informer.workmanagement.config.ConfigRepository
import javax.inject.Inject

/**
 * Carries a scanned barcode value from ScannerViewModelBarcodeFragment to the picker that added it.
 */
class ScannerViewModel @Inject constructor(private val configRepository: ConfigRepository) : ViewModel() {

    val cameraScannerEnabled: Boolean
        get() = configRepository.useCameraScanner

    internal val scannedValue = MutableLiveData<String>()

    val scannedValueLiveData: LiveData<String> = scannedValue
}

/*
 * Loads catalog information and about details once, when the ViewModel is created. Each list is
 * published through its own LiveData for the screen to observe.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallezo.informer.workmanagement.data.AboutFragmentRepository
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.data.catalog.CatalogInfo
import com.vallezo.informer.workmanagement.room.catalog.CatalogInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class AboutFragmentViewModel @Inject constructor(
    val informerRepository: InformerRepository,
    val aboutFragmentRepo: AboutFragmentRepository,
    val catalogInfoRepository: CatalogInfoRepository
) : ViewModel() {


    private val _catalogInfos = MutableLiveData<List<CatalogInfo>>()
    val catalogInfos =_catalogInfos

    private val _aboutDetails = MutableLiveData<List<AboutDetail>>()
    val aboutDetails = _aboutDetails

    init {

        // Each load runs in its own coroutine on viewModelScope, so neither load waits for the
        // other. Both are cancelled when the ViewModel is cleared. Setting value directly works
        // because this scope runs on the main thread.
        viewModelScope.launch {
            _catalogInfos.value = catalogInfoRepository.loadCatalogInfos()
        }

        viewModelScope.launch {
            _aboutDetails.value = aboutFragmentRepo.getAboutDetails()
        }
    }
}

/*
 * Holds the form state for creating a work order: parent order, descriptions, site, location and
 * asset with their search texts, and the picker mode. Changes notify data binding, and changes to
 * the parent, site, searches, location and asset also post this same object to a LiveData so
 * observers can react to the whole state. Setting site clears location, asset and picker mode, and
 * setLoc clears the asset unless told not to. asBundle saves ids and strings; updateFromBundle
 * reloads the entities from repositories in an order that keeps those clearing rules from wiping
 * restored values.
 */
package com.vallezo.informer.workmanagement.data.catalog

import android.os.Bundle
import android.view.View
import androidx.databinding.BaseObservable
import com.vallezo.informer.workmanagement.BR
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallezo.informer.workmanagement.data.catalog.model.Asset
import com.vallezo.informer.workmanagement.data.catalog.model.Location
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder

open class CreatedWoInfo : BaseObservable() {

    /**
     * Emits this same instance every time; observers read the current fields from it rather than a
     * snapshot.
     */
    private val liveData: MutableLiveData<CreatedWoInfo> = MutableLiveData()


    open fun asLiveData(): LiveData<CreatedWoInfo> = liveData

    @get:Bindable
    var parentWo: WorkOrder? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.parentWo)
            liveData.value = this
        }
    
    @get:Bindable
    var description: String? = null
    
    @get:Bindable
    var longDescription: String? = null
    set(value) {
        field = value
        // Only the derived flag is notified here, which is why updateFromBundle notifies
        // longDescription itself.
        notifyPropertyChanged(BR.longDescriptionBlank)
    }
    
    /**
     * True for null, empty or whitespace-only text, e.g. "  ".
     */
    @get:Bindable
    val longDescriptionBlank: Boolean
        get() = longDescription.isNullOrBlank()
    
    @get:Bindable
    var showLongDescription: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showLongDescription)
        }

    fun toggleLongDescription() {
        showLongDescription = !showLongDescription
    }

    @get:Bindable
    var site: String? = null
        set (site) {
            field = site
            // Changing site invalidates the chosen location and, through setLoc's default, the
            // asset as well.
            setLoc(null)
            pickerMode = null
            notifyPropertyChanged(BR.site)
            liveData.value = this
        }

    @get:Bindable
    var locationSearch: String? = null
        set(value) {
            // The equality check avoids reposting to the LiveData when the same text is written
            // again.
            if (value != field) {
                field = value
                liveData.value = this
            }

        }
    
    @get:Bindable
    var location: Location? = null
        /**
         * Private, so location can only change through setLoc, which also decides whether the
         * asset is cleared.
         */
        private set(value) {
            if(value != field) {
                field = value
                notifyPropertyChanged(BR.location)
                liveData.value = this
            }
        }

    @get:Bindable
    var assetSearch: String? = null
        set(value) {
            if (value != field) {
                field = value
                liveData.value = this
            }
        }
    
    @get:Bindable
    var asset: Asset? = null
        set(value) {
            if (value != field) {
                field = value
                notifyPropertyChanged(BR.asset)
                liveData.value = this
            }
        }
    
    /**
     * With clearAsset true, setLoc(loc) leaves asset null even if loc is unchanged.
     */
    fun setLoc(loc: Location?, clearAsset: Boolean = true) {
        location = loc
        if (clearAsset)
            asset = null
    }
    
    @get:Bindable
    var pickerMode: PickerMode? = null
            set(mode) {
                field = mode
                notifyPropertyChanged(BR.pickerMode)
            }


    internal companion object {
        private const val KEY_ASSETID = "assetid"
        private const val KEY_LOCATIONID = "locationid"
        private const val KEY_DESCRIPTION = "description"
        private const val KEY_LONGDESCRIPTION = "longdescription"
        private const val KEY_SITE = "site"
        private const val KEY_ASSETSEARCH = "assetsearch"
        private const val KEY_LOCATIONSEARCH = "locationsearch"

        private const val KEY_PARENTWOID = "parentWoId"
    }

    // Bundle support
    suspend fun updateFromBundle(
        bundle: Bundle,
        assetRepository: AssetRepository,
        locationRepository: LocationRepository,
        workorderRepository: WorkorderRepository
    ) {
        description = bundle.getString(KEY_DESCRIPTION)
        notifyPropertyChanged(BR.description)
        longDescription = bundle.getString(KEY_LONGDESCRIPTION)
        notifyPropertyChanged(BR.longDescription)
        // Site is restored before location and asset because its setter clears both.
        site = bundle.getString(KEY_SITE)
        locationSearch = bundle.getString(KEY_LOCATIONSEARCH)
        notifyPropertyChanged(BR.locationSearch)
        assetSearch = bundle.getString(KEY_ASSETSEARCH)
        notifyPropertyChanged(BR.assetSearch)
        // false leaves the asset alone, since it is assigned on the next line.
        setLoc(locationRepository.loadLocationByLocalId(bundle.getInt(KEY_LOCATIONID)), false)
        asset = assetRepository.loadAssetbyLocalId(bundle.getInt(KEY_ASSETID))
        // Restored last; a -1 id is what asBundle stores when no parent was set.
        parentWo =
            workorderRepository.loadWorkorderByLocalid(bundle.getLong(KEY_PARENTWOID))
    }

    fun asBundle(): Bundle {
        val bundle = Bundle()
        // -1 marks an empty reference because putInt and putLong cannot store null.
        bundle.putInt(KEY_LOCATIONID, location?.id ?: -1)
        bundle.putInt(KEY_ASSETID, asset?.id ?: -1)
        bundle.putLong(KEY_PARENTWOID, parentWo?.localid ?: -1)
        bundle.putString(KEY_DESCRIPTION, description)
        bundle.putString(KEY_LONGDESCRIPTION, longDescription)
        bundle.putString(KEY_SITE, site)
        bundle.putString(KEY_ASSETSEARCH, assetSearch)
        bundle.putString(KEY_LOCATIONSEARCH, locationSearch)
        return bundle
    }

    /**
     * The search setters do not notify bindings, so the clear buttons notify explicitly; the text
     * becomes "" rather than null.
     */
    val clearAssetSearch = View.OnClickListener {
        assetSearch = ""
        notifyPropertyChanged(BR.assetSearch)
    }

    val clearLocationSearch = View.OnClickListener {
        locationSearch = ""
        notifyPropertyChanged(BR.locationSearch)
    }
}

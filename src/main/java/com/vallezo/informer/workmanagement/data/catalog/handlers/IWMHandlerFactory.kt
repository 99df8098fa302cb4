/*
 * Routes catalog names and command names to the handler objects that process them. Catalog
 * handlers, and three of the command response handlers, are injected once through the constructor
 * and handed out again on every matching request. The other four command handlers are built fresh
 * on each call. Any name not listed here is passed to DefaultHandlerFactory, which decides the
 * result for it.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers

import com.vallezo.informer.exc.ConfigurationException
import com.vallezo.informer.service.xml.DefaultHandlerFactory
import com.vallezo.informer.service.xml.NotificationCommandResponseHandler
import com.vallezo.informer.service.xml.catalog.CatalogDataHandler
import com.vallezo.informer.workmanagement.command.handler.AddActualLaborCommandResponseHandler
import com.vallezo.informer.workmanagement.command.handler.AddActualMaterialCommandResponseHandler
import com.vallezo.informer.workmanagement.command.handler.AddWorkLogCommandResponseHandler
import com.vallezo.informer.workmanagement.command.handler.AttachDocumentCommandResponseHandler
import com.vallezo.informer.workmanagement.command.handler.CreateWorkOrderCommandResponseHandler
import com.vallezo.informer.workmanagement.command.parsers.FetchWoHistoryCommandResponseHandler
import com.vallezo.informer.workmanagement.command.parsers.SearchAvailableWorkCommandResponseHandler

import dagger.Reusable

import javax.inject.Inject

@Reusable class IWMHandlerFactory  @Inject constructor(
        private var fetchAvailableWorkCommandResponseHandler: FetchWoHistoryCommandResponseHandler,
        private var failureListCatalogHandler: FailureListCatalogHandler,
        private var alnDomainCatalogHandler: ALNDomainCatalogHandler,
        private var numericDomainCatalogHandler: NumericDomainCatalogHandler,
        private val searchAvailableWorkCommandResponseHandler: SearchAvailableWorkCommandResponseHandler,
        private var assetCatalogHandler: AssetCatalogHandler,
        private var balanceCatalogHandler: BalanceCatalogHandler,
        private var inventoryCatalogHandler: InventoryCatalogHandler,
        private var itemCatalogHandler: ItemCatalogHandler,
        private val allLocAuthGroupsCatalogHandler: AllLocAuthGroupsCatalogHandler,
        private val allSiteAuthGroupsCatalogHandler: AllSiteAuthGroupsCatalogHandler,
        private val locationCatalogHandler: LocationCatalogHandler,
        private val locAuthCatalogHandler: LocAuthCatalogHandler,
        private val maxVarsCatalogHandler: MaxVarsCatalogHandler,
        private val personCatalogHandler: PersonCatalogHandler,
        private val siteAuthCatalogHandler: SiteAuthCatalogHandler,
        private val sparePartCatalogHandler: SparePartCatalogHandler,
        private val storeroomCatalogHandler: StoreroomCatalogHandler,
        private val createWoCommandResponseHandler: CreateWorkOrderCommandResponseHandler,
        private val synonymDomainCatalogHandler: SynonymDomainCatalogHandler
) : DefaultHandlerFactory() {

    // ConfigurationException can only come from the fallback to the superclass, because every
    // listed name returns a field directly.
    @Throws(ConfigurationException::class)
    override fun getCatalogDataHandler(profileName: String, catalogName: String): CatalogDataHandler {
        // Matching is exact and case-sensitive, unlike the attribute matching inside the handlers.
        // "asset" would not match "ASSET" and would fall through to the superclass. profileName is
        // used only by that fallback.
        return when (catalogName) {
            "ASSET" -> assetCatalogHandler
            "ALLAUTH" -> allLocAuthGroupsCatalogHandler
            "ALLSITE" -> allSiteAuthGroupsCatalogHandler
            "LOCAUTH" -> locAuthCatalogHandler
            "LOCATIONS" -> locationCatalogHandler
            "MAXVARS" -> maxVarsCatalogHandler
            "PERSON" -> personCatalogHandler
            "SITEAUTH" -> siteAuthCatalogHandler
            "SPAREPART" -> sparePartCatalogHandler
            "STOREROOM" -> storeroomCatalogHandler
            // This uses the handler's own constant, so the routed name and the handler's
            // CATALOG_NAME cannot drift apart. Most other entries are plain literals.
            FailureListCatalogHandler.CATALOG_NAME -> failureListCatalogHandler
            "ALNDOMAIN" -> alnDomainCatalogHandler
            "NUMERICDOMAIN" -> numericDomainCatalogHandler
            "BALANCE" -> balanceCatalogHandler
            // INVENTORY and ITEM are routed through their handlers' constants in the same way.
            InventoryCatalogHandler.CATALOG_NAME -> inventoryCatalogHandler
            ItemCatalogHandler.CATALOG_NAME -> itemCatalogHandler
            "SYNONYMDOMAIN" -> synonymDomainCatalogHandler
            else -> super.getCatalogDataHandler(profileName, catalogName)
        }
    }

    // The result is nullable because the superclass fallback may return null. Every listed name
    // returns a handler.
    @Throws(ConfigurationException::class)
    override fun getCommandResponseHandler(commandName: String): NotificationCommandResponseHandler? {
        // The labor, material, attach-document and work-log handlers are built anew on each call,
        // so no state from one response carries to the next. The other three are the shared
        // injected instances.
        return when (commandName) {
            "IWMFRAMEWORK-FETCHWORKHISTORY" -> fetchAvailableWorkCommandResponseHandler
            "IWMFRAMEWORK-SEARCHWORKORDERS" -> searchAvailableWorkCommandResponseHandler
            "IWMFRAMEWORK-ADDACTUALLABORCOMMAND" -> AddActualLaborCommandResponseHandler()
            "ATTACHDOCUMENT" -> AttachDocumentCommandResponseHandler()
            "IWMFRAMEWORK-ADDACTUALMATERIALCOMMAND" -> AddActualMaterialCommandResponseHandler()
            "IWMFRAMEWORK-CREATEWORKORDER" -> createWoCommandResponseHandler
            "IWMFRAMEWORK-ADDWORKLOG" -> AddWorkLogCommandResponseHandler()
            else -> return super.getCommandResponseHandler(commandName)
        }
    }
}

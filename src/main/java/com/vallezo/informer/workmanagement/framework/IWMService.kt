/*
 * Adapts the base client service to the work-management app by overriding its registration hooks.
 * It names the catalogs to register, hands over the injected handler factory, monitors
 * notifications through a WorkOrderMapper, and adds the app's model and action classes to the
 * notification helper. Injection happens in onCreate before super.onCreate. As a result,
 * configManager and handlerFactory are already set when any base startup code that reaches these
 * overrides runs.
 */
package com.vallezo.informer.workmanagement.framework

import android.content.Context

import com.vallezo.informer.data.NotificationHelper
import com.vallezo.informer.service.InformerClientService
import com.vallezo.informer.service.xml.HandlerFactory
import com.vallezo.informer.workmanagement.config.ConfigManager
import com.vallezo.informer.workmanagement.data.catalog.handlers.IWMHandlerFactory
import com.vallezo.informer.workmanagement.data.notification.model.DocLink
import com.vallezo.informer.workmanagement.data.notification.model.FailureReport
import com.vallezo.informer.workmanagement.data.notification.model.HazardPrecaution
import com.vallezo.informer.workmanagement.data.notification.model.LabTrans
import com.vallezo.informer.workmanagement.data.notification.model.MatUseTrans
import com.vallezo.informer.workmanagement.data.notification.model.PlannedMaterial
import com.vallezo.informer.workmanagement.data.notification.model.SafetyLink
import com.vallezo.informer.workmanagement.data.notification.model.ServiceAddress
import com.vallezo.informer.workmanagement.data.notification.model.Task
import com.vallezo.informer.workmanagement.data.notification.model.WorkLog
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import com.vallezo.informer.workmanagement.utils.DocumentDownloadAction
import com.vallezo.informer.workmanagement.utils.DocumentsCleanupAction

import dagger.android.AndroidInjection

import java.io.InputStream

import javax.inject.Inject

class IWMService : InformerClientService() {

	/**
	 * Read only in registerNotificationsToMonitor. Because it is lateinit, reading it before
	 * injection throws UninitializedPropertyAccessException.
	 */
	@Inject
	lateinit var configManager: ConfigManager

	@Inject
	lateinit var handlerFactory: IWMHandlerFactory

	override fun registerCatalogs() {
		// All seventeen catalogs are registered with the same value 1000 and under the literal
		// "IWMFRAMEWORK". That literal repeats the value getApplicationName returns rather than
		// calling the method.
		addCatalogRegistration("IWMFRAMEWORK", "ALLAUTH", 1000 )
		addCatalogRegistration("IWMFRAMEWORK", "ALLSITE", 1000 )
		addCatalogRegistration("IWMFRAMEWORK", "ALNDOMAIN", 1000 )
		addCatalogRegistration("IWMFRAMEWORK", "ASSET", 1000 )
		addCatalogRegistration("IWMFRAMEWORK", "BALANCE", 1000 )
		addCatalogRegistration("IWMFRAMEWORK", "FAILURELIST", 1000 )
		addCatalogRegistration("IWMFRAMEWORK", "INVENTORY", 1000 )
		addCatalogRegistration("IWMFRAMEWORK", "ITEM", 1000 )
		addCatalogRegistration("IWMFRAMEWORK", "LOCATIONS", 1000 )
		addCatalogRegistration("IWMFRAMEWORK", "LOCAUTH", 1000 )
		addCatalogRegistration("IWMFRAMEWORK", "MAXVARS", 1000 )
		addCatalogRegistration("IWMFRAMEWORK", "NUMERICDOMAIN", 1000 )
		addCatalogRegistration("IWMFRAMEWORK", "PERSON", 1000 )
		addCatalogRegistration("IWMFRAMEWORK", "SITEAUTH", 1000 )
		addCatalogRegistration("IWMFRAMEWORK", "SPAREPART", 1000 )
		addCatalogRegistration("IWMFRAMEWORK", "STOREROOM", 1000 )
		addCatalogRegistration("IWMFRAMEWORK", "SYNONYMDOMAIN", 1000 )
	}

	/**
	 * Left empty, so this service registers no managed resources.
	 */
	override fun registerManagedResources() {
	}

	/**
	 * Returns the injected instance rather than building one, so each call yields the same
	 * factory. Calling it before onCreate's injection throws.
	 */
	override fun createHandlerFactory(): HandlerFactory {
		return handlerFactory
	}

	override fun registerNotificationsToMonitor() {
		// configManager.currentConfig is read once, at this call, and handed to the mapper
		// together with this service.
		registerNotificationToMonitor(getApplicationName(), WorkOrderMapper(this, configManager.currentConfig))
	}

	override fun createNotificationHelper(
		context: Context, appName: String,
		userName: String, mobileDatabaseVersion: Int, appDatabaseVersion: Int,
		ormLiteConfigStream: InputStream,
	): NotificationHelper {
		// The base helper is built first with the same arguments, and the app's classes are then
		// added to it before it is returned.
		val notificationHelper = super.createNotificationHelper(
			context, appName, userName,
			mobileDatabaseVersion, appDatabaseVersion, ormLiteConfigStream,
		)

		notificationHelper.registerManagedClass(WorkOrder::class.java)
		notificationHelper.registerManagedClass(Task::class.java)
		notificationHelper.registerManagedClass(WorkLog::class.java)
		notificationHelper.registerManagedClass(PlannedMaterial::class.java)
		notificationHelper.registerManagedClass(ServiceAddress::class.java)
		notificationHelper.registerManagedClass(DocLink::class.java)
		notificationHelper.registerManagedClass(FailureReport::class.java)
		notificationHelper.registerManagedClass(HazardPrecaution::class.java)
		notificationHelper.registerManagedClass(LabTrans::class.java)
		notificationHelper.registerManagedClass(MatUseTrans::class.java)
		notificationHelper.registerManagedClass(SafetyLink::class.java)
		// After the eleven notification model classes, the two document action classes are
		// registered as managed classes too.
		notificationHelper.registerManagedClass(DocumentsCleanupAction::class.java)
		notificationHelper.registerManagedClass(DocumentDownloadAction::class.java)


		return notificationHelper
	}

	override fun getApplicationName(): String {
		return "IWMFRAMEWORK"
	}

	override fun getDBVersion(): Int {
		return 1
	}

	override fun onCreate() {
		// AndroidInjection looks up the application's injector, so the application must implement
		// HasAndroidInjector, as InformerDaggerApplication does, or this call throws.
		AndroidInjection.inject(this)
		super.onCreate()
	}
}

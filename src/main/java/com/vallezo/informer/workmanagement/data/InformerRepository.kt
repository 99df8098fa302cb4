/*
 * Wraps the InformerClient instance obtained from the application context in coroutine-friendly
 * calls, moving blocking client and database work onto Dispatchers.IO. Sign-in runs in order:
 * downloadResources fetches any pre-sign-in profile resources, then login builds a
 * ConnectionConfig from the client's stored Configuration, authenticates, and loads a JSON
 * application configuration resource into ConfigRepository. Data access goes through
 * getNotificationDao, which polls until a logged-in client hands out a DAO that passes a test
 * query; every typed DAO accessor delegates to it. The LiveData properties re-query whenever the
 * queue or login-event sources emit, and the session timeout combines IWMApplication's
 * last-interaction time with ConfigRepository.timeoutMillis.
 */
package com.vallezo.informer.workmanagement.data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.vallezo.informer.Configuration
import com.vallezo.informer.Constants
import com.vallezo.informer.exc.ISConnectivityException
import com.vallezo.informer.exc.ISException
import com.vallezo.informer.exc.SourceException
import com.vallezo.informer.model.Catalog
import com.vallezo.informer.model.FileTransferInfo
import com.vallezo.informer.model.NotificationCommand
import com.vallezo.informer.model.NotificationContent
import com.vallezo.informer.model.QueueableAction
import com.vallezo.informer.model.QueuedJob
import com.vallezo.informer.model.UserProfile
import com.vallezo.informer.service.AttachedDocumentLibrary2
import com.vallezo.informer.service.ConnectionConfig
import com.vallezo.informer.service.InformerClient
import com.vallezo.informer.service.InformerResourceLibrary
import com.vallezo.informer.service.ProfileResourceException
import com.vallezo.informer.service.ResourceRegistration
import com.vallezo.informer.service.ServiceStateException
import com.vallezo.informer.service.network.NetworkException
import com.vallezo.informer.workmanagement.IWMApplication
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.config.ApplicationConfiguration
import com.vallezo.informer.workmanagement.config.ConfigRepository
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
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.support.ConnectionSource
import java.io.File
import javax.inject.Inject
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class InformerRepository @Inject constructor(
        private val context: Context,
        private val configRepository: ConfigRepository
) {
    /**
     * Resolves the attached document library from the current client on every read rather than
     * caching it. If no client instance exists, the read fails in the same way informerClientOrDie
     * does.
     */
    inner class AttachedDocumentLibraryDelegate : ReadOnlyProperty<Any?, AttachedDocumentLibrary2> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): AttachedDocumentLibrary2 {
            return informerClientOrDie.attachDocumentLibrary2
        }

    }
    /**
     * Holds the delegate object itself, not a library, so callers can write `by repository.adl` to
     * get a property that always reflects the current client.
     */
    val adl = AttachedDocumentLibraryDelegate()

    /**
     * True only when timeouts are enabled (timeoutMillis > 0), the user is logged in, and the idle
     * time exceeds the limit. For example, with a limit of 600000 ms and a last interaction 700000
     * ms ago, this is true; with a limit of 0 it is always false.
     */
    val logoutTimerElapsed
        get() = System.currentTimeMillis() - (context.applicationContext as IWMApplication).lastUserInteraction > configRepository.timeoutMillis && configRepository.timeoutMillis > 0 && isLoggedIn

    fun updateLastUserInteraction() {
        (context.applicationContext as IWMApplication).updateLastUserInteraction()
    }

    /**
     * Copies the property into a local so getInstance is called once and the null check and the
     * read use the same client.
     */
    fun getLastLoginUsername(): String? {
        val informerClient = informerClient
        return informerClient?.lastLoginUserName
    }

    /**
     * Re-fetched on every access and nullable, so callers must handle there being no client yet;
     * isClientAvailable and awaitClientAvailability rely on this.
     */
    private val informerClient: InformerClient?
        get() = InformerClient.getInstance(context)

    /**
     * Non-null accessor for code paths that cannot proceed without a client; it does not wait for
     * one to appear.
     */
    internal val informerClientOrDie: InformerClient
        get() {
            return InformerClient.getInstanceOrThrow(context)
        }

    /**
     * Each read builds a new InformerQueueLiveData, so observers should read this once and keep
     * the result. Every emission from that source triggers a fresh query for all queued jobs
     * except those with priority 9 or 7.
     */
    val queueItems: LiveData<List<QueuedJob>>
        get() {
            val informerQueueLiveData = InformerQueueLiveData(context)
            return Transformations.switchMap(informerQueueLiveData) {
                liveData {
                    // Runs inside the liveData builder's coroutine without switching to IO, so the
                    // query uses that builder's default dispatcher.
                    val notificationDao = informerClientOrDie.getNotificationDao(QueuedJob::class.java)
                    val notHiddenQueueItems = notificationDao.queryBuilder().where().notIn("priority", 9, 7).query()
                    emit(notHiddenQueueItems)
                }
            }
        }

    /**
     * Selects only the id column of the first catalog whose name matches exactly. If there is no
     * match, or the id is null, the result is -1L, so a lookup of an unknown name returns -1
     * rather than throwing.
     */
    suspend fun getCatalogId(catalogName: String): Long {
        return withContext(Dispatchers.IO) {
            val catalogId = informerClientOrDie.getCatalogDao(Catalog::class.java).queryBuilder().selectColumns("id").where().eq("name", catalogName).queryForFirst()
            catalogId?.id?.toLong() ?: -1L
        }
    }

    val isLoggedIn: Boolean
        get() {
            val informerClient = informerClient
            return informerClient != null && informerClient.isLoggedIn
        }

    val initialLoadComplete: Boolean
        get() {
            val informerClient = informerClient
            return informerClient != null && informerClient.initialLoadComplete()
        }

    fun isClientAvailable() = informerClient != null

    suspend fun queueAction(queueableAction: QueueableAction): QueuedJob {
        return withContext(Dispatchers.IO) {
            informerClientOrDie.queueAction(queueableAction)
        }
    }

    /**
     * Never returns null and never gives up: the function suspends and retries every 300 ms until
     * the client is logged in, the DAO's connection source is open, and a test query succeeds.
     * Callers invoked before login therefore wait, and the only way out is coroutine cancellation
     * through delay.
     */
    internal suspend fun <T : NotificationContent> getNotificationDao(clazz: KClass<T>): Dao<T, Long> {
        var dao: Dao<T, Long>?
        var connectionSource: ConnectionSource?
        do {
            // The client is re-read on each pass, so a login or reconnect that finishes later is
            // picked up by the next iteration.
            dao = if (informerClient?.isLoggedIn == true) informerClient?.getNotificationDao(clazz.java) else null
            connectionSource = dao?.connectionSource
            if (dao != null && connectionSource != null && connectionSource.isOpen) {
                try {
                    // a no-op query confirms the dao can actually be used before handing it out
                    dao.queryBuilder().where().raw("1=0").query()
                    return dao
                } catch (e: Exception) {
                    Constants.INFORMER_APP_LOGGER.debug("GETNOTIFICATIONDAO - failed test run.", e)
                }
            } else if (dao != null) {
                Constants.INFORMER_APP_LOGGER.debug("GETNOTIFICATIONDAO - InformerClient and dao are nonnull, but dao connection source is not open.  Waiting.")
            } else {
                Constants.INFORMER_APP_LOGGER.debug("GETNOTIFICATIONDAO - InformerClient is null or not logged in.")
            }
            // Reached after any of the three failure branches, including a failed test query, so
            // all of them retry at the same pace.
            delay(300)
        } while (true)
    }

    /**
     * Like queueItems, this creates a new source on each read. A false login event emits null
     * immediately, while a true event loads the profile on IO before emitting it.
     */
    val userProfileLiveData: LiveData<UserProfile?>
        get() {
            val informerLoginEvents = InformerLoginEvents(context, "IWMFRAMEWORK")
            return Transformations.switchMap(informerLoginEvents) {
                liveData {
                    if (!it) {
                        emit(null)//signed out
                    } else {
                        emit(getCurrentUserProfile())
                    }
                }
            }
        }

    suspend fun getCurrentUserProfile(): UserProfile {
        return withContext(Dispatchers.IO) {
            informerClientOrDie.currentUserProfileOrDie
        }
    }

    /**
     * The dispatcher is a parameter so callers or tests can run the blocking command elsewhere; it
     * defaults to IO like the rest of this class.
     */
    suspend fun executeCommandSynchronous(cmd: NotificationCommand, dispatcher: CoroutineDispatcher = Dispatchers.IO) {
        withContext(dispatcher) { informerClientOrDie.executeCommandSynchronous(cmd) }
    }

    suspend fun executeCommand(command: NotificationCommand): QueuedJob {
        return withContext(Dispatchers.IO) {
            informerClientOrDie.executeCommand(command)
        }
    }

    suspend fun logout() {
        withContext(Dispatchers.IO) {
            informerClientOrDie.logout()
        }
    }

    /**
     * Nested withContext on the same dispatcher is harmless here; the site is the profile's
     * defSite field.
     */
    suspend fun loadUserSite(): String {
        return withContext(Dispatchers.IO) {
            getCurrentUserProfile().defSite
        }
    }

    suspend fun sendFile(info: FileTransferInfo) {
        withContext(Dispatchers.IO) {
            informerClientOrDie.sendFile(info)
        }
    }

    @Throws(NetworkException::class, SourceException::class, ISConnectivityException::class, ISException::class)
    suspend fun login(userName: String, password: String): Boolean {
        return withContext(Dispatchers.IO) {
            require(userName.isNotEmpty()) { "Username is blank." }
            require(password.isNotEmpty()) { "Password is blank." }
            val informerClient = informerClientOrDie
            val connectionConfig = getConnectionConfig(userName, password, informerClient)
            // The login result is returned unchanged whatever happens to the configuration below.
            // On success, the APP_CONFIG resource from the IWMFRAMEWORK profile replaces the
            // stored configuration if its file exists locally.
            informerClient.login(connectionConfig).also { isLoggedIn ->
                if (isLoggedIn) {
                    // A null path or a missing file leaves ConfigRepository holding its previous
                    // configuration.
                    val iwmConfigResource = informerClient.profileResourceLibrary.getLocalPathForResource(configResourceName, "IWMFRAMEWORK")

                    if (iwmConfigResource != null) {
                        val iwmApplicationConfig = File(iwmConfigResource)
                        if (iwmApplicationConfig.exists()) {
                            iwmApplicationConfig.bufferedReader()
                                    .use { reader ->
                                        try {
                                            // Only JsonSyntaxException is caught; I/O errors while
                                            // reading the file propagate out of login even though
                                            // authentication already succeeded.
                                            val newConfig = Gson().fromJson(reader, ApplicationConfiguration::class.java)
                                            configRepository.updateConfiguration(newConfig)

                                        } catch (ex: JsonSyntaxException) {
                                            Constants.INFORMER_APP_LOGGER.warn("The application configuration from the server contains invalid syntax, the default will be used.", ex)
                                        }
                                    }
                        }
                    }
                }
            }
        }
    }

    /**
     * configuration.load() runs first so the host, port, SSL and HTTP credentials reflect the
     * latest saved settings rather than values cached in memory. Only the user name and password
     * come from the arguments.
     */
    private fun getConnectionConfig(userName: String, password: String, informerClient: InformerClient): ConnectionConfig {
        val connectionConfig = ConnectionConfig()
        val configuration = informerClient.configuration
        configuration.load()

        connectionConfig.username = userName
        connectionConfig.setPassword(password)
        connectionConfig.setHttpPassword(configuration.httpPassword)
        connectionConfig.setHttpUsername(configuration.httpUsername)
        connectionConfig.meawebPath = configuration.meawebPath
        connectionConfig.host = configuration.maximoHost
        connectionConfig.port = configuration.port
        connectionConfig.usingSSL = configuration.isUsingSSL
        connectionConfig.acceptingAllSSLCertificates = configuration.isAcceptingAllSSLCerts
        return connectionConfig
    }

    /**
     * Polls every 500 ms on IO with no timeout, logging on each wait, and returns as soon as
     * getInstance yields a client.
     */
    suspend fun awaitClientAvailability() {
        withContext(Dispatchers.IO) {
            while (!isClientAvailable()) {
                Constants.INFORMER_APP_LOGGER.info("delaying while we're waiting for client.")
                delay(500)
            }
            Constants.INFORMER_APP_LOGGER.info("Client is now available.")
        }
    }

    fun getConfiguration(): Configuration {
        return informerClientOrDie.configuration
    }

    /**
     * Does nothing when both lists are empty, so no client is needed in that case. Failures are
     * sorted into offline-tolerable, missing-resource, and other.
     */
    suspend fun downloadResources(userName: String, password: String, preSigninResourcesMandatory: List<ResourceRegistration>, preSigninResourcesOptional: List<ResourceRegistration>) {
        withContext(Dispatchers.IO) {
            if (preSigninResourcesMandatory.isEmpty() && preSigninResourcesOptional.isEmpty())
                return@withContext

            try {
                val informerClient = informerClientOrDie
                val connectionConfig = getConnectionConfig(userName, password, informerClient)

                informerClientOrDie.downloadInitialProfileResources(connectionConfig, preSigninResourcesMandatory, preSigninResourcesOptional)

            } catch (ex: Exception) {
                // The offline path covers an unreachable server, network or service-state errors,
                // and any message mentioning ADMIN_MODE. In that case sign-in may continue only if
                // every mandatory resource already exists on the device; optional resources are
                // not checked.
                val informerClient = informerClientOrDie
                //if informer couldnt be reached but it required resources can still be found
                //locally on the device - ignore error
                if (!informerClient.isInformerReachable || ex is NetworkException || ex is ServiceStateException || (ex.message ?: "").contains("ADMIN_MODE")) {
                    preSigninResourcesMandatory.forEach { resource ->
                        val localResourcePath = InformerResourceLibrary.fileLocationForResource(context, resource.profileName, resource.resourceName)
                        if (!localResourcePath.exists()) {
                            val errorMessage = "Mandatory resource ${resource.resourceName} could not be downloaded from profile ${resource.profileName}. Unable to proceed."
                            Constants.INFORMER_APP_LOGGER.info("Rejecting login because required resource {} has not been downloaded, and the Informer/Maximo server is not available to download it from.", resource, ex)
                            // This throw leaves the catch block, so the offline log line below is
                            // written only when every mandatory resource was found.
                            throw IllegalStateException(errorMessage)
                        }
                    }
                    Constants.INFORMER_APP_LOGGER.info("Informer/Maximo is not available. Skipping initial resource updates, to permit local, offline login.")
                } else if (ex is ProfileResourceException) {
                    Constants.INFORMER_APP_LOGGER.warn("PreLogin did not complete successfully", ex)
                    val resourceRegistration = ex.resourceRegistration
                    throw IllegalStateException(context.getString(R.string.signin_missing_req_resource, resourceRegistration.profileName, resourceRegistration.resourceName))
                } else {
                    throw ex
                }
            }
        }
    }

    /**
     * These typed accessors all inherit getNotificationDao's wait-until-usable behaviour, so
     * calling one before login suspends rather than failing.
     */
    suspend fun materialsDao(): Dao<MatUseTrans, Long> {
        return withContext(Dispatchers.IO) {
            getNotificationDao(MatUseTrans::class)
        }
    }

    suspend fun workOrderDao(): Dao<WorkOrder, Long> {
        return withContext(Dispatchers.IO) {
            getNotificationDao(WorkOrder::class)
        }
    }

    suspend fun failureDao(): Dao<FailureReport, Long> {
        return withContext(Dispatchers.IO) {
            getNotificationDao(FailureReport::class)
        }
    }

    suspend fun worklogDao(): Dao<WorkLog, Long> {
        return withContext(Dispatchers.IO) {
            getNotificationDao(WorkLog::class)
        }
    }

    suspend fun serviceAddressDao(): Dao<ServiceAddress, Long> {
        return withContext(Dispatchers.IO) {
            getNotificationDao(ServiceAddress::class)
        }
    }
    
    suspend fun hazardPrecautionDao(): Dao<HazardPrecaution, Long> {
        return withContext(Dispatchers.IO) {
            getNotificationDao(HazardPrecaution::class)
        }
    }
    
    suspend fun safetyLinkDao(): Dao<SafetyLink, Long> {
        return withContext(Dispatchers.IO) {
            getNotificationDao(SafetyLink::class)
        }
    }

    suspend fun taskDao(): Dao<Task, Long> {
        return withContext(Dispatchers.IO) {
            getNotificationDao(Task::class)
        }
    }

    suspend fun labTransDao(): Dao<LabTrans, Long> {
        return withContext(Dispatchers.IO) {
            getNotificationDao(LabTrans::class)
        }
    }
    suspend fun plannedMaterialDao(): Dao<PlannedMaterial, Long> {
        return withContext(Dispatchers.IO) {
            getNotificationDao(PlannedMaterial::class)
        }
    }
    suspend fun docLinkDao(): Dao<DocLink, Long> {
        return withContext(Dispatchers.IO) {
            getNotificationDao(DocLink::class)
        }
    }


    companion object {
        /**
         * Resource name that login looks up in the IWMFRAMEWORK profile to find the
         * server-supplied application configuration.
         */
        const val configResourceName = "APP_CONFIG"
    }

    /**
     * Unlike login, this builds no ConnectionConfig and does not reload the application
     * configuration; it returns whatever the client's local authentication check reports.
     */
    suspend fun loginLocal(userName: String, password: String): Boolean {
        return withContext(Dispatchers.IO) {
            informerClientOrDie.checkLocalAuthentication(userName, password)
        }
    }
}

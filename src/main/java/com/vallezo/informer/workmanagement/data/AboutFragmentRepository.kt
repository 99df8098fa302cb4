/*
 * Builds the label/value rows for the About screen. Each value comes from a private helper that
 * reads the app package info, fixed strings, or the configuration held by InformerRepository, and
 * each label from a string resource. getAboutDetails is the only public entry and runs all helpers
 * on the IO dispatcher. The server URL and app version fall back to "unknown" strings when
 * building them fails.
 */
package com.vallezo.informer.workmanagement.data

import android.content.Context
import android.content.pm.PackageManager
import com.vallezo.informer.Configuration
import com.vallezo.informer.Constants
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.ui.AboutDetail
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *
 * Repository for the About screen
 */
class AboutFragmentRepository @Inject constructor(
    private val context: Context,
    private val informerRepo: InformerRepository
) {

    /**
     * This is a getter, so every use calls informerRepo.getConfiguration() again; getServerUrl
     * reads it several times per call.
     */
    private val config: Configuration get() = informerRepo.getConfiguration()

    private fun getDetail(idKey: Int, value: String) : AboutDetail {
        val label = context.getString(idKey)

        return AboutDetail(label, value)
    }

    /**
     * The rows are returned in this fixed order, one for each helper below.
     */
    suspend fun getAboutDetails(): List<AboutDetail> = withContext(Dispatchers.IO) {
        listOf(
            getDetail(R.string.application_name, getApplicationName()),
            getDetail(R.string.application_version, getAppVersion()),
            getDetail(R.string.platform, getPlatformDescription()),
            getDetail(R.string.informer_version, getInformerVersion()),
            getDetail(R.string.server, getServerUrl()),
            getDetail(R.string.last_user, getLastUser()),
            getDetail(R.string.serial_number, getSerialNumber())
        )
    }

    private fun getApplicationName() : String {
        return context.getString(R.string.work_management)
    }

    private fun getAppVersion() : String {
        return try {
            val packageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)

            // versionName can be null, so the unknown-version text is used for it as well as when
            // the package is not found.
            packageInfo.versionName ?: context.getString(R.string.unknown_version)
        } catch (nameNotFound: PackageManager.NameNotFoundException) {
            Constants.INFORMER_APP_LOGGER.error(
                context.getString(R.string.failure_identifying_version),
                nameNotFound
            )

            context.getString(R.string.unknown_version)
        }
    }

    private fun getServerUrl() : String {
        return try {

            val protocol = if (config.isUsingSSL) {
                context.getString(R.string.https)
            } else {
                context.getString(R.string.http)
            }

            val host = config.maximoHost ?: context.getString(R.string.unknown_uppercase)

            // A port of 0 means no port is set, so the scheme's default is chosen: 443 with SSL,
            // 80 without.
            val port = if (config.port != 0) {
                config.port
            } else {
                if (config.isUsingSSL) {
                    443
                } else {
                    80
                }
            }

            // A null meaweb path becomes "/meaweb/", which is used as the URL's file part.
            val meaweb = config.meawebPath ?: "/meaweb/"

            // The port is left out when it is the default for the protocol, e.g. "https" with 443
            // gives a URL with no port, while "https" with 8443 includes it.
            if (protocol == "https" && port == 443) {
                URL(protocol, host, meaweb).toExternalForm()
            } else if (protocol == "http" && port == 80) {
                URL(protocol, host, meaweb).toExternalForm()
            } else {
                URL(protocol, host, port, meaweb).toExternalForm()
            }

        } catch (malformedUrl: MalformedURLException) {
            Constants.INFORMER_APP_LOGGER.error(
                context.getString(R.string.failed_server_url),
                malformedUrl
            )

            // Only MalformedURLException is caught here; any other exception from building the URL
            // reaches the caller.
            context.getString(R.string.unknown_server)
        }
    }

    private fun getSerialNumber() : String {
        return config.serialNumber
    }

    private fun getLastUser() : String {
        return config.lastUsername
    }

    private fun getInformerVersion() : String {
        return "3.6.7"
    }

    private fun getPlatformDescription() : String {
        return "Acme Mobile Informer - Android Client"
    }
}

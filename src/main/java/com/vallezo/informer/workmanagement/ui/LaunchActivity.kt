/*
 * Waits for login after the launch layout appears, then routes the user. When the initial data
 * load is complete, it queues a documents cleanup action and opens the main screen. Otherwise it
 * opens the initial load screen with a bundle of localized titles keyed by upper-case names. The
 * routing runs in a coroutine started on every resume, and any earlier one is cancelled first, so
 * only one wait loop is active at a time.
 */
package com.vallezo.informer.workmanagement.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.vallezo.informer.tools.ui.InitialLoadActivity
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.data.InformerRepository
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.utils.DocumentsCleanupAction
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LaunchActivity : AppCompatActivity(), Injectable {
    @Inject
    lateinit var informer: InformerRepository

    /**
     * Handle to the current routing coroutine, kept so the next onResume can cancel it.
     */
    var initJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)
    }

    override fun onResume() {
        super.onResume()
        // Without this cancel, repeated resumes could run parallel wait loops and start the next
        // screen more than once.
        initJob?.cancel()

        // launchWhenResumed suspends the block whenever the activity is not resumed, and
        // lifecycleScope cancels it when the activity is destroyed.
        initJob = lifecycleScope.launchWhenResumed {
            // Wait until the user has logged in
            while (! informer.isLoggedIn) {
                // Polls every 500 ms with no timeout, so routing waits as long as isLoggedIn stays
                // false.
                delay(500)
            }

            if (informer.initialLoadComplete) {
                // The cleanup is queued on the IO dispatcher as a child of initJob, so cancelling
                // initJob cancels it too, and startActivity does not wait for it.
                launch(Dispatchers.IO) {
                    val action = DocumentsCleanupAction()
                    informer.queueAction(action)
                }
                startActivity(Intent(
                    this@LaunchActivity,
                    MainActivity::class.java
                ))
            } else {
                // Each key is paired with a localized title, and the whole bundle travels in the
                // CatalogTitlesBundle extra.
                val titlesBundle = Bundle()
                titlesBundle.putString("ALLAUTH", getString(R.string.all_loc_auth_groups_title))
                titlesBundle.putString("ALLSITE", getString(R.string.all_site_auth_groups_title))
                titlesBundle.putString(
                    "ALNDOMAIN",
                    getString(R.string.aln_domain_values_title)
                )
                titlesBundle.putString("ASSET", getString(R.string.assets_title))
                titlesBundle.putString(
                    "BALANCE",
                    getString(R.string.inventory_balances_title)
                )
                titlesBundle.putString(
                    "FAILURELIST",
                    getString(R.string.failure_lists_title)
                )
                titlesBundle.putString("INVENTORY", getString(R.string.inventory_items_title))
                titlesBundle.putString("ITEM", getString(R.string.items_title))
                titlesBundle.putString("LOCATIONS", getString(R.string.locations_title))
                titlesBundle.putString("LOCAUTH", getString(R.string.locauth_title))
                titlesBundle.putString("MAXVARS", getString(R.string.maxvars_title))
                titlesBundle.putString("PERSON", getString(R.string.people_title))
                titlesBundle.putString("SITEAUTH", getString(R.string.site_auth_title))
                titlesBundle.putString("SPAREPART", getString(R.string.spare_parts_title))
                titlesBundle.putString("STOREROOM", getString(R.string.storerooms_title))
                titlesBundle.putString(
                    "SYNONYMDOMAIN",
                    getString(R.string.synonym_domain_title)
                )
                titlesBundle.putString(
                    "NUMERICDOMAIN",
                    getString(R.string.numeric_domain_title)
                )
                titlesBundle.putString(
                    "ISPROPERTIES",
                    getString(R.string.properties_title)
                )

                // Besides the titles bundle, the work orders title is passed separately under
                // NotificationTitle.
                startActivity(Intent(this@LaunchActivity, InitialLoadActivity::class.java)
                    .apply {
                        this.putExtra("CatalogTitlesBundle", titlesBundle)
                        this.putExtra("NotificationTitle", getString(R.string.work_orders_title))
                    })
            }
        }
    }
}

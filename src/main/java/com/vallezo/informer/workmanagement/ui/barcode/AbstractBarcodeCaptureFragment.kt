/*
 * Launches an in-app barcode scan as soon as the host activity is created, passes the scanned text
 * to a subclass through setNewQuery, then removes itself from its parent fragment. Subclasses only
 * decide where the text goes. The base class owns the request codes, the result handling and the
 * removal. The install prompt can send the user to the store for an external scanner, and it also
 * ends by removing the fragment.
 */
package com.vallezo.informer.workmanagement.ui.barcode

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.vallezo.informer.Constants
import com.vallezo.informer.tools.ui.barcode.BarcodeCaptureActivity
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.FragmentInstallBarcodeBinding
import org.slf4j.Logger

abstract class AbstractBarcodeCaptureFragment : Fragment() {

    companion object {
        private const val BS_PACKAGE = "com.google.zxing.client.android"
        /**
         * Request codes tell onActivityResult which launched activity is returning, and only
         * REQ_DO_SCAN is acted on there.
         */
        private const val REQ_INSTALL_SCANNER = 0
        private const val REQ_DO_SCAN = 1
        private val LOGGER: Logger = Constants.INFORMER_APP_LOGGER
    }

    private fun launchScan() {
        startActivityForResult(Intent(context, BarcodeCaptureActivity::class.java), REQ_DO_SCAN)
    }

    /**
     * The scan starts here with no user action, once the host activity exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        launchScan()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQ_DO_SCAN) {
            LOGGER.debug("Scan Activity returned. Setting own result status to that of the barcode Activity.\n" +
                    "resultCode %s, data %s".format(resultCode, data))
            // A null intent or a missing ResultData extra gives an empty query, so setNewQuery is
            // still called and the fragment still closes.
            val query = data?.getStringExtra("ResultData") ?: ""
            setNewQuery(query)
            // Removal runs after setNewQuery, so the subclass's view model already holds the new
            // query when this fragment leaves.
            goBack()
        }
    }

    abstract fun setNewQuery(search: String)

    private fun showInstallPrompt() {
        context?.also {
            val binding = FragmentInstallBarcodeBinding.inflate(layoutInflater)
            // The dialog cannot be cancelled, so it closes only through its two buttons.
            val dialog = AlertDialog.Builder(it).setView(binding.root).setCancelable(false).show()
            binding.yesButton.setOnClickListener {
                val uri = Uri.parse("market://details?id=$BS_PACKAGE")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    startActivityForResult(intent, REQ_INSTALL_SCANNER)
                } catch (e: ActivityNotFoundException) {
                    Constants.INFORMER_CLIENT_LOGGER.warn("Android Marketplace is not installed; cannot install Barcode Scanner")
                    Toast.makeText(
                        dialog.context,
                        getString(R.string.google_play_required), Toast.LENGTH_LONG
                    ).show()
                    dialog.dismiss()
                    goBack()
                }
            }
            binding.noButton.setOnClickListener {
                dialog.dismiss()
                goBack()
            }
        }
    }

    /**
     * Each step uses ?., so nothing happens when there is no parent fragment. Otherwise it commits
     * a transaction that removes this fragment from the parent's child manager.
     */
    fun goBack() {
        parentFragment
            ?.childFragmentManager
            ?.beginTransaction()
            ?.remove(this)
            ?.commit()
    }
}

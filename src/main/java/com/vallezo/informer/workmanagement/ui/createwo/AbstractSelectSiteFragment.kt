/*
 * Shows a full-screen picker dialog listing site names and lets the user choose one. Subclasses
 * supply the site list, the current site and what setting a site does. The fragment feeds the list
 * into SiteListAdapter and keeps the adapter's highlighted site in step with the current-site
 * LiveData. A tap calls setSite and then dismisses. The binding is created in onCreateView and
 * then used by onViewCreated.
 */
package com.vallezo.informer.workmanagement.ui.createwo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import com.vallezo.informer.workmanagement.databinding.FragmentPickSiteBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.FullScreenDialogFragment
import com.vallezo.informer.workmanagement.ui.SiteListAdapter
import com.vallezo.informer.workmanagement.utils.autoRelease
import com.vallezo.informer.workmanagement.R

abstract class AbstractSelectSiteFragment: FullScreenDialogFragment(), Injectable {

    /**
     * Each emission is resubmitted to the adapter and updates the shown count.
     */
    abstract fun getSiteListLiveData(): LiveData<List<String>>
    abstract fun getCurrentSiteLiveData(): LiveData<String>
    /**
     * This is called once per tap, just before the dialog closes.
     */
    abstract fun setSite(site: String)

    private var viewBinding by autoRelease<FragmentPickSiteBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentPickSiteBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the dialog or its window is null, the animation is skipped.
        with(dialog?.window) {
            this?.attributes?.windowAnimations = R.style.DialogAnimationPicker
        }

        val siteListAdapter = SiteListAdapter {
            clickSite(it)
        }

        viewBinding.apply {
            // This lets bound LiveData expressions in the layout update with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            siteRecyclerAdapter = siteListAdapter
        }
        getSiteListLiveData().observe(viewLifecycleOwner, {
            siteListAdapter.submitList(it)
            viewBinding.siteCount = it.size
        })

        // The highlight follows this LiveData rather than the tapped item, so it changes only when
        // the subclass updates it.
        getCurrentSiteLiveData().observe(viewLifecycleOwner, {
            siteListAdapter.currentSite = it
        })

        viewBinding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
    }

    /**
     * Selects the site and closes the picker.
     */
    private fun clickSite(site: String) {
        setSite(site)
        dismiss()
    }

}

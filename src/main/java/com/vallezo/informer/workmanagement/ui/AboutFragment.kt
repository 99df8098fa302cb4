/*
 * Hosts two swipeable tabs, about and catalogs, in a ViewPager2. Both the pages and the tab labels
 * are looked up by position in the aboutTabs list. The toolbar's navigation button goes back up
 * the navigation stack.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.FragmentAboutBinding
import com.vallezo.informer.workmanagement.utils.autoRelease

class AboutFragment : Fragment() {

    var binding by autoRelease<FragmentAboutBinding>()

     /**
      * Lazy because resources need the fragment to be attached; the list is built on first use by
      * the adapter or the tab mediator.
      */
     val aboutTabs by lazy {
        listOf(
            WoDetailTab(resources.getString(R.string.about)){
                AboutDetailFragment()
            }
            ,
            WoDetailTab(resources.getString(R.string.catalogs)){
                AboutCatalogFragment()
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAboutBinding.inflate(inflater, container, false)
        binding.apply {
                toolbar.setNavigationOnClickListener {
                    findNavController().navigateUp()
                }

                viewPager.adapter = object :
                    FragmentStateAdapter(this@AboutFragment) {
                    override fun getItemCount(): Int {
                        // Fixed at 2 to match aboutTabs, so a tab added to the list stays hidden
                        // until this count changes, and a larger count would index past the list.
                        return 2
                    }

                    override fun createFragment(position: Int): Fragment {
                       // Each call builds a new fragment through the tab's factory lambda.
                       return aboutTabs[position].createFragment.invoke()
                    }
                }

                // Attached after the adapter is set, because the mediator needs the pager's
                // adapter when it attaches; labels use the same index as the pages.
                TabLayoutMediator(
                    tabLayout, viewPager,
                    TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                        tab.text = aboutTabs[position].tabLabel
                    }
                ).attach()
            }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(
        ) = AboutFragment()
    }
}

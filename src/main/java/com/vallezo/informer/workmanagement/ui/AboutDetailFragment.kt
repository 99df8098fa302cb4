/*
 * Shows the about details as a list: the view model comes from the injected factory, the binding
 * holds a new AboutDetailAdapter, and once the fragment is resumed each list emitted by
 * aboutDetails is submitted to that adapter.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.vallezo.informer.workmanagement.databinding.FragmentAboutDetailBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.utils.autoRelease
import javax.inject.Inject

class AboutDetailFragment : Fragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val vm : AboutFragmentViewModel by viewModels {
        viewModelFactory
    }

    var binding by autoRelease<FragmentAboutDetailBinding>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAboutDetailBinding.inflate(inflater, container, false)
        // The adapter must be on the binding before onViewCreated starts observing, because each
        // update reads it back from binding.adapter.
        binding.adapter = AboutDetailAdapter()
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launchWhenResumed {

            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so it never touches a released binding.
            vm.aboutDetails.observe(viewLifecycleOwner, Observer{
                binding.adapter?.submitList(it)
            })
        }
    }



}

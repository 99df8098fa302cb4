/*
 * Shows a redline drawing screen driven by navigation arguments. It can load a background image
 * from an input path through DrawingViewModel. The toolbar's done action writes the drawing to the
 * output path, runs the onComplete argument and navigates back. The clear action resets the
 * drawing through the view model. The binding is created in onCreateView and is used afterwards by
 * onViewCreated and the menu handler.
 */
package com.vallezo.informer.workmanagement.ui

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.FragmentDrawingBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.utils.autoRelease

import java.io.FileOutputStream

import javax.inject.Inject

class DrawingFragment : Fragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var viewBinding: FragmentDrawingBinding by autoRelease()
    private val viewModel: DrawingViewModel by viewModels {
        viewModelFactory
    }
    private val args by navArgs<DrawingFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentDrawingBinding.inflate(inflater, container, false)
        viewBinding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        viewBinding.toolbar.setOnMenuItemClickListener {
            return@setOnMenuItemClickListener clickMenu(it)
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val inputPath = args.inputPath
        // A missing output path fails as soon as the view is created, before any drawing can be
        // made. An input path is optional.
        if (args.outputPath.isEmpty()) {
            throw IllegalArgumentException(getString(R.string.redline_missing_extra_output_image_path))
        }
        // Connects the redline view to the view model that clear and save also use.
        viewBinding.redline.setVM(viewModel)
        if (inputPath.isNotBlank()) {
            // Waits until the fragment is resumed before loading. If the view model yields no
            // rawImage, the background is set to null.
            lifecycleScope.launchWhenResumed {
                viewModel.loadBackgroundImage(inputPath)
                viewBinding.redline.background = viewModel.rawImage?.let {
                    BitmapDrawable(resources, it)
                }
            }
        }
    }

    private fun clickMenu(it: MenuItem?): Boolean {
        when (it?.itemId) {
            R.id.done -> {
                lifecycleScope.launchWhenResumed {
                    // Both saving flags are raised before the write begins and are not reset in
                    // this block.
                    viewBinding.saving = true
                    viewBinding.redline.saving = true
                    // use closes the stream after save returns, so onComplete runs only once the
                    // file is closed.
                    FileOutputStream(args.outputPath).use { stream ->
                        viewModel.save(stream)
                    }
                    args.onComplete.onDrawingComplete()

                    findNavController().navigateUp()
                }
            }
            R.id.clear -> {
                viewModel.clear()
            }
        }
        // Returns true for every item, including unknown ids, so each menu click is reported as
        // handled.
        return true
    }
}

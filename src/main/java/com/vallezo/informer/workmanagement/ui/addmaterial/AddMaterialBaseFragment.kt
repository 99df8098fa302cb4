/*
 * Shares one AddMaterialViewModel among add-material screens. It is obtained through
 * nestedNavGraphViewModels for add_material_base_nav_graph and R.id.container, and is created by
 * the injected factory.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial

import androidx.fragment.app.Fragment
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.di.ViewModelFactory
import com.vallezo.informer.workmanagement.utils.nestedNavGraphViewModels
import javax.inject.Inject

abstract class AddMaterialBaseFragment : Fragment(), Injectable {

    /**
     * Must be injected before addMaterialViewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val addMaterialViewModel: AddMaterialViewModel by nestedNavGraphViewModels(
            R.id.add_material_base_nav_graph,
            R.id.container
    ) { viewModelFactory }
}

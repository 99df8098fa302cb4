/*
 * Shows and checks the material detail step of the add-material flow. The flow's
 * AddMaterialViewModel holds the shared material state, and a fragment-scoped DetailViewModel
 * holds the quantity and the validation result. Once the activity exists, the fragment binds both
 * view models and copies the shared material info into the detail model. Every quantity edit is
 * written into both models. The next button either shows the pending validation message, moves to
 * the next step, or, when no step follows, saves the material and offers to add another.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.vallezo.informer.Constants
import com.vallezo.informer.workmanagement.AddMaterialNavGraphDirections
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.FragmentDetailBinding
import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialViewModel.Step
import com.vallezo.informer.workmanagement.utils.autoRelease
import com.vallezo.informer.workmanagement.utils.showKeyboard
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DetailFragment : AddMaterialBaseFragment() {

    private val detailViewModel: DetailViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in onCreateView, which runs before onActivityCreated, where every other access
     * happens.
     */
    private var viewBinding: FragmentDetailBinding by autoRelease()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentDetailBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewBinding.addMaterialViewModel = addMaterialViewModel
        viewBinding.detailViewModel = detailViewModel
        viewBinding.lifecycleOwner = viewLifecycleOwner

        // The subtitle is only built when the work order has a number; otherwise null is passed as
        // the second argument.
        addMaterialViewModel.setTitle(
            getString(R.string.record_material),
            addMaterialViewModel.workorder.value?.wonum?.let {
                getString(R.string.work_order_title, addMaterialViewModel.workorder.value?.wonum)
            }
        )

        // Set initial values for the bindings
        addMaterialViewModel.materialInfo.asLiveData()
            .observe(viewLifecycleOwner, { detailViewModel.setMaterialInfoObservable(it) })

        // The button does nothing when the chosen storeroom item has no long description.
        viewBinding.longDescriptionButton.setOnClickListener {
            addMaterialViewModel.materialInfo.storeroomItem?.item?.longDescription?.let {
                findNavController().navigate(
                    AddMaterialNavGraphDirections.actionLongDescriptionFragment(
                        it
                    )
                )
            }
        }

        viewBinding.materialdetailsQuantityInput.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty or non-numeric text becomes null: "2.5" gives 2.5, while "" or "abc" gives
                // null. The same value is written into the shared material info, so the save path
                // sees what the detail view model validates.
                detailViewModel.quantity.value = s.toString().toDoubleOrNull().also {
                    addMaterialViewModel.materialInfo.quantity = it
                }
            }
        })

        // The delay gives the view time to settle before focusing. A null rotating flag counts as
        // not rotating, so the quantity input gets focus and the keyboard in that case too.
        lifecycleScope.launchWhenResumed {
            delay(300L)
            addMaterialViewModel.materialInfo.storeroomItem?.item?.rotating.let {
                // Focus the quantity input unless the item is rotating.
                if (it != true) {
                    viewBinding.materialdetailsQuantityInput.requestFocus()
                    viewBinding.materialdetailsQuantityInput.showKeyboard()
                }
            }
        }

        viewBinding.materialdetailsTaskLayout.setOnClickListener {
            findNavController().navigate(AddMaterialNavGraphDirections.actionTaskFragment())
        }

        viewBinding.nextButton.setOnClickListener {
            // A non-null validation value blocks progress and is inserted into the unable_to_save
            // message. Only a null value lets the flow continue.
            detailViewModel.validationStringLiveData.value?.let { validationStringRes ->
                Snackbar.make(
                    viewBinding.coordinator,
                    getString(R.string.unable_to_save, validationStringRes),
                    Snackbar.LENGTH_LONG
                ).show()
            } ?: run {
                val nextStep = addMaterialViewModel.getNextStep(Step.DETAIL)
                // getNextStep yields a Step while steps remain after DETAIL. Any other result
                // means this is the last step, so the material is saved.
                if (nextStep is Step) {
                    findNavController().navigate(nextStep.directions)
                } else {
                    lifecycleScope.launch {
                        // saveMaterial returns an error message on failure, which goes to the
                        // shared errorMessage. A null result means success and is the only path
                        // that opens the dialog.
                        addMaterialViewModel.saveMaterial()?.let { addMaterialViewModel.errorMessage.value = it } ?: run {
                            showAddAnotherMaterialsDialog()
                        }
                    }
                }
            }
        }

        // Runs alongside the block above with the same delay and condition, requesting focus again
        // but without opening the keyboard.
        lifecycleScope.launchWhenResumed {
            delay(300L)
            if (addMaterialViewModel.materialInfo.storeroomItem?.item?.rotating != true) {
                viewBinding.materialdetailsQuantityInput.requestFocus()
            }
        }

        // The search bar belongs to the earlier selection steps and is hidden while the detail
        // step is shown.
        addMaterialViewModel.searchBarVisible.value = false
    }

    /**
     * Shows a dialog for option to add another Material.
     */
    private fun showAddAnotherMaterialsDialog() {
        activity?.let { activity ->
            AlertDialog.Builder(activity)
                .setTitle(R.string.recorded_material_usage)
                .setMessage(R.string.add_another_material)
                .setPositiveButton(R.string.yes) { _, _ ->
                    addMaterialViewModel.reset()
                    // After reset clears the shared material state, the stack is popped back to
                    // the storeroom step while keeping that step (inclusive false), so the next
                    // material starts from there.
                    findNavController().popBackStack(Step.STOREROOM.navDestinationId, false)
                }
                .setNegativeButton(R.string.no) { _, _ ->
                    Navigation.findNavController(activity, R.id.container).navigateUp()
                }
                .setCancelable(false)
                .show()
        } ?: run {
            // Without an activity the dialog cannot be built, so the user stays on this screen and
            // the case is only logged.
            Constants.INFORMER_APP_LOGGER.info("Activity is null. Unable to do further navigation.")
        }
    }
}

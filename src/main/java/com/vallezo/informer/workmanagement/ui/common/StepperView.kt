/*
 * Shows a horizontal, scrollable row of numbered steps read from the steps XML attribute, and
 * tracks which step is current, completed, skipped or optional. Each Step holds observable flags
 * that its row view is bound to at runtime. Rows are added to container in the same order as the
 * steps list, so a step's number is also its child index. reset, moveToNextStep and
 * moveToPreviousStep all call moveToStep, which rewrites the flags across the range between the
 * old and new step and then animates the scroll to the current step.
 */
package com.vallezo.informer.workmanagement.ui.common

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean

import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.StepperStepBinding
import com.vallezo.informer.workmanagement.utils.ScreenUtils

class StepperView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var container: ViewGroup
    private lateinit var scrollView: HorizontalScrollView
    private val steps: MutableList<Step> = mutableListOf()

    init {
        LayoutInflater.from(context).inflate(R.layout.stepper, this, true).also {
            container = it.findViewById(R.id.container)
            scrollView = it.findViewById(R.id.horzontal_scrollView)
        }

        val attributes =
                context.theme.obtainStyledAttributes(attrs, R.styleable.StepperView, 0, 0)
        try {
            val options = attributes.getTextArray(R.styleable.StepperView_steps)
            // Steps are numbered 0, 1, 2 and so on in attribute order, which matches their
            // position in steps and in container.
            for (each in options) {
                addStep(each.toString())
            }
            // The first step is marked current before any navigation, because moveToStep always
            // works outward from the current step.
            steps.first().isCurrentStep.set(true)
            reset()
        } finally {
            attributes.recycle() //release it so others can use it
        }
    }

    data class Step(
            var description: String,
            var stepNumber: Int,
            var isSkipped: Boolean = false
    ) : BaseObservable() {
        var isCompleted: ObservableBoolean = ObservableBoolean(false)
        var isCurrentStep: ObservableBoolean = ObservableBoolean(false)
        var isOptional: ObservableBoolean = ObservableBoolean(false)
    }

    /**
     * Resolves to the first step whose current flag is set; moveToStep clears that flag on every
     * other step in the range it touches, including the old current step.
     */
    private val currentStep: Step?
        get() = steps.first {
            it.isCurrentStep.get()
        }

    fun moveToStep(toPosition: Int) {
        currentStep?.apply {
            val from = stepNumber
            if (toPosition != from && toPosition < steps.size && toPosition >= 0) {
                // Forward from 1 to 4: the range is 1..4, step 4 becomes current, step 1 is
                // completed and not skipped, and steps 2 and 3 are completed and marked skipped
                // because they were jumped over. Backward from 4 to 1: step 1 becomes current and
                // steps 2 to 4 are cleared.
                val (start, end) = if (from < toPosition) Pair(from, toPosition) else Pair(
                        toPosition,
                        from
                )
                // subList excludes its end index, so end + 1 is needed to include both endpoints.
                val affectedRange = steps.subList(start, end + 1)
                affectedRange.forEach {
                    if (it.stepNumber == toPosition) {
                        setAsCurrentStep(it)
                    } else if (from < toPosition) {
                        setStepAsCompleted(it, it.stepNumber > start)
                    } else {
                        setStepAsIncomplete(it)
                    }
                }
                scrollToCurrentStep()
            }
        }
    }

    fun reset() {
        moveToStep(0)
    }

    /**
     * Walks backwards from the last step and returns the highest-numbered step that is completed
     * and not skipped, so moving back passes over skipped steps.
     */
    private fun findPreviousStep(): Step? {
        steps.listIterator(steps.size).apply {
            while (hasPrevious()) {
                val previous = previous()
                if (!previous.isSkipped && previous.isCompleted.get()) {
                    return previous
                }
            }
        }
        return null
    }

    fun moveToPreviousStep() {
        findPreviousStep()?.apply {
            moveToStep(stepNumber)
        }
    }

    /**
     * On the last step, stepNumber + 1 is out of range, so moveToStep does nothing.
     */
    fun moveToNextStep() {
        currentStep?.apply {
            moveToStep(stepNumber + 1)
        }
    }

    /**
     * Animates scrollX so the step's number view sits 24dp from the left edge, using that view's
     * position inside container.
     */
    private fun scrollToCurrentStep() {
        currentStep?.apply {
            ObjectAnimator.ofInt(
                    scrollView,
                    "scrollX",
                    getRelativeBounds(container, getViewForStep(this).findViewById<View>(R.id.step_number)).left - ScreenUtils.pxFromDp(context, 24f).toInt()
            )
                    .setDuration(resources.getInteger(R.integer.animationTime).toLong()).start()
        }
    }

    private fun getViewForStep(step: Step): View {
        return container.getChildAt(step.stepNumber)
    }

    /**
     * Converts the child's drawing rectangle into the ancestor's coordinates, which gives its
     * position inside the scrolled content rather than on screen.
     */
    private fun getRelativeBounds(ancestor: ViewGroup, child: View): Rect {
        val rect = Rect()
        child.getDrawingRect(rect)
        ancestor.offsetDescendantRectToMyCoords(child, rect)
        return rect
    }

    private fun setStepAsCompleted(step: Step, skipped: Boolean) {
        step.isCurrentStep.set(false)
        step.isCompleted.set(true)
        step.isSkipped = skipped
    }

    private fun setAsCurrentStep(step: Step) {
        step.isCurrentStep.set(true)
        step.isCompleted.set(false)
        step.isSkipped = false
    }

    /**
     * Out-of-range numbers are ignored through getOrNull.
     */
    fun setStepOptional(stepNumber: Int) {
        steps.getOrNull(stepNumber)?.apply {
            isOptional.set(true)
        }
    }

    private fun setStepAsIncomplete(step: Step) {
        step.isCurrentStep.set(false)
        step.isCompleted.set(false)
        step.isSkipped = false
    }

    private fun addStep(title: String) {
        val step = Step(title, steps.size)
        steps.add(step)
        // In the layout editor preview the row is filled in by hand; at runtime the binding layout
        // receives the Step and follows its observable flags.
        if (isInEditMode) {
            container.addView(LayoutInflater.from(context)
                    .inflate(R.layout.stepper_step, container, false).also { view ->
                        view.findViewById<View>(R.id.divider).visibility = if (step.stepNumber > 0) View.VISIBLE else View.GONE
                        view.findViewById<TextView>(R.id.step_description).text = step.description
                        // Displayed numbers start at 1, while stepNumber starts at 0.
                        view.findViewById<TextView>(R.id.step_number).text = (step.stepNumber + 1).toString()
                        view.findViewById<View>(R.id.optional_label).visibility =
                                if (step.isOptional.get()) View.VISIBLE else View.GONE
                    })
        } else {
            container.addView(
                    StepperStepBinding.inflate(LayoutInflater.from(context))
                            .apply {
                                this.step = step
                            }
                            .root
            )
        }
    }
}

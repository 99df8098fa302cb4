package com.vallezo.informer.workmanagement.ui.redline

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView

import com.vallezo.informer.tools.R
import com.vallezo.informer.workmanagement.ui.DrawingViewModel

class DrawingView : AppCompatImageView {

    var strokeWidth: Int = 12

    @ColorInt var strokeColor: Int = Color.RED

    private lateinit var path: Path
    private lateinit var paint: Paint
    private lateinit var bitmapPaint: Paint

    private var viewModel: DrawingViewModel? = null

    var saving = false

    private lateinit var canvas: Canvas

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        context
                .obtainStyledAttributes(attrs, R.styleable.DrawingView, 0, 0)
                .also {
                    strokeWidth = it.getInt(R.styleable.DrawingView_strokeWidth, strokeWidth)
                    strokeColor = it.getColor(R.styleable.DrawingView_strokeColor, strokeColor)
                }
                .recycle()
    }

    /**
     * Paints are built here, so attribute values read in the constructor apply, but later changes
     * to strokeWidth or strokeColor do not reach the paint. Only inflated views get here.
     */
    override fun onFinishInflate() {

        path = Path()
        bitmapPaint = Paint(Paint.DITHER_FLAG)

        paint = Paint().apply {
            isAntiAlias = true
            isDither = true
            color = strokeColor
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@DrawingView.strokeWidth.toFloat()
        }

        super.onFinishInflate()
    }

    fun setVM(viewModel: DrawingViewModel) {
        this.viewModel = viewModel

        // The context must be an AppCompatActivity, which also serves as the lifecycle owner.
        viewModel
                .drawing
                .observe(context as AppCompatActivity) { drawing ->

                    if (drawing != null) {
                        // Set up the canvas we will draw on once we get our size
                        canvas = Canvas(drawing)

                        //Make sure we stick correctly to the new image
                        invalidate()
                        // A layout pass from the parent's sizes, so onMeasure refits the view to
                        // the new image's aspect ratio, larger or smaller.
                        requestLayout()
                    }
                }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Any layout pass that changes the size gets here, including the one setVM's observer
        // requests.

        viewModel?.updateSize(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        viewModel?.drawing?.value
                ?.let { drawing ->
                    canvas.drawBitmap(drawing, 0f, 0f, bitmapPaint)
                    // Finished strokes are already in the bitmap. Only the stroke in progress is
                    // drawn on top.
                    canvas.drawPath(path, paint)
                }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val ratio = viewModel?.aspectRatio

        var cW = View.MeasureSpec.getSize(widthMeasureSpec)
        var cH = View.MeasureSpec.getSize(heightMeasureSpec)
        if (ratio == null) {

            viewModel?.updateSize(cW, cH)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // Shrinks one side to fit the aspect ratio, e.g. 1000x500 with ratio 1.5 gives 2.0 > 1.5,
        // so the width becomes 750. A zero height makes the quotient infinite, so the width
        // becomes 0.
        if (cW/cH.toFloat() > ratio) {
            cW = (cH * ratio).toInt()
        } else {
            cH = (cW / ratio).toInt()
        }

        super.onMeasure(MeasureSpec.makeMeasureSpec(cW, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cH, MeasureSpec.EXACTLY))

    }

    // Drawing logic

    private var touchX = 0f
    private var touchY = 0f

    private fun touchStart(x: Float, y: Float) {
        path.reset()
        path.moveTo(x, y)
        touchX = x
        touchY = y
    }

    private fun touchMove(x: Float, y: Float) {
        val dx = Math.abs(x - touchX)
        val dy = Math.abs(y - touchY)
        // Moves under the tolerance on both axes are ignored, and the last point stays where it
        // was.
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            // Uses the last point as the control point and the midpoint as the end, which smooths
            // the stroke.
            path.quadTo(touchX, touchY, (x + touchX) / 2, (y + touchY) / 2)
            touchX = x
            touchY = y
        }
    }

    private fun touchUp() {
        // Commits the stroke into the bitmap through the canvas from setVM. A stroke that ends
        // before setVM has received a drawing has no bitmap to go into and is dropped.
        path.lineTo(touchX, touchY)

        // commit the path to our offscreen
        if (::canvas.isInitialized) canvas.drawPath(path, paint)

        // kill this so we don't double draw
        path.reset()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        // While saving, touches are not consumed, so the bitmap cannot change.
        if (saving) return false

        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStart(x, y)
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                touchMove(x, y)
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                touchUp()
                invalidate()
            }
        }
        return true
    }

    companion object {
        private var TOUCH_TOLERANCE = 4f
    }
}

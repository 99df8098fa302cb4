/*
 * Draws one header view above the list item at a given adapter position and reserves room for it.
 * The header is inflated and measured once, at construction. getItemOffsets pushes that item down
 * by the header's measured height, and onDraw paints the header into that gap on each frame, so
 * both depend on the same measured height.
 */
package com.vallezo.informer.workmanagement.ui.common

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vallezo.informer.workmanagement.R

data class HeaderRecyclerViewDecoration(
        val parent: RecyclerView,
        val position: Int,
        val text:String
) : RecyclerView.ItemDecoration() {

    private val mLayout: View

    init {
        mLayout = LayoutInflater.from(parent.context).inflate(R.layout.item_storeroom_item_header, parent, false)
        mLayout.findViewById<TextView>(R.id.header_text).text = text
        // Measuring with no constraints gives the header its natural height, and that height is
        // known before any offsets are requested.
        mLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    }


    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        mLayout.layout(parent.left, 0, parent.right, mLayout.measuredHeight)
        (0 until parent.childCount)
                .map(parent::getChildAt)
                .find { parent.getChildAdapterPosition(it) == position }
                ?.let {
                    c.save()
                    val top = it.top - mLayout.measuredHeight
                    c.translate(0f, top.toFloat())
                    mLayout.draw(c)
                    c.restore()
                }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == position) {
            outRect.set(0, mLayout.measuredHeight, 0, 0)
        } else {
            outRect.setEmpty()
        }
    }
}

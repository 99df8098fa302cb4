/*
 * Shows and hides a menu card and its overlay. Where the platform supports it, a circular reveal
 * anchored at the card's bottom-right corner is used; otherwise visibility is simply switched.
 */
package com.vallezo.informer.workmanagement.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Build
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import kotlin.math.hypot

fun animateOpeningMenu(menuOverlay: FrameLayout, menuContainer: CardView) {
    // Make the overlay visible
    menuOverlay.visibility = View.VISIBLE

    // Circular reveal of the menu container from its bottom-right corner
    val cx = menuContainer.width
    val cy = menuContainer.height
    // The radius is the card's diagonal so the circle covers every corner: a 300 by 400 card gives
    // 500. A card not yet laid out has zero size and so a zero radius.
    val finalRadius = hypot(cx.toDouble(), cy.toDouble()).toFloat()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // Grows from a radius of 10 rather than zero up to the full diagonal. The card is made
        // visible before start so the reveal can be seen.
        val anim = ViewAnimationUtils.createCircularReveal(menuContainer, cx, cy, 10f, finalRadius)
        menuContainer.visibility = View.VISIBLE
        anim.start()
    } else {
        menuContainer.visibility = View.VISIBLE
    }


}

fun animateClosingMenu(menuOverlay: FrameLayout, menuContainer: CardView) {
    menuOverlay.visibility = View.INVISIBLE

    // Circular hide of the menu container towards its bottom-right corner
    val cx = menuContainer.width
    val cy = menuContainer.height
    val initialRadius = hypot(cx.toDouble(), cy.toDouble()).toFloat()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val anim =
            ViewAnimationUtils.createCircularReveal(menuContainer, cx, cy, initialRadius, 0f).apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Hidden only once the shrink ends, so the card stays visible while the
                        // circle closes.
                        menuContainer.visibility = View.INVISIBLE
                    }
                })
            }
        anim.start()
    } else {
        menuContainer.visibility = View.INVISIBLE
    }

}

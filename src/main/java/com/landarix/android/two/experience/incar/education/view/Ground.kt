/*
 * Fills a rectangle in the page background color. Only its top edge animates: it is interpolated
 * each frame from the scaled designStartY toward the scaled designEndY. The left, right and bottom
 * edges are fixed when the shape is constructed.
 */
package com.landarix.android.two.experience.incar.education.view

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import com.landarix.android.R

/**
 * Background-colored band whose top edge moves between [designStartY] and [designEndY].
 */
internal class Ground(resources: Resources,
                  private val designMultiplier: Float,
                  private val designStartY: Int,
                  private val designEndY: Int,
                  private val parallaxMultiplier: Float) : AnimatableShape {

  /**
   * The setter is private and nothing shown assigns it, so the band always starts at x 0.
   */
  var left = 0f
    private set
  // Design width
  val right = 411 * designMultiplier
  // Ground start height plus one
  val bottom = (designStartY + 17) * designMultiplier

  private val paint by lazy {
    Paint().also { p ->
      p.color = resources.getColor(R.color.education_page_bg_color, null)
      p.style = Paint.Style.FILL
    }
  }

  override fun draw(canvas: Canvas, frame: Float) {
    // The top is recomputed from the scaled design values on every draw, while the bottom stays 17
    // design units below the start top.
    val startTop = designStartY * designMultiplier
    val endTop = designEndY * designMultiplier
    canvas.drawRect(left,
        interpolate(startTop, endTop, frame, parallaxMultiplier),
        right,
        bottom,
        paint)
  }

}

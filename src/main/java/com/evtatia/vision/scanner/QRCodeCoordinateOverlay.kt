/*
 * A custom view that marks a list of points as thick white dots. drawQrCodeCoordinate replaces the
 * stored points and requests a redraw, and clearOverlay empties them. onDraw paints each point at
 * its raw pixel position with no scaling, then drops the list.
 */
package com.evtatia.vision.scanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

class QRCodeCoordinateOverlay @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    private val codeBound : MutableList<Point> = mutableListOf()
    private val paint: Paint
    private var displayWidth : Int = 2
    private var displayHeight: Int = 2

    init {
        paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.color = ContextCompat.getColor(context, android.R.color.white)
        paint.strokeWidth = 18f
    }

    fun clearOverlay() {
        codeBound.clear()
        invalidate()
    }

    fun drawQrCodeCoordinate(coordinates: List<Point>,
                             displayHeight: Int, displayWidth: Int) {
        this.displayHeight = displayHeight
        this.displayWidth = displayWidth

        codeBound.clear()
        codeBound.addAll(coordinates)
        invalidate()
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        for(section in codeBound){
            val xCoord = section.x
            val yCoord = section.y
            canvas?.drawPoint(xCoord.toFloat(), yCoord.toFloat(), paint)
        }
        // Because the list is cleared here, points show for one draw pass only; any later redraw
        // shows an empty overlay until new points arrive.
        codeBound.clear()
    }

}

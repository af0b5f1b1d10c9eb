/*
 * Turns a status string into a two-colour vertical gradient drawable in the shape the caller
 * passes.
 */
package com.evtatia.rewards.ui.points

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

object StatusUtil {

    fun getStatusGradient(status: String, gradShape: Int): GradientDrawable {
        // Matching is exact and case-sensitive, so only the listed spellings get green, amber or
        // red; any other string gets grey.
        val colors = when (status) {
            "ACCEPTED", "SUCCESS", "Approved" -> intArrayOf(
                Color.parseColor("#00D500"),
                Color.parseColor("#00AA00")
            )
            "PENDING", "Pending" -> intArrayOf(
                Color.parseColor("#EAA123"),
                Color.parseColor("#BD4700")
            )
            "NotApproved", "FAILURE", "ERROR", "INTERNAL_FAILURE" -> intArrayOf(
                Color.parseColor("#EF5350"),
                Color.parseColor("#D32F2F")
            )
            else -> intArrayOf(
                Color.parseColor("#90A4AE"),
                Color.parseColor("#607D8B")
            )
        }

        // BOTTOM_TOP puts the first colour of each pair at the bottom, fading to the second at the
        // top.
        return GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors).apply {
            shape = gradShape
        }
    }

}

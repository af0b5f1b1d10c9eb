/*
 * Records which hue buckets, in degrees, have already been seen. Sixteen ranges are built on
 * construction. Each call to colorInRangeAndAdded claims at most one unclaimed bucket, so counting
 * again needs a new instance.
 */
package com.evtatia.vision.model.deepscan_

class ColormodelVerifier {

    private var hueColorItems = arrayListOf<HueColorItem>()
    var colorFoundCamSource = arrayListOf<String>()

    init {
        initColorsRange()
    }

    private fun initColorsRange() {
        hueColorItems.clear()
        hueColorItems.add(HueColorItem(355, 10))
        hueColorItems.add(HueColorItem(11, 20))
        hueColorItems.add(HueColorItem(21, 40))
        hueColorItems.add(HueColorItem(41, 50))
        hueColorItems.add(HueColorItem(51, 60))
        hueColorItems.add(HueColorItem(61, 80))
        hueColorItems.add(HueColorItem(81, 140))
        hueColorItems.add(HueColorItem(141, 169))
        hueColorItems.add(HueColorItem(170, 200))
        hueColorItems.add(HueColorItem(201, 220))
        hueColorItems.add(HueColorItem(221, 240))
        hueColorItems.add(HueColorItem(241, 280))
        hueColorItems.add(HueColorItem(281, 320))
        hueColorItems.add(HueColorItem(321, 330))
        hueColorItems.add(HueColorItem(331, 345))
        hueColorItems.add(HueColorItem(346, 355))
    }


    /**
     * Returns true only when it marks a matching bucket, and false when no bucket matches or every
     * matching bucket is already marked. Bucket ends overlap, so hue 355 first marks 355..10, on a
     * second call marks 346..355, and on a third returns false.
     */
    internal fun colorInRangeAndAdded(hue: Int): Boolean {
        var index = 0
        for (item in hueColorItems) {
            // A range whose min is above its max wraps past 359 (355..10 holds the reds).
            val inRange = if (item.minRange <= item.maxRange) hue in item.minRange..item.maxRange
                else hue >= item.minRange || hue <= item.maxRange
            if (inRange && !item.isStatus) {
                hueColorItems.get(index).isStatus = true
                return true
            }
            index++
        }
        return false
    }

    class HueColorItem internal constructor(var minRange: Int, var maxRange: Int) {
        /**
         * Set by colorInRangeAndAdded and never cleared on this instance.
         */
        var isStatus = false
    }
}

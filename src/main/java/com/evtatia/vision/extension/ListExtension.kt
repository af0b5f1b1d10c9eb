package com.evtatia.vision.extension

/**
 * Extension Class For List Operations that isnt present Androidx Library yet
 */

fun <E> List<E>.add(element: E) {
    if (this is MutableList<E>) this.add(element)
}

fun <E> List<E>.clear() {
    if (this is MutableList<E>) this.clear()
}

package com.evtatia.vision.extension

/**
 * Extension Class For List Operations that isnt present Androidx Library yet
 */

fun <E> List<E>.add(element: E) {
    this.toMutableList().add(element)
}

fun <E> List<E>.clear() {
    this.toMutableList().clear()
}

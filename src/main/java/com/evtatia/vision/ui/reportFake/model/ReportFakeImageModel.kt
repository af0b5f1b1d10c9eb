/*
 * Pairs an image file path with a name that can be changed.
 */
package com.evtatia.vision.ui.reportFake.model

class ReportFakeImageModel(val filepath: String, var imageName: String) {

}

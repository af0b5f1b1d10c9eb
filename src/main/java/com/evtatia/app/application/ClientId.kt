package com.evtatia.app.application

/**
 * Application ids of the apps built from this code; APPLICATION_ID is the one this build is
 * (the Evtatia home app, package com.evtatia.app).
 */
object ClientId {
    const val APPLICATION_EVTATIA = "com.evtatia.app"
    const val APPLICATION_EVTATIA_SHOWCASE = "com.evtatia.showcase"
    const val APPLICATION_UNIQOLABEL = "com.uniqolabel.app"
    const val APPLICATION_VERIFY_INK_EPSON_MEA = "com.evtatia.verifyink.epson.mea"

    const val APPLICATION_ID = APPLICATION_EVTATIA
}

package com.evtatia.app.utilities.notifications

/** Receives a value from MyNotificationService (HomeActivity implements it). */
interface NotifListener {
    fun onSetValue(value: String)
}

/*
 * IOException raised by ConnectivityInterceptor when offline, with a fixed message.
 */
package com.evtatia.app.network;

import java.io.IOException;

public class NoConnectivityException extends IOException {

    @Override
    public String getMessage() {
        return "No connectivity exception";
    }
}

package com.evtatia.app.network;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

/**
 * Four outcomes reported separately, each tagged with apiName and apiID so one listener can tell
 * its requests apart. response and error may be null.
 */
public interface EvtatiaApiResponseListener {

    /**
     * The Success.
     *
     * @param apiName   the api name
     * @param apiID     the api id
     * @param response  the response
     * @throws JSONException the json exception
     */
    void onSuccess(@NotNull String apiName, @NotNull String apiID, @Nullable Object response) throws JSONException;

    /**
     * The Error.
     *
     * @param apiName   the api name
     * @param apiID     the api id
     * @param error     the error
     */
    void onError(@NotNull String apiName, @NotNull String apiID, @Nullable Object error);

    /**
     * No network connection.
     *
     * @param apiName   the api name
     * @param apiID     the api id
     */
    void onNoConnection(@NotNull String apiName, @NotNull String apiID);

    /**
     * The Failure.
     *
     * @param apiName   the api name
     * @param apiID     the api id
     */
    void onFailure(@NotNull String apiName, @NotNull String apiID);
}

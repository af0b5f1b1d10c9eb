/*
 * Names the two device kinds; getType returns the constant's own name as a string.
 */
package com.evtatia.vision.application;

import org.jetbrains.annotations.NotNull;

public enum DeviceType {
    ANDROID_SDK("ANDROID_SDK"),
    ANDROID("ANDROID");

     @NotNull
     private final String type;


    DeviceType(final String type1) {
        this.type=type1;
    }

    @NotNull
    public final String getType() {
        return type;
    }
}

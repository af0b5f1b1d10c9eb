/*
 * Lists the default and generic scanner kinds; getType returns the lowercase string paired with
 * each.
 */
package com.evtatia.vision.application;

import org.jetbrains.annotations.NotNull;

public enum ScannerType {
    DEFAULT("default"),
    GENERIC("generic");

     @NotNull
     private final String type;


    ScannerType(final String type1) {
        this.type=type1;
    }

    @NotNull
    public final String getType() {
        return type;
    }
}

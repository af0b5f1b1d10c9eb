/*
 * Lists the test and production environments; getType returns the short string "test" or "prod"
 * for each.
 */
package com.evtatia.vision.application;

import org.jetbrains.annotations.NotNull;

public enum Environment {
    TEST("test"),
    PRODUCTION("prod");

     @NotNull
     private final String type;


    Environment(final String type1) {
        this.type=type1;
    }

    @NotNull
    public final String getType() {
        return type;
    }
}

/*
 * Pairs each deployment environment with its short type string.
 */
package com.evtatia.rewards.application

enum class Environment(val type: String) {
     TEST("test"),
     PRODUCTION("prod");

}

/*
 * Lists the SDK's error kinds, each paired with an integer code.
 */
package com.evtatia.rewards.result

enum class RewardsError(val code : Int) {
    UNKNOWN_ERROR(-1),
    UNAUTHORIZED_ACCESS(401)
}

/*
 * Single-method callback that receives an integer error code from its caller.
 */
package com.evtatia.rewards.result

interface RewardsResultListener {
    fun onRewardsError(errorCode: Int)
}

package com.evtatia.rewards.utils

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.evtatia.rewards.R
import com.evtatia.rewards.models.EvtatiaUserCore
import com.evtatia.rewards.models.loyalty_system.GlobalLoyaltySystem

class ProcessParams(val bundle: Bundle, val context: Context) {

    private var globalLoyaltySystem: GlobalLoyaltySystem? = null

    /**
     * Reads customer id, language, user and environment from the bundle. A missing customer id or
     * environment becomes empty, and a missing language defaults to "en". Invalid arguments give
     * null after the toast.
     */
    internal fun processBundle(): GlobalLoyaltySystem? {

        try {

            val customerId = bundle.getString(context.getString(R.string.customer_id_key)).orEmpty()
           val languageToken = bundle.getString(context.getString(R.string.language_token_key)) ?: "en"
            // The user entry must be an EvtatiaUserCore. An absent or differently typed value
            // throws into the catch, which shows a toast.
            val evtatiaUserCore: EvtatiaUserCore = bundle[context.getString(R.string.evtatia_core_user_key)] as EvtatiaUserCore
            val env =
                bundle.getString(context.getString(R.string.environment_key)).orEmpty()

             globalLoyaltySystem = GlobalLoyaltySystem(
                 languageToken,
                 customerId, null,
                 evtatiaUserCore, env
             )


        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "Arguments invalid", Toast.LENGTH_SHORT).show()
        }

        return globalLoyaltySystem

    }

}

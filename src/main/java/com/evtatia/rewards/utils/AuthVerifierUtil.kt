/*
 * Checks that the six test and production auth id, auth token and base URL string resources are
 * all non-empty, and can warn the user with a long toast when any is blank.
 */
package com.evtatia.rewards.utils

import android.content.Context
import android.widget.Toast
import com.evtatia.rewards.R

class AuthVerifierUtil(val context: Context) {

    internal fun isValidAuthDetails(showError: Boolean): Boolean {

        // One empty resource is enough to return false; showError only decides whether the toast
        // appears.
        return if (context.getString(R.string.test_auth_id).isEmpty()
            || context.getString(R.string.test_auth_token).isEmpty()
            || context.getString(R.string.test_base_url).isEmpty()
            || context.getString(R.string.prod_auth_id).isEmpty()
            || context.getString(R.string.prod_auth_token).isEmpty()
            || context.getString(R.string.prod_base_url).isEmpty()
        ) {
            if (showError) {
                Toast.makeText(
                    context,
                    context.getString(R.string.details_wrong_sdk_wont_work),
                    Toast.LENGTH_LONG
                ).show()
            }

            false
        } else {
            true
        }
    }
}

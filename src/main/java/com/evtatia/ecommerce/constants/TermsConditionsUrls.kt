package com.evtatia.ecommerce.constants

import android.content.Context
import com.evtatia.ecommerce.R

/**
 * The shopping terms and privacy pages, on the production backend's host.
 */
class TermsConditionsUrls(context: Context) {
    val TERMS_CONDITIONS_ECOM = context.getString(R.string.prod_base_url) + "e-commerce/terms-and-conditions/"
    val PRIVACY_POLICY_ECOM = context.getString(R.string.prod_base_url) + "e-commerce/privacy-policy/"
}

/*
 * Parcelable result of one scan, nesting customer, loyalty and product details plus actionable
 * items.
 */
package com.evtatia.vision.model.result

import android.os.Parcelable
import com.evtatia.vision.model.result.product_details.ProductDetails
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

@Parcelize
data class ScanResult(
    val serial_number: Long = 0L,
    val message: String = "",
    val customer_id: Int = -1,
    val reward_points: Int? = -1,
    val customer_details: CustomerInfo?,
    val loyalty_details: LoyaltyDetails?,
    val product_details: ProductDetails?,
    val actionable_items: java.util.ArrayList<ActionItem>?,
    val variable_data: @RawValue Any?,
    val extra_info: @RawValue Any?,
    val batch_code : String?
) : Parcelable

/*
 * Parcelable description of a loyalty type with its approver, its approval settings and GST,
 * address and firm-name flags held as strings, plus a nullable list of Documents that is parcelled
 * with it.
 */
package com.evtatia.rewards.models.documents

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LoyaltyDocumentsModel(
    var loyalty_type_id : Int,
    val loyalty_type : String? = null,
    val approver_id : String? = null,
    val approver_type : String? = null,
    val description : String? = null,
    val enable_gst_number : String? = null,
    val enable_address : String? = null,
    val enable_firm_name : String? = null,
    val doc_approval_typeInfo : String? = null,
    val doc_approval_type : String? = null,
    val documents : ArrayList<Documents>? = null
) : Parcelable

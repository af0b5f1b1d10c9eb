/*
 * Mutable Parcelable record for one document type under a loyalty id, with optional sample content
 * and both local and cloud image paths.
 */
package com.evtatia.rewards.models.documents

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Documents(
    var document_type_id : Int,
    var document_type : String? = null,
    var sample_image : String? = null,
    var sample_text : String? = null,
    var loyalty_id : Int,
    var localImagePath : String? = null,
    var cloudImagePath : String? = null
) : Parcelable

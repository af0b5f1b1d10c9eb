/*
 * Parcelable category record: a required integer id and a nullable name.
 */
package com.evtatia.ecommerce.ui.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    val category_id: Int,
    val category_name: String?
) : Parcelable

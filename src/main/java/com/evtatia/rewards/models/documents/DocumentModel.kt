package com.evtatia.rewards.models.documents

import java.io.File
import java.io.Serializable

/** One file to upload and the object key it is stored under. */
class DocumentModel : Serializable {
    lateinit var file: File
    lateinit var objectKey: String
}

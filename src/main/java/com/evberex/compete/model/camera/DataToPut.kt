package com.evberex.compete.model.camera

import java.io.Serializable

/**
 * equals and hashCode compare data by array reference, not content.
 */
data class DataToPut (
    var data: ByteArray,
    var mimeType: String,
    /**  file param name.  **/
    var fieldName: String,
    /**  file name.  **/
    var fileName: String,
) : Serializable

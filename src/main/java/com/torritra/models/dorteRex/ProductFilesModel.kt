package com.torritra.models.dorteRex

/**
 * A file of a booth or of the briefcase. filename and real_filename are the stored and the
 * original file names; progress is the upload progress shown while it is sent.
 */
open class ProductFilesModel(
    fileName: String? = null,
    var filesTitle: String? = null,
    realFileName: String? = null,
    var typeId: String? = null,
    var briefcaseType: String? = null,
    var isHidden: String? = null,
    var isActive: String? = null,
    var type: String? = null,
    var typeName: String? = null
) {
    var filename: String? = fileName

    var real_filename: String? = realFileName

    var format: String? = null

    var progress: Int? = null
}

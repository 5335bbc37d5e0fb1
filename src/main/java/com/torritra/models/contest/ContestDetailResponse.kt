package com.torritra.models.contest

import com.torritra.models.FileAttachment
import java.io.Serializable

/**
 * The rules of a contest: entry limits, attachment and text length; passed in a Bundle.
 */
open class ContestDetailResponse : Serializable {
    var feedId: String? = null

    var attachmentType: String? = null

    var isAttachmentMandatory: Int? = null

    var isMultipleEntries: Int? = null

    var entries: Int? = null

    var myEntries: Int? = null

    var maxChar: Int? = null

    var minChar: Int? = null

    var multipleFile: List<FileAttachment>? = null

    var isAttendeeCanComment: Int? = null

    var banner: String? = null

    var content: String? = null

    var caption: String? = null
}

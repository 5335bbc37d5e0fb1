package com.torritra.enumeration

/**
 * What an uploaded file is for.
 */
enum class MediaUploadType {
    BROCHURE, CONTEST_IMAGE, CONTEST_VIDEO, CONTEST_VIDEO_THUMB, EXHIBITOR_PROFILE_IMAGE, EXHIBITOR_SPOTLIGHT_BANNER, EXHIBITOR_PRODUCT_IMAGE,
    SURVEY_ANSWER_IMAGE
}

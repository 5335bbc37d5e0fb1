package com.torritra.enumeration

/**
 * File formats the app shows an icon for; compared with a file's format ignoring case.
 */
enum class FileFormatEnum {
    PDF, DOC, DOCX, XLS, XLSX, PPT, PPTX
}

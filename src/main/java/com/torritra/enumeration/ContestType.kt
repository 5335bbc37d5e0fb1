package com.torritra.enumeration

/**
 * Kinds of contests; ALL lists every kind.
 */
enum class ContestType {
    ALL, ENTRY, RESPONSE, QUIZ
}

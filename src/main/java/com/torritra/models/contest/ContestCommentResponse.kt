/*
 * Wraps a single Comment, which stays null until the reply fills it.
 */
package com.torritra.models.contest

open class ContestCommentResponse {
    var comment: Comment? = null
}

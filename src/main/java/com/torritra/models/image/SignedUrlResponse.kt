/*
 * Wraps a nullable list of UrlListsItem whose elements may also be null.
 */
package com.torritra.models.image

open class SignedUrlResponse {
    var urlLists: List<UrlListsItem?>? = null
}

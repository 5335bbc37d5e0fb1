/*
 * Holds nullable fields: whether an update exists, whether it is compulsory, a button title, a
 * message and a link.
 */
package com.torritra.models.appupdate

open class AppUpdateResponse {
    var isUpateAvailable: Boolean? = null

    var compulsory: Boolean? = null

    var buttonTitle: String? = null

    var message: String? = null

    var link: String? = null
}

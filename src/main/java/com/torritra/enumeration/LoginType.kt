/*
 * Login methods; OTP is the only constant declared here.
 */
package com.torritra.enumeration

enum class LoginType {
    OTP
}

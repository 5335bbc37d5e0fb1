/*
 * Declares no fields, so a reply parsed into it keeps no data.
 */
package com.torritra.models.profile

class BriefcaseActionResponse

/*
 * Declares no fields, so its instances carry no data at all.
 */
package com.torritra.models.people

class RecommendationRequest

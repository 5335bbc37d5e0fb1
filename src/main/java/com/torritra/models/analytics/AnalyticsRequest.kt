package com.torritra.models.analytics

open class AnalyticsRequest

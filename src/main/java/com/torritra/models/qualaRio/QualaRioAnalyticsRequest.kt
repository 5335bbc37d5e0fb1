package com.torritra.models.qualaRio

class QualaRioAnalyticsRequest

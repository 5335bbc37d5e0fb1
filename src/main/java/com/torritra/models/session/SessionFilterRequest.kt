package com.torritra.models.session

class SessionFilterRequest

package com.torritra.models.session

class SessionFilterResponse

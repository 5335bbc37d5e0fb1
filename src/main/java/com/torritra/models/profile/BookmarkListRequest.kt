package com.torritra.models.profile

class BookmarkListRequest

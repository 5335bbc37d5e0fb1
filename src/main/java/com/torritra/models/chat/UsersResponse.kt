package com.torritra.models.chat

open class UsersResponse

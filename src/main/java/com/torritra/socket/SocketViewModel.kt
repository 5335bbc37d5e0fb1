package com.torritra.socket

import androidx.lifecycle.ViewModel
import app.socket.SocketRepository

class SocketViewModel(@JvmField val socketRepository: SocketRepository) : ViewModel() {
    /**
     * The repository, under the name the screens use for it.
     */
    val socketManager: SocketRepository
        get() = socketRepository

    /**
     * Returns the repository's socket. The view model keeps no socket reference of its own.
     */
    fun getSocket() = socketRepository.getSocket()
}

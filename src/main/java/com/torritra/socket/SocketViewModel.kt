package com.torritra.socket

import androidx.lifecycle.ViewModel
import app.socket.SocketRepository

class SocketViewModel(private val socketRepository: SocketRepository) : ViewModel() {
    /**
     * Returns the repository's socket. The view model keeps no socket reference of its own.
     */
    fun getSocket() = socketRepository.getSocket()
}

package app.listeners

/**
 * Marks a screen that hosts a gallery picker (the one GalleryAdapter is given as its listener).
 * The taps themselves are handled by the adapter's click listeners, so nothing is called through it.
 */
interface GalleryListener

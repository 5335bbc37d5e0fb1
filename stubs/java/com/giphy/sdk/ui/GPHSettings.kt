// Stand-in for the Giphy UI SDK's picker settings (com.giphy.sdk.ui), which no registry serves.
// GiphyDialogFragment loads the selected content type as a waterfall grid.
package com.giphy.sdk.ui

import com.giphy.sdk.core.models.enums.MediaType
import com.giphy.sdk.ui.themes.GPHTheme
import com.giphy.sdk.ui.themes.GridType
import java.io.Serializable

enum class GPHContentType(val mediaType: MediaType) {
    gif(MediaType.gif)
}

data class GPHSettings(
    var gridType: GridType = GridType.waterfall,
    var theme: GPHTheme = GPHTheme.Automatic,
    var stickerColumnCount: Int = 2,
    var mediaTypeConfig: Array<GPHContentType> = arrayOf(GPHContentType.gif),
    var selectedContentType: GPHContentType = GPHContentType.gif
) : Serializable

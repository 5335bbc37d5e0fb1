// Stand-in for the Giphy UI SDK's themes (com.giphy.sdk.ui.themes), which no registry serves.
package com.giphy.sdk.ui.themes

enum class GPHTheme { Automatic }

enum class GridType { waterfall }

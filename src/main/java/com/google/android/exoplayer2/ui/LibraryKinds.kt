// Kinds of the merged classes ScreenActionClickListener, ScreenClickDispatcher, AdapterPositionClickListener, PairClickListener, MonthViewAnimatorListener that are ExoPlayer UI's own code (they name the
// library's private classes, which no code outside the library can reach; no call site of the app builds
// them). Moved here from those classes, kept out of the build (excluded-sources.txt).

package com.google.android.exoplayer2.ui

// ---- ScreenActionClickListener: kinds 0, 1 and 2: constructors
    constructor(target: StyledPlayerControlView.g_2) : this(1, target)

    /**
     * The constructor's type fixes the kind, so onClick can cast target back to that type. Kind 0
     * forwards its click and view to StyledPlayerControlView.a.
     */
    constructor(target: StyledPlayerControlView) : this(0, target)

    /**
     * Kind 2 forwards the click to x_2.a with the clicked view.
     */
    constructor(target: x_2) : this(2, target)


// ---- ScreenActionClickListener: kinds 0, 1 and 2: onClick branches
            0 -> {
                StyledPlayerControlView.a(target as StyledPlayerControlView, view)
            }
            1 -> {
                // Kind 1 reads the holder's position through i(). Position 0 passes the outer
                // view's w0 to f, position 1 passes C0, and any other position calls dismiss on
                // x0.
                val holder = target as StyledPlayerControlView.g_2
                val outer = holder.`this$0`
                val position = holder.i()
                if (position == 0) {
                    outer.f(outer.w0)
                } else if (position == 1) {
                    outer.f(outer.C0)
                } else {
                    outer.x0.dismiss()
                }
            }
            2 -> {
                x_2.a(target as x_2, view)
            }

// ---- ScreenClickDispatcher: kind 0: constructor
    constructor(playerView: StyledPlayerControlView) : this(0, playerView)

// ---- ScreenClickDispatcher: kinds 1, 2 and 3: constructors
    constructor(b: StyledPlayerControlView.b_2) : this(1, b)
    constructor(j: StyledPlayerControlView.j_2) : this(2, j)
    constructor(x: x_2) : this(3, x)

// ---- ScreenClickDispatcher: kinds 0, 1, 2 and 3: onClick branches
            0 -> StyledPlayerControlView.a(target as StyledPlayerControlView, v)
            1 -> {
                // If A0 is set, a builder from A0.d().a() gets c called for every entry of the
                // adapter's k and goes back through A0.i. Slot 1 of v0.l then gets the
                // auto-selection string, and x0 is dismissed even when A0 is null.
                val audioAdapter = target as StyledPlayerControlView.b_2
                val selector = audioAdapter.`this$0`.A0
                if (selector != null) {
                    val builder = selector.d().a()
                    for (index in 0 until audioAdapter.k.size) {
                        builder.c(audioAdapter.k[index])
                    }
                    audioAdapter.`this$0`.A0!!.i(builder)
                }
                val playerView = audioAdapter.`this$0`
                playerView.v0.l[1] = playerView.resources.getString(R.string.exo_track_selection_auto)
                audioAdapter.`this$0`.x0.dismiss()
            }
            2 -> {
                // Like kind 1, but each entry of k also gets e(index, true) and no label is
                // changed. The update and the dismiss are both inside the null check, so with A0
                // null the click does nothing.
                val textAdapter = target as StyledPlayerControlView.j_2
                val selector = textAdapter.`this$0`.A0
                if (selector != null) {
                    val builder = selector.d().a()
                    for (index in 0 until textAdapter.k.size) {
                        val rendererIndex = textAdapter.k[index]
                        builder.c(rendererIndex)
                        builder.e(rendererIndex, true)
                    }
                    textAdapter.`this$0`.A0!!.i(builder)
                    textAdapter.`this$0`.x0.dismiss()
                }
            }
            3 -> x_2.a(target as x_2, v)

// ---- AdapterPositionClickListener: kind 0: constructor
    constructor(target: StyledPlayerControlView.e_2, position: Int) {
        // The position is fixed when the listener is built, and onClick uses it as stored.
        this.kind = 0
        this.target = target
        this.position = position
    }


// ---- AdapterPositionClickListener: kind 0: onClick branch
            0 -> {
                val speedAdapter = target as StyledPlayerControlView.e_2
                val i = position

                // Nothing is passed on when the position equals the adapter's m. Otherwise the
                // entry of l is divided by 100 before going to StyledPlayerControlView.b, for
                // example 150 becomes 1.5f. x0 is dismissed in both cases.
                if (i != speedAdapter.m) {
                    StyledPlayerControlView.b(
                        speedAdapter.`this$0`,
                        speedAdapter.l[i] / 100.0f
                    )
                }

                speedAdapter.`this$0`.x0.dismiss()
            }

// ---- PairClickListener: kind 0: constructor
    constructor(
        trackSelectionAdapter: StyledPlayerControlView.TrackSelectionAdapter,
        trackInfo: StyledPlayerControlView.TrackInfo
    ) : this(0, trackSelectionAdapter, trackInfo)


// ---- PairClickListener: kind 0: onClick branch
            // Applies the chosen track as the selection override of its renderer
            0 -> {
                val trackSelectionAdapter = receiver as StyledPlayerControlView.TrackSelectionAdapter
                val trackInfo = payload as StyledPlayerControlView.TrackInfo
                // If mappedTrackInfo or trackSelector is null, nothing changes and the settings
                // window stays open.
                if (trackSelectionAdapter.mappedTrackInfo != null) {
                    val trackSelector = trackSelectionAdapter.outer.trackSelector
                    if (trackSelector != null) {
                        val builder = trackSelector.parameters.buildUpon()
                        // Every listed renderer is rewritten. Example: with rendererIndices [1, 2]
                        // and trackInfo.rendererIndex 2, renderer 1 loses its overrides and is
                        // disabled, and renderer 2 gets the override for (groupIndex, trackIndex)
                        // and is enabled.
                        for (i in 0 until trackSelectionAdapter.rendererIndices.size) {
                            val rendererIndex = trackSelectionAdapter.rendererIndices[i]
                            if (rendererIndex == trackInfo.rendererIndex) {
                                val mappedTrackInfo = trackSelectionAdapter.mappedTrackInfo!!
                                val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
                                builder.setSelectionOverride(
                                    rendererIndex,
                                    trackGroups,
                                    DefaultTrackSelector.SelectionOverride(trackInfo.groupIndex, trackInfo.trackIndex)
                                )
                                builder.setRendererDisabled(rendererIndex, false)
                            } else {
                                builder.clearSelectionOverrides(rendererIndex)
                                builder.setRendererDisabled(rendererIndex, true)
                            }
                        }
                        // The parameters are applied once, after the loop. Then the adapter gets
                        // the track name and the window closes.
                        trackSelectionAdapter.outer.trackSelector!!.setParameters(builder)
                        trackSelectionAdapter.onTrackSelection(trackInfo.trackName)
                        trackSelectionAdapter.outer.settingsWindow.dismiss()
                    }
                }
            }

// ---- MonthViewAnimatorListener: kinds 0 and 1: constructor
    constructor(listener: x_2, token: Int) {
        // The token becomes the kind: 0 passes each animated value to b, and 1 uses it as alpha.
        kind = token
        target = listener
    }


// ---- MonthViewAnimatorListener: kinds 0 and 1: onAnimationUpdate branches
            1 -> {}
            0 -> {
                (target as x_2).b(
                    (animation.animatedValue as Float)
                )
                // Returning here keeps kind 0 out of the alpha lines after the when. Only kind 1
                // reaches them, because its branch is empty. The b, c and e views that are null
                // are skipped.
                return
            }

// ---- MonthViewAnimatorListener: kind 1: the lines after the when that only kind 1 reaches
        val asFloat = animation.animatedValue as Float
        (target as x_2).b?.alpha = asFloat
        (target as x_2).c?.alpha = asFloat
        (target as x_2).e?.alpha = asFloat


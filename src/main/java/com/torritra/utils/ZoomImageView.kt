package com.torritra.utils

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

import com.torritra.theme.views.CustomThemeImageView


/**
 * Image view that pans and pinch-zooms its drawable through mMatrix; a double tap fits it back to
 * the view.
 */
class ZoomImageView : CustomThemeImageView, View.OnTouchListener,
    GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    private var scaleDetector: ScaleGestureDetector? = null
    private var gestureDetector: GestureDetector? = null
    var mMatrix: Matrix? = null
    private var matrixValues: FloatArray? = null

    // save the current mode for movements and gestures: 0 none, 1 drag, 2 zoom
    var mode = 0

    // Original image sizes
    var origWidth = 0f
    /**
     * Size of the fitted image at scale 1, set by fitToView. Drag and scale limits multiply these
     * by mSaveScale.
     */
    var origHeight = 0f

    // view sizes
    var viewWidth = 0
    var viewHeight = 0

    // save scaling level
    var mSaveScale = 1f
    /**
     * onScale keeps mSaveScale within mMinScale..mMaxScale.
     */
    var mMinScale = 1f
    var mMaxScale = 4f

    // save the last clicked location
    private var lastPoint = PointF()
    private var startPoint = PointF()

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    ) {
        init(context!!)
    }

    /*
   Init variables and manipulations
    */
    private fun init(context: Context) {
        // set the view as clickable to perform actions through the view
        this.isClickable = true

        // init scaleListener and do all the scale work on view
        this.scaleDetector = ScaleGestureDetector(context, ScaleListener())

        // init a new instance of the matrix object
        this.mMatrix = Matrix()

        // values of the matrix object
        // This matrix should be applied to the view of the image
        // in order to get the correct calculations
        this.matrixValues = FloatArray(9)
        imageMatrix = mMatrix

        // scale the image through the image matrix
        this.scaleType = ScaleType.MATRIX
        // Passing this also registers the double-tap callbacks, because the view implements
        // OnDoubleTapListener.
        this.gestureDetector = GestureDetector(context, this)

        // implement touch listener on the view
        this.setOnTouchListener(this)
    }

    /***
     * Fit image to view
     */
    private fun fitToView() {
        // reset scale
        mSaveScale = 1f

        // get dr from view
        val dr = this.drawable

        // check if dr and it's intrinsic width is zero
        // app could crash below, when dr is null
        if (dr == null || dr.intrinsicWidth == 0 || dr.intrinsicHeight == 0) return

        // drWidth and drHeight are intrinsic values
        val drWidth = dr.intrinsicWidth
        val drHeight = dr.intrinsicHeight

        // Example: a 1000x800 view and a 500x500 drawable give ratios 2 and 1.6.
        val widthRatio = viewWidth.toFloat() / drWidth.toFloat()
        val heightRatio = viewHeight.toFloat() / drHeight.toFloat()
        val minimumRatio = Math.min(widthRatio, heightRatio)

        this.mMatrix!!.setScale(minimumRatio, minimumRatio)

        // With a ratio of 1.6 the image is 800x800, so redundantXSpace is 100 and redundantYSpace
        // is 0, which centres it.
        val redundantYSpace = (viewHeight.toFloat() - minimumRatio * drHeight.toFloat()) / 2f
        val redundantXSpace = (viewWidth.toFloat() - minimumRatio * drWidth.toFloat()) / 2f
        this.mMatrix!!.postTranslate(redundantXSpace, redundantYSpace)

        // Equals the ratio times the drawable size, 800 in the example above.
        origWidth = viewWidth - 2 * redundantXSpace
        origHeight = viewHeight - 2 * redundantYSpace

        imageMatrix = mMatrix
    }


    /*
   fixTranslation ensures images are inside the visible part of the screen,
   so that you can't move too far away
    */
    private fun fixTranslation() {
        // Reuses the shared matrixValues array rather than allocating on every move.
        val matrixValues = this.matrixValues
        mMatrix!!.getValues(matrixValues)

        val translateX = matrixValues!![Matrix.MTRANS_X]
        val translateY = matrixValues[Matrix.MTRANS_Y]

        val fixTransX = getFixDelta(translateX, viewWidth.toFloat(), origWidth * mSaveScale)
        val fixTransY = getFixDelta(translateY, viewHeight.toFloat(), origHeight * mSaveScale)

        // check if fixed
        if (fixTransX != 0f || fixTransY != 0f) this.mMatrix!!.postTranslate(fixTransX, fixTransY)
    }

    /**
     * Returns the shift that brings trans back into range. Content larger than the view may sit
     * between viewSize - contentSize and 0; smaller content may sit between 0 and the leftover
     * space. Example: view 1000, content 1600, trans 50 returns -50; content 800, trans 250
     * returns -50.
     */
    private fun getFixDelta(trans: Float, viewSize: Float, contentSize: Float): Float {
        val minTrans: Float
        val maxTrans: Float

        if (contentSize <= viewSize) {
            minTrans = 0f
            maxTrans = viewSize - contentSize
        } else {
            minTrans = viewSize - contentSize
            maxTrans = 0f
        }

        if (trans < minTrans) return -trans + minTrans
        if (trans > maxTrans) return -trans + maxTrans
        return 0f
    }

    /**
     * Gesture callbacks; only a double tap is handled, by fitting the image to the view.
     */
    override fun onSingleTapConfirmed(motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun onDoubleTap(motionEvent: MotionEvent): Boolean {
        fitToView()
        return false
    }

    override fun onDoubleTapEvent(motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun onDown(motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun onShowPress(motionEvent: MotionEvent) {
    }

    override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(motionEvent: MotionEvent, motionEvent1: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(motionEvent: MotionEvent) {
    }

    override fun onFling(motionEvent: MotionEvent, motionEvent1: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The spec sizes, not the measured dimensions, are kept as the view size. Refitting only
        // at scale 1 keeps a zoomed image in place across layout passes.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)

        // if scale is back to 1, fit to view
        if (mSaveScale == 1f) fitToView()
    }

    /*
     * Feeds the scale and gesture detectors, then handles dragging of the image
     */
    override fun onTouch(p0: View?, event: MotionEvent): Boolean {
        // Both detectors see every event before the drag handling, so a pinch sets mode 2 and
        // stops the drag below.
        scaleDetector!!.onTouchEvent(event)
        gestureDetector!!.onTouchEvent(event)
        val currentPoint = PointF(event.x, event.y)
        when (event.action) {
            // action down
            MotionEvent.ACTION_DOWN -> {
                lastPoint.set(currentPoint)
                startPoint.set(lastPoint)
                mode = 1
            }

            // mode drag
            MotionEvent.ACTION_MOVE -> if (mode == 1) {
                var dx = currentPoint.x - lastPoint.x // x move distance
                var dy = currentPoint.y - lastPoint.y // y move distance

                // An axis whose scaled content fits the view is not dragged.
                if (origWidth * mSaveScale <= viewWidth) dx = 0f
                if (origHeight * mSaveScale <= viewHeight) dy = 0f

                mMatrix!!.postTranslate(dx, dy) // translate 兩點位移
                fixTranslation()
                lastPoint.set(currentPoint.x, currentPoint.y)
            }

            // Only ACTION_DOWN turns dragging back on.
            MotionEvent.ACTION_POINTER_UP -> mode = 0
        }

        imageMatrix = mMatrix
        // Returning false lets the view's own touch handling run as well.
        return false
    }


    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            mode = 2
            return true
        }

        /*
       OnScale functions
        */
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Example: mSaveScale 3 with factor 1.5 would give 4.5, so mSaveScale is clamped to 4
            // and the factor becomes 4/3. This keeps the matrix and mSaveScale in step.
            var mScaleFactor = detector.scaleFactor
            val tempScale: Float

            tempScale = mSaveScale
            mSaveScale *= mScaleFactor

            if (mSaveScale > mMaxScale) {
                mSaveScale = mMaxScale
                mScaleFactor = mMaxScale / tempScale
            } else if (mSaveScale < mMinScale) {
                mSaveScale = mMinScale
                mScaleFactor = mMinScale / tempScale
            }

            // While either dimension still fits the view, the zoom pivots on the view centre; once
            // both overflow, it pivots on the pinch focus.
            if (origWidth * mSaveScale <= viewWidth || origHeight * mSaveScale <= viewHeight) mMatrix!!.postScale(
                mScaleFactor, mScaleFactor,
                viewWidth / 2.toFloat(), viewHeight / 2.toFloat()
            )
            else mMatrix!!.postScale(
                mScaleFactor, mScaleFactor,
                detector.focusX, detector.focusY
            )

            fixTranslation()
            return true
        }
    }

}

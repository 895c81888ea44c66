/*
 * Makes a draggable floating FrameLayout that follows the finger, reports presses, clicks and
 * drag-off closes to a FloatViewListener, and snaps back to a side edge when released partly off
 * screen. ACTION_DOWN records the view and raw touch positions, refreshes the screen size, stops
 * any running snap and reports onMove. ACTION_MOVE then either moves the view relative to those
 * recorded positions or reports onClose once the view is dragged far enough sideways. ACTION_UP
 * starts the MoveAnimator edge snap if needed, and reports a click when the finger stayed within
 * touch slop.
 */
package com.dorvarix.android.text.iet.widget.floatView

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.dorvarix.android.text.iet.util.general.ScreenUtil

open class FloatRootView(context: Context, attr: AttributeSet?): FrameLayout(context, attr) {

    /**
     * Captured on ACTION_DOWN; drag positions are offsets from these, so the later !! reads rely
     * on a DOWN having come first.
     */
    var mOriginalX: Float? = null
    var mOriginalY: Float? = null
    var mOriginalRawX: Float? = null
    var mOriginalRawY: Float? = null
    /**
     * Press position and the latest DOWN or MOVE position, which isOnClickEvent compares.
     */
    var xDownInScreen: Float? = null
    var yDownInScreen: Float? = null
    var xUpScreen: Float? = null
    var yUpScreen: Float? = null
    var mFloatViewListener: FloatViewListener? = null
    var moveAnimator: MoveAnimator? = null
    /**
     * Holds screen width minus this view's width, the largest x that keeps the view fully on
     * screen.
     */
    var screenWidth: Int = 0
    var screenHeight: Int = 0
    /**
     * When true, drags don't move the view, close it or snap it, but clicks are still reported.
     */
    var isDisableMove: Boolean = false

    init {
        this.init()
    }

    companion object {
        /**
         * Side gap in dp kept after an edge snap.
         */
        const val MARGIN_EDGE = 16f
        /**
         * Used as a raw pixel top limit and as a dp bottom margin when clamping y.
         */
        const val MARGIN_EDGE_V = 100
    }

    private fun init() {
        moveAnimator = MoveAnimator()
        this.isClickable = true
        // Width is zero before layout, so the size is refreshed again on each ACTION_DOWN.
        updateSize()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        when(event.action){
            MotionEvent.ACTION_DOWN -> {
                // Positions are recorded before stopping the animator, so a drag starting mid-snap
                // continues from where the view currently sits.
                changeOriginalTouchParams(event)
                updateSize()
                moveAnimator?.stop()
                dealMoveEvent()
                this.xUpScreen = event.rawX
                this.yUpScreen = event.rawY
                xDownInScreen = xUpScreen
                yDownInScreen = yUpScreen
            }
            MotionEvent.ACTION_MOVE -> {
                this.xUpScreen = event.rawX
                this.yUpScreen = event.rawY

                if(!this.isDisableMove){
                    if(checkIsMoveOutHalfOfView(event)){
                        dealCloseEvent()
                    }else{
                        updateViewPosition(event)
                    }
                }
            }
            MotionEvent.ACTION_UP ->{
                if(!this.isDisableMove){
                    moveToEdge()
                }
                if (isOnClickEvent()) {
                    dealClickEvent()
                }
            }
        }
        // Consumes every non-null event so MOVE and UP of the gesture keep arriving here.
        return true
    }

    fun dealClickEvent(){
        mFloatViewListener?.onClick()
    }

    fun dealMoveEvent(){
        mFloatViewListener?.onMove()
    }

    fun dealCloseEvent(){
        mFloatViewListener?.onClose()
    }

    private fun isOnClickEvent(): Boolean {
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        // UP coordinates aren't stored, so this compares the press with the last DOWN or MOVE
        // position.
        return if (Math.abs(this.xDownInScreen!! - this.xUpScreen!!) <= touchSlop &&
            Math.abs(this.yDownInScreen!! - this.yUpScreen!!) <= touchSlop){
            true
        }else {
            false
        }
    }

    //checking whether the Float button has been dragged three quarters of its width out of the screen on the right or left; if so it should be closed.
    private fun checkIsMoveOutHalfOfView(event: MotionEvent): Boolean {
        // With view width 200 and screenWidth 880, closing happens when x reaches -150 or exceeds
        // 1030.
        val mXPositionUp = mOriginalX!! + event.rawX - mOriginalRawX!!
        val borderLeft: Double = (0.0 - width * 0.75)
        val borderRight: Double = (screenWidth + width * 0.75)
        val movedX = mXPositionUp.toDouble()
        return movedX <= borderLeft || movedX > borderRight
    }

    private fun updateViewPosition(event: MotionEvent) {
        //Update the view position while moving it.
        val screen_height: Int = screenHeight

        val mXPositionUp = mOriginalX!! + event.rawX - mOriginalRawX!!
        x = mXPositionUp

        // Clamps y between 100 px from the top and screen height minus view height minus 100 dp.
        var mYPositionUp = mOriginalY!! + event.rawY - mOriginalRawY!!
        mYPositionUp = mYPositionUp.coerceAtLeast(MARGIN_EDGE_V.toFloat())
        mYPositionUp = mYPositionUp.coerceAtMost(screen_height - height - dp2px(
            MARGIN_EDGE_V.toFloat()
        ).toFloat()
        )

        y = mYPositionUp
    }

    protected fun isNearestLeft(): Boolean {
        val middle = screenWidth / 2
        return x < middle
    }

    private fun moveToEdge() {
        if (isOverBorder()) {
            //moveToLeft or moveToRight
            var moveToX: Float? = null
            // On a 1080 px screen with a 200 px view at 3x density, the target is 48 on the left
            // or 832 on the right.
            moveToX = if (isNearestLeft()) {
                dp2px(MARGIN_EDGE).toFloat()
            } else {
                // right
                (screenWidth - dp2px(MARGIN_EDGE)).toFloat()
            }
            moveAnimator?.start(moveToX, y)
        }
    }

    private fun isOverBorder(): Boolean {
        val originalX = x
        // True once any part of the view crosses the left or right screen edge.
        val isOverBorder = originalX <= 0 || originalX > screenWidth
        return isOverBorder
    }

    private fun changeOriginalTouchParams(event: MotionEvent) {
        mOriginalX = x
        mOriginalY = y
        mOriginalRawX = event.rawX
        mOriginalRawY = event.rawY
    }

    private fun move(deltaX: Float, deltaY: Float) {
        x += deltaX
        y += deltaY
    }

    private fun updateSize() {
        screenWidth = ScreenUtil.getScreenWidth(context!!) - width
        screenHeight = ScreenUtil.getScreenHeight(context!!)
    }

    /**
     * Animates x and y toward the snap target by posting itself to the main thread until 400 ms
     * have passed.
     */
    inner class MoveAnimator : Runnable {
        private val handler: Handler = Handler(Looper.getMainLooper())
        private var destinationX = 0f
        private var destinationY = 0f
        private var startingTime: Long = 0
        fun start(x: Float, y: Float) {
            this.destinationX = x
            this.destinationY = y
            startingTime = System.currentTimeMillis()
            handler.post(this)
        }

        override fun run() {
            // Stops animating once the view is detached.
            if (rootView == null || rootView.parent == null) {
                return
            }
            val progress =
                Math.min(1f, (System.currentTimeMillis() - startingTime) / 400f)
            // Each frame moves a fraction of the remaining distance, so motion eases out and lands
            // exactly when progress reaches 1.
            val deltaX = (destinationX - x) * progress
            val deltaY = (destinationY - y) * progress
            move(deltaX, deltaY)
            if (progress < 1) {
                handler.post(this)
            }
        }

        fun stop() {
            handler.removeCallbacks(this)
        }
    }

    private fun dp2px(dp: Float): Int {
        // At 480 dpi, scale is 3 and 16 dp becomes 48 px after rounding.
        val scale: Float = context.resources.displayMetrics.densityDpi / 160f
        return (dp * scale + 0.5f).toInt()
    }
}

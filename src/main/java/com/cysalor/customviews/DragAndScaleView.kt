package com.cysalor.customviews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import androidx.core.view.updatePaddingRelative

class DragAndScaleView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CardView(context, attrs, defStyleAttr) {

    private class AcceptView

    private var dX = 0f
    private var dY = 0f
    private var lastAction = 0

    var toolBarVisibility = 0
        set(value) {
            field = value
            toolBar.visibility = value
            invalidate() // this is important to force a redraw when the value changes
        }
    var iconDragResId = 0
        set(value) {
            field = value
            dragIV.setImageResource(value)
            invalidate() // this is important to force a redraw when the value changes
        }
    var iconScaleResId = 0
        set(value) {
            field = value
            scaleIB.setImageResource(value)
            invalidate() // this is important to force a redraw when the value changes
        }
    var iconCloseResId = 0
        set(value) {
            field = value
            closeIV.setImageResource(value)
            invalidate() // this is important to force a redraw when the value changes
        }
    var dragIconVisibility = 0
        set(value) {
            field = value
            dragIV.visibility = value
            invalidate() // this is important to force a redraw when the value changes
        }
    var closeIconVisibility = 0
        set(value) {
            field = value
            closeIV.visibility = value
            invalidate() // this is important to force a redraw when the value changes
        }
    var scaleIconVisibility = 0
        set(value) {
            field = value
            scaleIB.visibility = value
            invalidate() // this is important to force a redraw when the value changes
        }

    var scaleIconPaddingBottom = 0f
        set(value) {
            field = value
            scaleIB.updatePaddingRelative(bottom = value.toInt().px)
            invalidate() // this is important to force a redraw when the value changes
        }
    var scaleIconPaddingStart = 0f
        set(value) {
            field = value
            scaleIB.updatePaddingRelative(start = value.toInt().px)
            invalidate() // this is important to force a redraw when the value changes
        }
    var scaleIconPaddingEnd = 0f
        set(value) {
            field = value
            scaleIB.updatePaddingRelative(end = value.toInt().px)
            invalidate() // this is important to force a redraw when the value changes
        }
    var scaleIconPaddingTop = 0f
        set(value) {
            field = value
            scaleIB.updatePaddingRelative(top = value.toInt().px)
            invalidate() // this is important to force a redraw when the value changes
        }

    var closeIconPaddingBottom = 0f
        set(value) {
            field = value
            closeIV.updatePaddingRelative(bottom = value.toInt().px)
            invalidate() // this is important to force a redraw when the value changes
        }
    var closeIconPaddingStart = 0f
        set(value) {
            field = value
            closeIV.updatePaddingRelative(start = value.toInt().px)
            invalidate() // this is important to force a redraw when the value changes
        }
    var closeIconPaddingEnd = 0f
        set(value) {
            field = value
            closeIV.updatePaddingRelative(end = value.toInt().px)
            invalidate() // this is important to force a redraw when the value changes
        }
    var closeIconPaddingTop = 0f
        set(value) {
            field = value
            closeIV.updatePaddingRelative(top = value.toInt().px)
            invalidate() // this is important to force a redraw when the value changes
        }
    var dragIconPaddingBottom = 0f
        set(value) {
            field = value
            invalidate() // this is important to force a redraw when the value changes
        }
    var dragIconPaddingStart = 0f
        set(value) {
            field = value
            invalidate() // this is important to force a redraw when the value changes
        }
    var dragIconPaddingEnd = 0f
        set(value) {
            field = value
            invalidate() // this is important to force a redraw when the value changes
        }
    var dragIconPaddingTop = 0f
        set(value) {
            field = value
            invalidate() // this is important to force a redraw when the value changes
        }

    private val linearLayoutChild: LinearLayout by lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    } }

    private val scaleIB: ImageButton by lazy {
        ImageButton(context).apply {
            setImageResource(iconScaleResId)
            setBackgroundColor(Color.parseColor("#f8f8f8"))
            setPaddingRelative(
                scaleIconPaddingStart.toInt().px,
                scaleIconPaddingTop.toInt().px,
                scaleIconPaddingEnd.toInt().px,
                scaleIconPaddingBottom.toInt().px
            )
            visibility = scaleIconVisibility
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.BOTTOM }
            tag = AcceptView()
        }
    }

    internal val closeIV: ImageView by lazy {
        ImageView(context).apply {
            setImageResource(iconCloseResId)
            setPaddingRelative(
                closeIconPaddingStart.toInt().px,
                closeIconPaddingTop.toInt().px,
                closeIconPaddingEnd.toInt().px,
                closeIconPaddingBottom.toInt().px
            )
            visibility = closeIconVisibility
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.TOP or Gravity.END }
        }
    }

    internal val dragIV: ImageView by lazy {
        ImageView(context).apply {
            setImageResource(iconDragResId)
            setPaddingRelative(
                dragIconPaddingStart.toInt().px,
                dragIconPaddingTop.toInt().px,
                dragIconPaddingEnd.toInt().px,
                dragIconPaddingBottom.toInt().px
            )
            visibility = dragIconVisibility
            setPadding(12.px)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.TOP or Gravity.START }
        }
    }

    val scaleOnTouchListener = OnTouchListener { v, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                if (this.isEnabled) {
                    val parent = getParentOrRoot()
                    val parentBottomRelativeToRoot = parent.height + parent.y // bottom edge of the parent
                    var newHeightPos = layoutParams.height
                    // increment the height using the touch coordinates on y-axis
                    if ((event.y < 0 && ((newHeightPos + event.y.toInt()))
                                    >
                                    minimumHeight.dp) ||
                                    (event.y >= 0 && ((newHeightPos + event.y.toInt()) + y
                                            <
                                            parentBottomRelativeToRoot))
                    ) {
                        newHeightPos += event.y.toInt()
                        layoutParams.height = newHeightPos
                        layoutParams = layoutParams // calling the setter will set the new height
                        // desired
                    }
                }
            }
        }
        true
    }

    val dragOnTouchListener = OnTouchListener { v, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dX = x - event.rawX
                dY = y - event.rawY
                lastAction = MotionEvent.ACTION_DOWN
            }
            MotionEvent.ACTION_MOVE -> {
                if (this.isEnabled) {
                    startMoving(event, this)
                }
                lastAction = MotionEvent.ACTION_MOVE
            }
        }
        true
    }

    private val toolBar: FrameLayout by lazy {
        FrameLayout(context).apply {
            visibility = toolBarVisibility
            addView(closeIV)
            addView(dragIV)
            tag = AcceptView()
        }
    }

    init {
        this.elevation = 4f
        this.radius = 16f
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        val a =
                context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.DragAndScaleView,
                    0, 0)
        try {
            iconDragResId = a.getResourceId(R.styleable.DragAndScaleView_dragIcon, 0)
            iconScaleResId = a.getResourceId(R.styleable.DragAndScaleView_scaleIcon, 0)
            iconCloseResId = a.getResourceId(R.styleable.DragAndScaleView_closeIcon, 0)
            toolBarVisibility = a.getInt(R.styleable.DragAndScaleView_toolBarVisibility, 0)
            dragIconVisibility = a.getInt(R.styleable.DragAndScaleView_dragIconVisibility, 0)
            closeIconVisibility = a.getInt(R.styleable.DragAndScaleView_closeIconVisibility, 0)
            scaleIconVisibility = a.getInt(R.styleable.DragAndScaleView_scaleIconVisibility, 0)
            dragIconPaddingBottom =
                a.getDimension(R.styleable.DragAndScaleView_dragIconPaddingBottom, 0f)
            dragIconPaddingStart =
                a.getDimension(R.styleable.DragAndScaleView_dragIconPaddingStart, 0f)
            dragIconPaddingEnd = a.getDimension(R.styleable.DragAndScaleView_dragIconPaddingEnd, 0f)
            dragIconPaddingTop = a.getDimension(R.styleable.DragAndScaleView_dragIconPaddingTop, 0f)
            closeIconPaddingBottom =
                a.getDimension(R.styleable.DragAndScaleView_closeIconPaddingBottom, 0f)
            closeIconPaddingStart =
                a.getDimension(R.styleable.DragAndScaleView_closeIconPaddingStart, 0f)
            closeIconPaddingEnd =
                a.getDimension(R.styleable.DragAndScaleView_closeIconPaddingEnd, 0f)
            closeIconPaddingTop =
                a.getDimension(R.styleable.DragAndScaleView_closeIconPaddingTop, 0f)
            scaleIconPaddingBottom =
                a.getDimension(R.styleable.DragAndScaleView_scaleIconPaddingBottom, 0f)
            scaleIconPaddingStart =
                a.getDimension(R.styleable.DragAndScaleView_scaleIconPaddingStart, 0f)
            scaleIconPaddingEnd =
                a.getDimension(R.styleable.DragAndScaleView_scaleIconPaddingEnd, 0f)
            scaleIconPaddingTop = a.getDimension(R.styleable.DragAndScaleView_scaleIconPaddingTop, 0f)
        } finally {
            a.recycle()
        }

        setListeners()

        postDelayed({
            drawChildren()
        }, 100) // rearrange the children once the inflated child has been added
    }

    private fun setListeners() {
        dragIV.setOnTouchListener(dragOnTouchListener)
        scaleIB.setOnTouchListener(scaleOnTouchListener)
        toolBar.setOnTouchListener(dragOnTouchListener)
        closeIV.setOnClickListener { // hide the view
            visibility = View.GONE
        }
    }

    private fun drawChildren() {
        val numberOfChildren = childCount
        if (numberOfChildren > 1) {
            throw IllegalStateException("DragAndScaleView can host only one direct child")
        }
        linearLayoutChild // created
        if (numberOfChildren == 1) { // means that there is a  one child already inflated
            val oneChild = getChildAt(0)
            oneChild.layoutParams =
                LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 0).apply {
                    weight = 1f
                    gravity = Gravity.TOP
                }
            oneChild.tag = AcceptView()

            this.removeAllViews() // remove all children
            linearLayoutChild.addView(toolBar) // add the toolbar first
            linearLayoutChild.addView(oneChild) // then add the view xml have drawn
            linearLayoutChild.addView(scaleIB) // add the scale icon at the bottom of scroller
        }
        this.addView(linearLayoutChild) // add this as child ot this instance
    }

    private fun startMoving(event: MotionEvent, v: View) {
        val myViewLeftRelativeToRoot = getRelativeLeft(this)
        val myViewTopRelativeToRoot = getRelativeTop(this)
        var viewRawXPlusDX = event.rawX + dX
        var viewRawYPlusDY = event.rawY + dY // top-left start point
        val parentRightRelativeToRoot = (parent as View).width + myViewLeftRelativeToRoot
        val parentBottomRelativeToRoot = (parent as View).height + myViewTopRelativeToRoot
        // keep the desired x,y coming from the event inside the parent bounds
        if (viewRawXPlusDX + myViewLeftRelativeToRoot < myViewLeftRelativeToRoot) { // left

            viewRawXPlusDX = 0f // assign the new x to be the max left
        }
        if (viewRawXPlusDX + myViewLeftRelativeToRoot + width > parentRightRelativeToRoot) {
            // right
            viewRawXPlusDX = ((parent as View).width - width).toFloat() // assign the max Left
            // that keep the
            // rightbot corner in bound
        }

        if (viewRawYPlusDY + myViewTopRelativeToRoot < myViewTopRelativeToRoot) {
            // top

            viewRawYPlusDY = 0f
        }
        if (viewRawYPlusDY + myViewTopRelativeToRoot + height > parentBottomRelativeToRoot) {
            // bot
            viewRawYPlusDY = ((parent as View).height - height).toFloat()
        }
        // skip the move when the view still exceeds the parent on all four sides
        if (viewRawXPlusDX + myViewLeftRelativeToRoot < myViewLeftRelativeToRoot &&
                        viewRawXPlusDX + myViewLeftRelativeToRoot + width > parentRightRelativeToRoot &&
                        viewRawYPlusDY + myViewTopRelativeToRoot < myViewTopRelativeToRoot &&
                        viewRawYPlusDY + myViewTopRelativeToRoot + height >
                                parentBottomRelativeToRoot
        ) {
            return
        }
        // move the view
        v.x = viewRawXPlusDX
        v.y = viewRawYPlusDY
    }

    private fun getParentOrRoot(): View {
        if (this == this.rootView) {
            return this
        }
        return parent as View
    }

    private fun getRelativeLeft(myView: View): Int {
        return if (myView.parent == myView.rootView) myView.left.toInt()
        else myView.left + getRelativeLeft(myView.parent as View)
    }

    private fun getRelativeTop(myView: View): Int {
        return if (myView.parent == myView.rootView) myView.top.toInt()
        else myView.top + getRelativeTop(myView.parent as View)
    }

    override fun addView(child: View?) {
        if (child?.tag is AcceptView || childCount == 0) { // accept views tagged by this class,
            // or the first child
            super.addView(child)
        } else if (childCount == 0) {
            throw IllegalStateException("DragAndScaleView can host only one direct child")
        }
    }

    override fun addView(child: View?, index: Int) {
        if (child?.tag is AcceptView || childCount == 0) { // accept views tagged by this class,
            // or the first child
            super.addView(child, index)
        } else if (childCount == 0) {
            throw IllegalStateException("DragAndScaleView can host only one direct child")
        }
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (child?.tag is AcceptView || childCount == 0) { // accept views tagged by this class,
            // or the first child
            super.addView(child, params)
        } else if (childCount == 0) {
            throw IllegalStateException("DragAndScaleView can host only one direct child")
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child?.tag is AcceptView || childCount == 0) { // accept views tagged by this class,
            // or the first child
            super.addView(child, index, params)
        } else if (childCount == 0) {
            throw IllegalStateException("DragAndScaleView can host only one direct child")
        }
    }
}

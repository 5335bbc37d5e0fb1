/*
 * Handles a tap on a participant row according to the action it was built with, and does nothing
 * when userId is null or empty. The menu action shows a popup anchored to the row's themeImage,
 * placed over or below the anchor depending on where it sits on screen. It then labels the popup's
 * remove text by the adapter's mode and hands taps on that text to a ClickDispatcher. The
 * raised-hand actions pass the id, "YES" or "NO", and the current position to acceptRaiseHand.
 */
package app.ui.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import adapters.UserListAdapter
import app.feed2.ClickDispatcher
import com.torritra.amcoe2023.R
import com.torritra.models.joinroom.LiveUserDataItem

class ParticipantMenuClickListener(val userItem: LiveUserDataItem, val adapter: UserListAdapter, val holder: UserListAdapter.UserViewHolder, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0: options pop-up, 1: accept raised hand, otherwise: decline raised hand
        when(action) {
            0 -> {
                if (!userItem.userId.isNullOrEmpty()) {
                    val ivMore = holder.binding.themeImage
                    val id = userItem.userId!!

                    // The position is read once at click time, so the dispatcher keeps this index
                    // even if rows shift while the popup is open.
                    val position = holder.adapterPosition
                    var popupWindow = PopupWindow(adapter.context)
                    val inflater = LayoutInflater.from(adapter.context)
                    // The layout is inflated without a parent, so root layout params from the XML
                    // are dropped and the popup's own WRAP_CONTENT size applies instead.
                    val customView = inflater.inflate(R.layout.participant_pop_up_layout, null)
                    popupWindow.apply {
                        // The popup is focusable and takes outside touches, so a tap outside it
                        // dismisses it. The transparent drawable leaves the layout's own
                        // background visible.
                        isFocusable = true
                        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        isOutsideTouchable = true
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                        contentView = customView
                    }
                    val location = IntArray(2)
                    ivMore.getLocationInWindow(location)
                    val y = location[1]
                    println("Position Y:$y")
                    val displayMetrics = adapter.context.resources.displayMetrics
                    // The threshold is a fraction of the screen height: for 1800 px it is 1320 on
                    // a phone (2.2/3) and 1440 on a tablet (2.4/3).
                    val height =
                        if (adapter.context.resources.getBoolean(R.bool.isTablet)) (displayMetrics.heightPixels * 2.4 / 3).toInt()
                        else (displayMetrics.heightPixels * 2.2 / 3).toInt()
                    println("Height:$height")
                    // With a 60 px anchor, margin is 40, so the below case shifts the popup by
                    // 40/2 - 25 = -5 px.
                    val margin = ivMore.height - 20
                    val popupHeight = popupWindow.contentView.measuredHeight
                    println("Menu:$popupHeight")
                    if (!popupWindow.isShowing) {
                        // When the anchor's bottom edge passes the threshold, a negative offset
                        // lifts the popup over the anchor.
                        if (ivMore.height + y > height) {
                            if (adapter.context.resources.getBoolean(R.bool.isTablet))
                                popupWindow.showAsDropDown(ivMore, 0, -115)
                            else popupWindow.showAsDropDown(ivMore, 0, -150)
                            println("Open Top")

                        } else {
                            popupWindow.showAsDropDown(ivMore, 0, margin/2 - 25)
                            println("Open Bottom")

                        }
                    }

                    // The window root that holds WindowManager params is the content view's
                    // grandparent above API 22 and its parent otherwise. It exists only once the
                    // popup is shown, so this step must follow the show call.
                    val container: View = if (Build.VERSION.SDK_INT > 22) {
                        popupWindow.contentView.parent.parent as View
                    } else {
                        popupWindow.contentView.parent as View
                    }

                    val wm =
                        adapter.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val p = container.layoutParams as WindowManager.LayoutParams
                    // FLAG_DIM_BEHIND with dimAmount 0 leaves the content behind undimmed, and
                    // updateViewLayout applies the changed params to the showing window.
                    p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    p.dimAmount = 0.0f
                    wm.updateViewLayout(container, p)

                    val llRemove = customView.findViewById<ConstraintLayout>(R.id.clRemoveFromThisRoomParent)
                    val removeText= customView.findViewById<TextView>(R.id.tvRemoveFromThisRoom)
                    // Modes other than "Participants" and "Spectators" keep the label from the
                    // layout. In Spectators mode, isSelectable switches the label from ban to
                    // unban.
                    if(adapter.mode=="Participants") {
                        removeText.text=adapter.context.resources.getString(R.string.REMOVE_FROM_THIS_ROOM)
                    }else if(adapter.mode=="Spectators"){
                        if(!adapter.isSelectable){
                            removeText.text=adapter.context.resources.getString(R.string.BAN_FROM_THIS_ROOM)
                        }else{
                            removeText.text=adapter.context.resources.getString(R.string.UNBAN_FROM_THIS_ROOM)
                        }
                    }
                    removeText.movementMethod= ScrollingMovementMethod()
                    removeText.setOnClickListener(
                        ClickDispatcher(popupWindow,adapter,id,position)
                    )
                }
            }

            1 -> {
                if (!userItem.userId.isNullOrEmpty()) {
                    val id = userItem.userId!!
                    adapter.acceptRaiseHand(id,"YES",holder.adapterPosition)
                }

            }
            else -> {
                if (!userItem.userId.isNullOrEmpty()) {
                    val id = userItem.userId!!
                    adapter.acceptRaiseHand(id,"NO",holder.adapterPosition)
                }

            }
        }


    }
}

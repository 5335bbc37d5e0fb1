package app.ui.adapters

import app.ui.RoomJoinSheet
import com.torritra.models.roomresponse.RoomsItem

/**
 * The sheet of a stage-type room card (layout type "5"): the room sheet, with the room's details
 * and its join (or, for a moderator, start) button.
 */
typealias StageBottomSheet = RoomJoinSheet

/**
 * The stage sheet for a room; the room is identified by its id, as on the rooms list.
 */
fun StageBottomSheet(roomsItem: RoomsItem): RoomJoinSheet =
    RoomJoinSheet.newInstance(roomsItem, roomsItem.id.orEmpty())

/**
 * The sheet of an ONLINE_2_2 stage, whose speakers go backstage first: the same room sheet, where
 * a moderator's button starts the room.
 */
fun StageBottomSheetForBackstage(roomsItem: RoomsItem): RoomJoinSheet =
    RoomJoinSheet.newInstance(roomsItem, roomsItem.id.orEmpty())

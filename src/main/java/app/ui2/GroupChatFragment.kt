package app.ui2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.callbacks.ActionCallback
import com.torritra.models.dorteRex.MetaBlocks

/**
 * Container for small function objects; each one receives its fragment or owner through the
 * constructor.
 */
class GroupChatFragment {
    /**
     * Returns the same fragment on every call, so it can be passed wherever a () -> Fragment
     * producer is expected.
     */
    class ParentFragmentProvider(
        private val fragment: Fragment
    ) : Function0<Fragment> {
        override fun invoke(): Fragment {
            return fragment
        }
    }
    class FragmentProvider(
        private val fragment: Fragment
    ) : Function0<Fragment> {
        override fun invoke(): Fragment {
            return fragment
        }
    }
    /**
     * Calls the producer on every invoke, so the owner's store is looked up when asked for and
     * never cached here.
     */
    class ViewModelStoreProvider(
        private val ownerProducer: () -> ViewModelStoreOwner
    ) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            return ownerProducer().viewModelStore
        }
    }
    class OwnerViewModelStoreProvider(
        private val ownerProducer: () -> ViewModelStoreOwner
    ) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            return ownerProducer().viewModelStore
        }
    }
    /**
     * Reaction and pin callbacks for the chat list; reactions are sent without a channel id.
     */
    class ReactionListenerWithoutMeta(
        private val chatFragment: GroupChatFragment
    ) : ActionCallback {
        override fun onReactionSelected(viewType: Int, position: Int) {
            // A reaction only counts as matched when exactly one entry has this type
            val userReactionMatch = chatFragment.messages[position].reactions?.singleOrNull {
                it.reactionType == viewType
            }
            with(chatFragment.messages) {
                // Takes the first branch only when the user has reactions, the matched entry (if
                // any) has a count other than zero, and the matched type is already among the
                // user's reactions. With no match, contains() is asked about null. The first
                // branch sends chatIndex 0; every other case sends the fragment's current
                // chatIndex.
                if (get(position).userReaction != null && (userReactionMatch == null || userReactionMatch.count != 0) && get(
                        position
                    ).userReaction!!.contains(userReactionMatch?.reactionType)
                ) {
                    // The last parameter is left at its default value
                    chatFragment.sendSocketMessage(
                        chatFragment.binding.messageInput.text.toString(),
                        getSourceTypeName(chatFragment),
                        getModuleIdForSource(chatFragment),
                        "chat",
                        "reaction",
                        chatIndex = 0,
                        viewType,
                        chatFragment.reactionMessageId,
                        metaBlocks = arrayListOf<MetaBlocks>()
                    )
                } else {
                    chatFragment.sendSocketMessage(
                        chatFragment.binding.messageInput.text.toString(),
                        getSourceTypeName(chatFragment),
                        getModuleIdForSource(chatFragment),
                        "chat",
                        "reaction",
                        chatFragment.chatIndex,
                        viewType,
                        chatFragment.reactionMessageId,
                        metaBlocks = arrayListOf<MetaBlocks>()
                    )
                }
            }
        }

        /**
         * A "DELETE" view fetches the message by id and sends no moderation action; a message
         * without an id is passed as an empty string.
         */
        override fun onPinAction(viewData: String?, position: Int, pinAction: String) {
            if (viewData == "DELETE") {
                chatFragment.fetchMessageById(chatFragment.messages[position].id ?: "")
            } else {
                chatFragment.sendModerationAction(pinAction, chatFragment.messages[position].id ?: "")
                // The local pinned flag is set as soon as the action is sent, without waiting for
                // a reply; any action other than "PIN" stores "NO".
                if (pinAction == "PIN") {
                    chatFragment.messages[position].isPinned = "YES"
                } else {
                    chatFragment.messages[position].isPinned = "NO"
                }
            }

        }

    }
    /**
     * Same as ReactionListenerWithoutMeta, except both reaction sends also pass the channel id,
     * which may be null.
     */
    class ReactionListenerWithMeta(
        private val chatFragment: GroupChatFragment
    ) : ActionCallback {
        override fun onReactionSelected(viewType: Int, position: Int) {
            // A reaction only counts as matched when exactly one entry has this type
            val userReactionMatch = chatFragment.messages[position].reactions?.singleOrNull {
                it.reactionType == viewType
            }
            with(chatFragment.messages) {
                if (get(position).userReaction != null && (userReactionMatch == null || userReactionMatch.count != 0) && get(
                        position
                    ).userReaction!!.contains(userReactionMatch?.reactionType)
                ) {
                    chatFragment.sendSocketMessage(
                        chatFragment.binding.messageInput.text.toString(),
                        getSourceTypeName(chatFragment),
                        getModuleIdForSource(chatFragment),
                        "chat",
                        "reaction",
                        chatIndex = 0,
                        viewType,
                        chatFragment.reactionMessageId,
                        metaBlocks = arrayListOf<MetaBlocks>(),
                        getChannelIdOrNull(chatFragment)
                    )
                } else {
                    chatFragment.sendSocketMessage(
                        chatFragment.binding.messageInput.text.toString(),
                        getSourceTypeName(chatFragment),
                        getModuleIdForSource(chatFragment),
                        "chat",
                        "reaction",
                        chatFragment.chatIndex,
                        viewType,
                        chatFragment.reactionMessageId,
                        metaBlocks = arrayListOf<MetaBlocks>(),
                        getChannelIdOrNull(chatFragment)
                    )
                }
            }

        }
        override fun onPinAction(viewData: String?, position: Int, pinAction: String) {
            if (viewData == "DELETE") {
                chatFragment.fetchMessageById(chatFragment.messages[position].id ?: "")
            } else {
                chatFragment.sendModerationAction(pinAction, chatFragment.messages[position].id ?: "")
                if (pinAction == "PIN") {
                    chatFragment.messages[position].isPinned = "YES"
                } else {
                    chatFragment.messages[position].isPinned = "NO"
                }
            }
        }
    }
}

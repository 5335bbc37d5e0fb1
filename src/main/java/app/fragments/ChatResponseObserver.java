/*
 * Reacts to the chat screen's LiveData streams, and the kind picks one of six handlers. Kind 0
 * reopens the chat after an unblock. Kind 1 fetches the target's people detail after a
 * navigate-call response. Kind 2 merges a page of messages and fills a missing chatId, targetId
 * and title. Kind 3 follows a sent message. Kind 4 empties the chat and requests its deletion. Any
 * other kind applies a reaction update to one message. All handlers read and write the fragment's
 * fields: conversationItems, chatId, targetId, chatName, totalPages and isRefreshing.
 * peopleDetailHandler is the only state held here.
 */
package app.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ApiResponseHandler;

import com.torritra.models.chat.ChatMessagesResponse;
import com.torritra.models.chat.ConversationItem;
import com.torritra.models.chat.DeleteChatRequest;
import com.torritra.models.chat.SendMessageResponse;
import com.torritra.models.chat.Sender;
import com.torritra.models.chat.SetReactionResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.common.Success;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.people.PeopleDetailResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

public final class ChatResponseObserver implements Observer {

    public final int kind;
    public final ChatConversationFragment fragment;

    /**
     * The handler attached on the last people-detail fetch. It is kept so the next fetch can
     * remove it first, which leaves at most one ApiResponseHandler from this observer on
     * getPeopleDetailResponse.
     */
    private ApiResponseHandler peopleDetailHandler;

    public ChatResponseObserver(ChatConversationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                View blockedUserParent = fragment.getBinding().includeLoading.rootLayout;
                // The blocked layout is hidden, the chat is shown and the chat is reloaded.
                blockedUserParent.setVisibility(View.GONE);
                View chatLayout = fragment.getBinding().contentLayout;
                chatLayout.setVisibility(View.VISIBLE);
                fragment.refreshChat();
                return;
            }
            case 1: {
                CommonResponse commonResponse = (CommonResponse) obj;
                // An error response is ignored here, and only a response without an error starts
                // the fetch.
                if (commonResponse.getError() == null) {
                    NavigateCallResponse navigateCallResponse = null;
                    Success success = commonResponse.getSuccess();
                    if (success != null) {
                        navigateCallResponse = (NavigateCallResponse) success.getData();
                    }
                    // Throws a NullPointerException when the success part or its data is missing,
                    // before any fetch starts.
                    Intrinsics.checkNotNull(navigateCallResponse);
                    PeopleDetailResponse peopleDetailResponse = new PeopleDetailResponse();
                    Payload payload = new Payload<>(peopleDetailResponse);
                    String targetId = fragment.targetId;
                    // The fetch needs targetId, and the observer below is attached only when a
                    // fetch is made.
                    if (targetId != null) {
                        if (peopleDetailHandler != null) {
                            fragment.speakerViewModelLazy.getValue().getPeopleDetailResponse().removeObserver(peopleDetailHandler);
                        }
                        // The order is: remove the old handler, start the fetch, then observe with
                        // a new handler bound to this navigateCallResponse. Because it uses the
                        // view lifecycle owner, the handler is dropped when the fragment's view is
                        // destroyed.
                        fragment.speakerViewModelLazy.getValue().loadPeopleDetail(targetId, payload, true);
                        peopleDetailHandler = new ApiResponseHandler(navigateCallResponse, fragment);
                        fragment.speakerViewModelLazy.getValue().getPeopleDetailResponse().observe(fragment.getViewLifecycleOwner(), peopleDetailHandler);
                    }
                }
                return;
            }
            case 2: {
                ChatMessagesResponse messagesResponse = (ChatMessagesResponse) obj;
                // totalPages is overwritten on every page. chatId and targetId are only filled
                // while they are null or empty, so the first response sets them and later pages do
                // not change them.
                fragment.totalPages = messagesResponse.getTotalPages();
                String chatId = fragment.chatId;
                if (chatId == null || chatId.length() == 0) {
                    fragment.chatId = messagesResponse.getChatId();
                }
                String targetId = fragment.targetId;
                if (targetId == null || targetId.length() == 0) {
                    fragment.targetId = messagesResponse.getTarget();
                }
                if (messagesResponse.getList() != null) {
                    // While refreshing, the page replaces the held items and recycled rows.
                    // Otherwise the page is appended after the existing items.
                    if (fragment.isRefreshing) {
                        fragment.getBinding().shimmerList.getRecycledViewPool().clear();
                        fragment.conversationItems.clear();
                    }
                    fragment.conversationItems.addAll(messagesResponse.getList());
                    RecyclerView.Adapter adapter = fragment.getBinding().shimmerList.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // Called after the adapter has been told about the new items.
                    fragment.onMessagesUpdated();
                    // The title is derived at most once, only while chatName is null or empty and
                    // this page brought at least one item.
                    String chatName = fragment.chatName;
                    if (chatName == null || chatName.length() == 0) {
                        Collection list = messagesResponse.getList();
                        if (list != null && !list.isEmpty()) {
                            // Build the chat title from the other participant's name.
                            Iterator<ConversationItem> iterator = fragment.conversationItems.iterator();
                            ConversationItem targetItem = null;
                            while (iterator.hasNext()) {
                                ConversationItem candidate = iterator.next();
                                Sender sender = candidate.getSender();
                                if (Intrinsics.areEqual(sender == null ? null : sender.getId(), fragment.targetId)) {
                                    targetItem = candidate;
                                    break;
                                }
                            }
                            if (targetItem != null) {
                                StringBuilder builder = new StringBuilder();
                                Sender sender1 = targetItem.getSender();
                                String lastName = "";
                                String firstName;
                                // A missing first or last name becomes an empty string. For
                                // example, first name "SAM" with no last name gives chatName "SAM
                                // " with a trailing space.
                                if (sender1 == null || (firstName = sender1.getFirstName()) == null) {
                                    firstName = "";
                                }
                                StringBuilder nameBuilder = builder.append(firstName).append(' ');
                                Sender sender2 = targetItem.getSender();
                                if (sender2 != null) {
                                    String senderLastName = sender2.getLastName();
                                    if (senderLastName != null) {
                                        lastName = senderLastName;
                                    }
                                }
                                fragment.chatName = nameBuilder.append(lastName).toString();
                                TextView chatTitle = fragment.getBinding().bodyText;
                                String fullName = fragment.chatName;
                                String title = null;
                                if (fullName != null) {
                                    // Splitting on single spaces keeps empty pieces. Each word is
                                    // lowercased with the default locale and has its first letter
                                    // capitalized, then the words are joined with single spaces
                                    // and no length limit. For example, "SAM LEE" becomes "Sam
                                    // Lee". chatName itself keeps the sender's original casing;
                                    // only the shown title changes.
                                    List<String> words = StringsKt.split(fullName, new String[]{" "}, false, 0);
                                    ArrayList<String> capitalizedWords = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(words, 10));
                                    for (String word : words) {
                                        String lowerCaseWord = word.toLowerCase();
                                        capitalizedWords.add(StringsKt.capitalize(lowerCaseWord));
                                    }
                                    title = CollectionsKt.joinToString(capitalizedWords, " ", "", "", -1, "...", null);
                                }
                                chatTitle.setText(title);
                            }
                        }
                    }
                } else {
                    // A null list drops the recycled rows but keeps conversationItems, so the empty
                    // state below still follows the held items.
                    fragment.getBinding().shimmerList.getRecycledViewPool().clear();
                }
                // The empty state follows the held items after the merge, not the size of this
                // page.
                if (fragment.conversationItems.isEmpty()) {
                    fragment.showEmptyState(true);
                } else {
                    fragment.showEmptyState(false);
                }
                return;
            }
            case 3: {
                SendMessageResponse sendMessageResponse = (SendMessageResponse) obj;
                String chatId = fragment.chatId;
                if (chatId == null || chatId.length() == 0) {
                    // chatId is taken from the send response only when it was not known yet; a
                    // null response leaves it null.
                    fragment.chatId = sendMessageResponse != null ? sendMessageResponse.getChatId() : null;
                }
                Locale locale = Locale.getDefault();
                // Uppercasing "text" gives "TEXT", which is passed to onMessageSent as the message
                // type.
                String messageType = "text".toUpperCase(locale);
                fragment.onMessageSent(messageType);
                return;
            }
            case 4: {
                // The emitted value is not read. A detached fragment is skipped, so neither the
                // list nor the delete request is touched.
                if (fragment.isAdded()) {
                    fragment.conversationItems.clear();
                    RecyclerView recyclerView = fragment.getBinding().shimmerList;
                    if (recyclerView != null) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    fragment.showEmptyState(true);
                    // The chat id is posted on the default EventBus before the delete request, and
                    // only when it is known.
                    String chatId = fragment.chatId;
                    if (chatId != null) {
                        EventBus.getDefault().post(chatId);
                        // The request wraps a one-element list holding this chat id in a Payload
                        // inside a Request, and is sent through the fragment's delete-chat view
                        // model.
                        DeleteChatRequest request = new DeleteChatRequest();
                        ArrayList<String> chatIds = new ArrayList<>();
                        chatIds.add(chatId);
                        request.setChatIds(chatIds);
                        fragment.getDeleteChatViewModel().deleteChat(new Request<>(new Payload(request)));
                    }
                }
                return;
            }
            default: {
                List list = (List) obj;
                // Only the first SetReactionResponse is used, and an empty list changes nothing.
                if (!list.isEmpty()) {
                    // The index keeps the last visited position when no message matches.
                    Iterator iterator = CollectionsKt.withIndex(fragment.conversationItems).iterator();
                    int index = 0;
                    IndexedValue matched = null;
                    while (iterator.hasNext()) {
                        IndexedValue indexedValue = (IndexedValue) iterator.next();
                        index = indexedValue.getIndex();
                        // Ids are compared with areEqual, so two null ids also count as a match.
                        if (Intrinsics.areEqual(((ConversationItem) indexedValue.getValue()).getId(), ((SetReactionResponse) list.get(0)).getId())) {
                            matched = indexedValue;
                            break;
                        }
                    }
                    ConversationItem item = matched != null ? (ConversationItem) matched.getValue() : null;
                    if (item != null) {
                        item.setReactions(((SetReactionResponse) list.get(0)).getReactions());
                    }
                    RecyclerView.Adapter adapter = fragment.getBinding().shimmerList.getAdapter();
                    if (adapter == null) {
                        return;
                    }
                    // The refreshed row is the matched index or, without a match, the last index
                    // visited. For example, with 3 items and no match, row 2 is refreshed; with no
                    // items the index stays 0.
                    adapter.notifyItemChanged(index);
                    return;
                }
                return;
            }
        }
    }
}

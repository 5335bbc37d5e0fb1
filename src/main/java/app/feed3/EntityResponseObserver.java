/*
 * Reacts to LiveData emissions for the feed fragment in one of two modes chosen by type. Mode 0
 * receives an EntityHoverResponse and routes it to EntityHoverNavigator. Any other mode receives
 * an Error and passes it to AppUtils.handleApiError. In mode 0 the link's meta category decides
 * the path: for AGENDA, ROOM and LOUNGE the host EventBaseActivity's label for the matching tab
 * (AGENDA, ROOMS, LOUNGE) is checked first, and an empty label shows a not-accessible dialog
 * instead of navigating. Both modes do nothing unless the fragment is added, so an emission
 * arriving after detach is dropped.
 */
package app.feed3;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import com.torritra.amcoe2023.R;
import com.torritra.models.tagging.EntityHoverResponse;
import com.torritra.models.dorteRex.MetaBlocksResponse;

import com.torritra.models.dorteRex.MetaResponse;
import app.util.EntityHoverNavigator;

import app.util.AppUtils;
import app.ui.base.EventBaseActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * A single class with an int tag stands for two observers; the tag is fixed at construction and
 * picked apart by the switch in onChanged.
 */
public final class EntityResponseObserver implements Observer {
    /**
     * Fragment whose attachment state, host activity and strings every branch reads; the final
     * field keeps a strong reference for the observer's lifetime.
     */
    public final EventFeedFragment fragment;

    // 0 handles an entity hover response, any other value an error
    public final int type;

    public EntityResponseObserver(EventFeedFragment eventFeedFragment, int type) {
        this.type = type;
        this.fragment = eventFeedFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int type = this.type;
        // Starts as the empty string so handleApiError gets a non-null message when the Error
        // carries none.
        String errorMessage = "";
        EventFeedFragment fragment = this.fragment;
        switch (type) {
            case 0:
                int classInit = EventFeedFragment.classInit;
                // isAdded guards requireActivity and getString below, which need the fragment
                // attached to a host.
                if (fragment.isAdded()) {
                    EntityHoverResponse entityHoverResponse = (EntityHoverResponse) obj;
                    // Null responses are ignored, and only an EventBaseActivity host exposes
                    // getTabLabel, hence the instanceof check before the casts below.
                    if (entityHoverResponse != null && fragment.requireActivity() instanceof EventBaseActivity) {
                        String linkType = null;
                        MetaBlocksResponse linkBlocks = entityHoverResponse.getLinkItem().getResponse();
                        MetaResponse linkMeta;
                        // Null-safe read of linkItem.response.meta.c: a missing response or meta
                        // gives null, which areEqual treats as unequal to AGENDA, so control falls
                        // through to the ROOM check.
                        if (Intrinsics.areEqual((linkBlocks == null || (linkMeta = linkBlocks.getMeta()) == null) ? null : linkMeta.getC(), "AGENDA")) {
                            // An empty label for the AGENDA tab blocks navigation: label "" has
                            // length 0, so the dialog with the SESSION_NOT_ACCESSIBLE string is
                            // shown and the method returns.
                            if (((EventBaseActivity) fragment.requireActivity()).getTabLabel("AGENDA").length() == 0) {
                                EntityHoverNavigator entityHoverNavigator = EntityHoverNavigator.INSTANCE;
                                FragmentActivity requireActivity = fragment.requireActivity();
                                entityHoverNavigator.showNotAccessibleDialog(requireActivity, "AGENDA", fragment.getString(R.string.SESSION_NOT_ACCESSIBLE));
                                return;
                            }
                            EntityHoverNavigator entityHoverNavigator = EntityHoverNavigator.INSTANCE;
                            FragmentActivity requireActivity = fragment.requireActivity();
                            // Tab present: navigate with the tag "feed post" and an empty last
                            // argument, the same call every allowed branch makes.
                            entityHoverNavigator.handleEntityHover(requireActivity, entityHoverResponse, "feed post", "");
                            return;
                        }
                        MetaBlocksResponse metaBlocksResponse = entityHoverResponse.getLinkItem().getResponse();
                        MetaResponse roomMeta;
                        // The ROOM category is checked against the ROOMS tab key, while the dialog
                        // uses the singular ROOM key.
                        if (Intrinsics.areEqual((metaBlocksResponse == null || (roomMeta = metaBlocksResponse.getMeta()) == null) ? null : roomMeta.getC(), "ROOM")) {
                            if (((EventBaseActivity) fragment.requireActivity()).getTabLabel("ROOMS").length() == 0) {
                                EntityHoverNavigator entityHoverNavigator = EntityHoverNavigator.INSTANCE;
                                FragmentActivity requireActivity = fragment.requireActivity();
                                entityHoverNavigator.showNotAccessibleDialog(requireActivity, "ROOM", fragment.getString(R.string.ROOM_NOT_ACCESSIBLE));
                                return;
                            }
                            EntityHoverNavigator entityHoverNavigator = EntityHoverNavigator.INSTANCE;
                            FragmentActivity requireActivity = fragment.requireActivity();
                            entityHoverNavigator.handleEntityHover(requireActivity, entityHoverResponse, "feed post", "");
                            return;
                        }
                        // Third read of the same category, done stepwise; linkType stays null when
                        // the response or meta is missing.
                        MetaBlocksResponse metaBlocksResponse2 = entityHoverResponse.getLinkItem().getResponse();
                        if (metaBlocksResponse2 != null) {
                            MetaResponse meta = metaBlocksResponse2.getMeta();
                            if (meta != null) {
                                linkType = meta.getC();
                            }
                        }
                        if (Intrinsics.areEqual(linkType, "LOUNGE")) {
                            if (((EventBaseActivity) fragment.requireActivity()).getTabLabel("LOUNGE").length() == 0) {
                                EntityHoverNavigator entityHoverNavigator = EntityHoverNavigator.INSTANCE;
                                FragmentActivity requireActivity = fragment.requireActivity();
                                entityHoverNavigator.showNotAccessibleDialog(requireActivity, "LOUNGE", fragment.getString(R.string.LOUNGE_NOT_ACCESSIBLE));
                                return;
                            }
                            EntityHoverNavigator entityHoverNavigator = EntityHoverNavigator.INSTANCE;
                            FragmentActivity requireActivity = fragment.requireActivity();
                            entityHoverNavigator.handleEntityHover(requireActivity, entityHoverResponse, "feed post", "");
                            return;
                        }
                        // Any other category, including null, navigates without a tab check.
                        EntityHoverNavigator entityHoverNavigator = EntityHoverNavigator.INSTANCE;
                        FragmentActivity requireActivity = fragment.requireActivity();
                        entityHoverNavigator.handleEntityHover(requireActivity, entityHoverResponse, "feed post", "");
                        return;
                    }
                    return;
                }
                return;
            default:
                int classInitDefault = EventFeedFragment.classInit;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                // Null errors are dropped; a null message becomes "" through errorMessage before
                // reaching handleApiError.
                if (fragment.isAdded() && error != null && fragment.isAdded()) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = fragment.requireActivity();
                    String message = error.getMessage();
                    if (message != null) {
                        errorMessage = message;
                    }
                    appUtils.handleApiError(requireActivity, error, errorMessage);
                    return;
                }
                return;
        }
    }
}

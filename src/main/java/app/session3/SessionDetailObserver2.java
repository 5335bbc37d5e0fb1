/*
 * Reacts to values delivered to the session detail screen, with the branch chosen by the type code
 * fixed at construction. Code 0 and any unknown code handle error objects, code 1 routes
 * entity-hover links, code 2 opens a browser URL, code 3 finishes an action request, and code 4
 * fills the upcoming-sessions footer. Every branch works on the same activity, reading its fields
 * and calling its helpers. Each branch casts the value to the type it expects, so an instance has
 * to observe a source of that type.
 */
package app.session3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.util.HDSThemeColorHelper;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.session.ResultsItem;
import com.torritra.models.session.SessionResponse;
import com.torritra.models.tagging.EntityHoverResponse;
import com.torritra.models.userinteraction.UserInteractionResponse;
import com.torritra.models.dorteRex.MetaBlocksResponse;
import com.torritra.models.dorteRex.MetaResponse;
import com.torritra.ui.activity.session.SessionDetailActivity;

import app.ui.adapters.UpcomingSessionAdapter;

import app.databinding.ProfileHeaderBinding4;

import app.databinding.ScrollableDetailBinding;

import app.util.AppUtils;
import app.util.EntityHoverNavigator;

import kotlin.text.StringsKt;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class SessionDetailObserver2 implements Observer<Object> {
   // Selects which source this observer handles.
   public final int type;
   /**
    * Screen whose views, fields and helpers every branch reads or calls.
    */
   public final SessionDetailActivity activity;

   public SessionDetailObserver2(SessionDetailActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.type) {
      case 0: {
         SessionDetailActivity activity = this.activity;
         com.torritra.models.error.Error error = (com.torritra.models.error.Error)value;
         // A null error skips the message but still hides progress and runs the load-error
         // handling.
         if (error != null) {
            AppUtils.INSTANCE.showErrorMessage(activity, error, "", false);
         }

         // Progress is hidden first, then handleLoadError runs, for null and non-null errors
         // alike.
         activity.hideProgress();
         activity.handleLoadError();
         return;
      }
      case 1: {
         SessionDetailActivity activity = this.activity;
         EntityHoverResponse hoverResponse = (EntityHoverResponse)value;
         // A null hover response does nothing.
         if (hoverResponse != null) {
            // getLinkItem() is dereferenced without a check, so a hover response without a link
            // item throws.
            MetaBlocksResponse blocks = hoverResponse.getLinkItem().getResponse();
            String linkType;
            MetaResponse meta;
            // linkType is the meta's c value, or null when the response block or its meta is
            // missing; null matches none of the names below and falls to the last branch.
            if (blocks != null && (meta = blocks.getMeta()) != null) {
               linkType = meta.getC();
            } else {
               linkType = null;
            }

            // The link type is read once per comparison, checked in the order AGENDA, ROOM,
            // LOUNGE, and the first match wins.
            if (Objects.equals(linkType, "AGENDA")) {
               // An empty AGENDA module label blocks navigation and shows the not-accessible
               // dialog with the session message instead.
               if (activity.getModuleLabel("AGENDA").length() == 0) {
                  EntityHoverNavigator.INSTANCE.showNotAccessibleDialog(activity, "AGENDA", activity.getString(R.string.SESSION_NOT_ACCESSIBLE));
               } else {
                  EntityHoverNavigator navigator = EntityHoverNavigator.INSTANCE;
                  String sourceType = activity.sourceType;
                  Locale locale = Locale.getDefault();
                  // sourceType is lowercased with the default locale and a null sourceType throws
                  // here, while a null sourceId falls back to an empty string.
                  String lowerSourceType = sourceType.toLowerCase(locale);
                  String sourceId = activity.sourceId;
                  navigator.handleEntityHover(activity, hoverResponse, lowerSourceType, sourceId != null ? sourceId : "");
               }
            } else {
               // The same link type is read again for the ROOM comparison.
               MetaBlocksResponse roomBlocks = hoverResponse.getLinkItem().getResponse();
               String roomLinkType;
               MetaResponse roomMeta;
               if (roomBlocks != null && (roomMeta = roomBlocks.getMeta()) != null) {
                  roomLinkType = roomMeta.getC();
               } else {
                  roomLinkType = null;
               }

               if (Objects.equals(roomLinkType, "ROOM")) {
                  // The ROOM link type is checked against the ROOMS module label, while the dialog
                  // is given "ROOM".
                  if (activity.getModuleLabel("ROOMS").length() == 0) {
                     EntityHoverNavigator.INSTANCE.showNotAccessibleDialog(activity, "ROOM", activity.getString(R.string.ROOM_NOT_ACCESSIBLE));
                  } else {
                     EntityHoverNavigator navigator = EntityHoverNavigator.INSTANCE;
                     String sourceType = activity.sourceType;
                     Locale locale = Locale.getDefault();
                     String lowerSourceType = sourceType.toLowerCase(locale);
                     String sourceId = activity.sourceId;
                     navigator.handleEntityHover(activity, hoverResponse, lowerSourceType, sourceId != null ? sourceId : "");
                  }
               } else {
                  // Declared as Object; Objects.equals still compares it as a string against
                  // "LOUNGE".
                  Object loungeLinkType = null;
                  MetaBlocksResponse loungeBlocks = hoverResponse.getLinkItem().getResponse();
                  if (loungeBlocks != null) {
                     MetaResponse loungeMeta = loungeBlocks.getMeta();
                     if (loungeMeta != null) {
                        loungeLinkType = loungeMeta.getC();
                     }
                  }

                  if (Objects.equals(loungeLinkType, "LOUNGE")) {
                     if (activity.getModuleLabel("LOUNGE").length() == 0) {
                        EntityHoverNavigator.INSTANCE.showNotAccessibleDialog(activity, "LOUNGE", activity.getString(R.string.LOUNGE_NOT_ACCESSIBLE));
                     } else {
                        EntityHoverNavigator navigator = EntityHoverNavigator.INSTANCE;
                        String sourceType = activity.sourceType;
                        Locale locale = Locale.getDefault();
                        String lowerSourceType = sourceType.toLowerCase(locale);
                        String sourceId = activity.sourceId;
                        navigator.handleEntityHover(activity, hoverResponse, lowerSourceType, sourceId != null ? sourceId : "");
                     }
                  } else {
                     // Any other link type, including null, navigates with no module-label check.
                     EntityHoverNavigator navigator = EntityHoverNavigator.INSTANCE;
                     String sourceType = activity.sourceType;
                     Locale locale = Locale.getDefault();
                     String lowerSourceType = sourceType.toLowerCase(locale);
                     String sourceId = activity.sourceId;
                     navigator.handleEntityHover(activity, hoverResponse, lowerSourceType, sourceId != null ? sourceId : "");
                  }
               }
            }
         }
         return;
      }
      case 2: {
         Activity activity = this.activity;
         CommonResponse response = (CommonResponse)value;
         // Only an error-free response is handled; a response carrying an error does nothing in
         // this branch.
         if (response.getError() == null) {
            Success success = response.getSuccess();
            UserInteractionResponse interaction;
            if (success == null) {
               interaction = null;
            } else {
               interaction = (UserInteractionResponse)success.getData();
            }

            // A success with no data, or no success at all, throws NullPointerException here.
            Objects.requireNonNull(interaction);
            if (interaction.getBrowser_url() != null) {
               UserInteractionResponse latestInteraction = null;
               Success latestSuccess = response.getSuccess();
               if (latestSuccess != null) {
                  latestInteraction = (UserInteractionResponse)latestSuccess.getData();
               }

               // The interaction is read from the response again before its URL is parsed.
               Objects.requireNonNull(latestInteraction);
               Uri uri = Uri.parse(latestInteraction.getBrowser_url());
               // The URL opens through an ACTION_VIEW intent; if no app can handle the URI,
               // startActivity throws ActivityNotFoundException.
               activity.startActivity(new Intent("android.intent.action.VIEW", uri));
            }
         }
         return;
      }
      case 3: {
         SessionDetailActivity activity = this.activity;
         CommonResponse response = (CommonResponse)value;
         if (response.getError() == null) {
            Success success = response.getSuccess();
            // On success no toast is shown; a present success message is only required to be
            // non-null.
            if ((success == null ? null : success.getMessage()) != null) {
               Success latestSuccess = response.getSuccess();
               Objects.requireNonNull(latestSuccess != null ? latestSuccess.getMessage() : null);
            }
         } else {
            // The error message has to be non-null, then appears as a custom toast over the decor
            // view.
            String message = response.getError().getMessage();
            Objects.requireNonNull(message);
            AppUtils.INSTANCE.showCustomToast( activity, message, (ViewGroup)activity.getWindow().getDecorView(), 3000, false, true);
         }

         // Whether the request succeeded or failed, actionLayout is made clickable and enabled
         // again; it is read twice and each step is skipped if it is null.
         LinearLayout layout = activity.actionLayout;
         if (layout != null) {
            layout.setClickable(true);
         }

         LinearLayout layout1 = activity.actionLayout;
         if (layout1 != null) {
            layout1.setEnabled(true);
         }
         return;
      }
      case 4: {
         SessionDetailActivity activity = this.activity;
         CommonResponse response = (CommonResponse)value;
         // The view model's disposables are cleared first, whether the response succeeded or
         // failed.
         activity.getViewModel().disposables.clear();
         if (response.getError() == null) {
            Success success = response.getSuccess();
            SessionResponse sessionResponse;
            if (success == null) {
               sessionResponse = null;
            } else {
               sessionResponse = (SessionResponse)success.getData();
            }

            // A success without SessionResponse data throws NullPointerException.
            Objects.requireNonNull(sessionResponse);
            // A null or empty result list leaves the footer untouched, though progress is still
            // hidden below.
            if (sessionResponse.getResults() != null && !sessionResponse.getResults().isEmpty()) {
               List<ResultsItem> results = sessionResponse.getResults();
               ProfileHeaderBinding4 binding = activity.binding;
               ScrollableDetailBinding footer = binding.footerSection;
               // The footer container and bodyText7 become visible, and actionView clicks go to
               // the activity itself.
               footer.linearLayout3.setVisibility(View.VISIBLE);
               footer.bodyText7.setVisibility(View.VISIBLE);
               footer.actionView.setOnClickListener(activity);
               LinearLayout container = footer.linearLayout3;
               HDSThemeColorHelper colorHelper = HDSThemeColorHelper.INSTANCE;
               Context context = activity.contextToPass;
               int backgroundColor = colorHelper.getMainBackgroundColor(context);
               Context context1 = activity.contextToPass;
               String colorKey = activity.getString(R.string.PRIMARY_FONT_COLOR);
               int strokeColor = colorHelper.getColorForKey(context1, colorKey);
               float dimension = activity.getResources().getDimension(R.dimen._12sdp);
               // Fill is the theme's main background colour and the corner radius is the _12sdp
               // dimension, which getDimension already returns in pixels.
               GradientDrawable drawable = new GradientDrawable();
               drawable.setColor(backgroundColor);
               drawable.setCornerRadius(dimension);
               drawable.setStroke(2, strokeColor);
               // A rectangle, drawn with a 2 px stroke in the primary
               // font colour.
               drawable.setShape(GradientDrawable.RECTANGLE);
               container.setBackground(drawable);
               AppUtils appUtils = AppUtils.INSTANCE;
               // The count is formatted and parsed back to pick singular or plural: 1 result gives
               // SESSION, 3 give SESSIONS, and text that does not parse (null) also gives the
               // plural.
               Integer count = StringsKt.toIntOrNull(AppUtils.INSTANCE.formatIntegerNumber( results == null ? 0 : results.size(), null, null));
               String label;
               if (count == null || count.intValue() != 1) {
                  label = activity.getString(R.string.SESSIONS);
               } else {
                  label = activity.getString(R.string.SESSION);
               }

               // Heading fills the UPCOMING_NEXT format with the formatted count and the chosen
               // label, for example 3 and the SESSIONS text.
               footer.headingText5.setText(activity.getResources().getString(R.string.UPCOMING_NEXT, AppUtils.INSTANCE.formatIntegerNumber( results == null ? 0 : results.size(), null, null), label));
               RecyclerView recyclerView = footer.recyclerView4;
               // Horizontal, not reversed.
               recyclerView.setLayoutManager(new LinearLayoutManager(activity.contextToPass, LinearLayoutManager.HORIZONTAL, false));
               RecyclerView recyclerView1 = footer.recyclerView4;
               Context context2 = activity.contextToPass;
               // The adapter receives the width from the system resources' display metrics, in
               // pixels.
               int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
               recyclerView1.setAdapter(new UpcomingSessionAdapter(results, activity, context2, widthPixels));
               // bodyText7 clicks go to SessionActionClickListener with code 4.
               footer.bodyText7.setOnClickListener(new SessionActionClickListener(activity, 4));
            }
         } else {
            String message = response.getError().getMessage();
            Objects.requireNonNull(message);
            AppUtils.INSTANCE.showCustomToast( activity, message, (ViewGroup)activity.getWindow().getDecorView(), 3000, false, true);
         }

         // Progress is hidden after both success and error.
         activity.hideProgress();
         return;
      }
      default: {
         SessionDetailActivity activity = this.activity;
         com.torritra.models.error.Error error = (com.torritra.models.error.Error)value;
         // Any type other than 0 to 4 lands here; the API error handler runs only when both the
         // error and its message are non-null.
         if (error != null) {
            String message = error.getMessage();
            if (message != null) {
               AppUtils.INSTANCE.handleApiError(activity, error, message);
            }
         }
         return;
      }
      }
   }
}

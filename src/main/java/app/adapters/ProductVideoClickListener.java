/*
 * Handles a tap on a product video item in an exhibitor's list. Both paths log a
 * product-video-view analytics event, with the exhibitor id and the video link carried in a
 * bundle. Type 0 also opens the video player activity with the product's video type and link,
 * while any other type only logs. The product is always read from the adapter's products list at
 * the position captured at construction.
 */
package app.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsActionEnum;
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsTypeEnum;
import com.torritra.enumeration.SessionEnum;
import com.torritra.ui.activity.WelcomeVideoActivity;

import app.analytics.AnalyticsTracker;

import java.util.Objects;

import org.json.JSONObject;

import app.belvavia.ExhibitorProfileFragment;

public final class ProductVideoClickListener implements View.OnClickListener {
    // 0: log the view and open the video, otherwise: only log the view
    public final int type;
    /**
     * Index into adapter.products; a value past the list's current size makes get throw
     * IndexOutOfBoundsException.
     */
    public final int position;
    public final ProductVideoAdapter adapter;

    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                ProductVideoAdapter adapter = this.adapter;
                int position = this.position;
                Bundle bundle = new Bundle();
                bundle.putString(
                        "ACTION",
                        AnalyticsEnum.TorritraAnalyticsActionEnum.PRODUCT_VIDEO_VIEW.toString()
                );
                bundle.putString(
                        "TYPE",
                        AnalyticsEnum.TorritraAnalyticsTypeEnum.EXHIBITOR.toString()
                );
                // The exhibitor id is sent as text, so every bundle value is a string.
                bundle.putString("TYPE_ID", String.valueOf(adapter.exhibitorId));
                // The link stored here is the same value later passed to the player as the video
                // id.
                bundle.putString("PRODUCT_VIDEO", adapter.products.get(position).getYoutube_link());
                JSONObject eventAttr = new JSONObject();
                // Logged in TORRITRA mode with an empty event name. The details travel in the
                // bundle, and the attribute object stays empty.
                new AnalyticsTracker(16).logEvent(
                        adapter.context,
                        AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(),
                        "",
                        ExhibitorProfileFragment.class.getSimpleName(),
                        bundle,
                        eventAttr
                );
                // Objects.equals is null-safe, so a product with a null type takes the else branch
                // instead of throwing.
                if (Objects.equals(adapter.products.get(position).getType(), SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString())) {
                    Intent intent = new Intent(adapter.activity, WelcomeVideoActivity.class);
                    // The player receives the product's own type string unchanged, together with
                    // the link as the video id.
                    intent.putExtra("SESSION_VIDEO_TYPE", adapter.products.get(position).getType());
                    intent.putExtra("SESSION_VIDEO_ID", adapter.products.get(position).getYoutube_link());
                    // The activity is started from adapter.activity, while the analytics call
                    // above uses adapter.context.
                    adapter.activity.startActivity(intent);
                } else {
                    Intent intent1 = new Intent(adapter.activity, WelcomeVideoActivity.class);
                    intent1.putExtra("SESSION_VIDEO_TYPE", adapter.products.get(position).getType());
                    intent1.putExtra("SESSION_VIDEO_ID", adapter.products.get(position).getYoutube_link());
                    adapter.activity.startActivity(intent1);
                }
                break;

            // Same analytics event as type 0, but no activity is started.
            default:
                ProductVideoAdapter adapter2 = this.adapter;
                int position2 = this.position;
                Bundle bundle1 = new Bundle();
                bundle1.putString(
                        "ACTION",
                        AnalyticsEnum.TorritraAnalyticsActionEnum.PRODUCT_VIDEO_VIEW.toString()
                );
                bundle1.putString(
                        "TYPE",
                        AnalyticsEnum.TorritraAnalyticsTypeEnum.EXHIBITOR.toString()
                );
                bundle1.putString("TYPE_ID", String.valueOf(adapter2.exhibitorId));
                bundle1.putString(
                        "PRODUCT_VIDEO",
                        adapter2.products.get(position2).getYoutube_link()
                );
                // Left empty; in this mode the details travel in the bundle.
                JSONObject eventAttr2 = new JSONObject();
                new AnalyticsTracker(16).logEvent(
                        adapter2.context,
                        AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(),
                        "",
                        ExhibitorProfileFragment.class.getSimpleName(),
                        bundle1,
                        eventAttr2
                );
                break;
        }

    }

    /**
     * The type decides whether a tap also opens the player (0) or only logs.
     */
    public ProductVideoClickListener(ProductVideoAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }
}

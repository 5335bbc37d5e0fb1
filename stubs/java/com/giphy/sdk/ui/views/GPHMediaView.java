// Stand-in for the Giphy UI SDK's GPHMediaView (com.giphy.sdk.ui.views), which no registry serves.
// An image view that shows a Giphy media item's GIF with Glide; setMediaWithId looks the item up
// through the served Giphy core client (Giphy.apiClient).
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;
import com.bumptech.glide.Glide;
import com.giphy.sdk.core.models.Image;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.network.api.CompletionHandler;
import com.giphy.sdk.core.network.response.MediaResponse;
import com.giphy.sdk.ui.Giphy;

public class GPHMediaView extends AppCompatImageView {
    private Media media;

    public GPHMediaView(Context context) {
        this(context, null);
    }

    public GPHMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundVisible(true);
    }

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
        if (media == null) {
            Glide.with(this).clear(this);
            setImageDrawable(null);
        } else {
            Glide.with(this).load(media.getImages().getFixedWidth().getGifUrl()).into(this);
        }
        // Its height follows the item (onMeasure), so a new item lays the view out again, as Giphy's view does.
        requestLayout();
    }

    public void setMediaWithId(String id) {
        setMediaWithId(id, null);
    }

    public void setMediaWithId(String id, CompletionHandler<MediaResponse> completionHandler) {
        Giphy.INSTANCE.getApiClient().gifById(id, (response, e) -> {
            if (response != null && response.getData() != null) {
                setMedia(response.getData());
            }
            if (completionHandler != null) {
                completionHandler.onComplete(response, e);
            }
        });
    }

    // Until its GIF is in, the view takes the height of the item's fixed-width rendition at the width it gets, as Giphy's grid does.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Image fixed = media == null || media.getImages() == null ? null : media.getImages().getFixedWidth();
        if (getDrawable() == null && fixed != null && fixed.getWidth() > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth() * fixed.getHeight() / fixed.getWidth());
        }
    }

    // The light placeholder behind the GIF, shown while it loads.
    public void setBackgroundVisible(boolean visible) {
        setBackgroundColor(visible ? Color.LTGRAY : Color.TRANSPARENT);
    }
}

/*
 * Feeds a ViewPager with one page per EventDataItem. Each page shows that item's logo, loaded from
 * the CDN through ImageLoader with all disk caching on, and keeps its title view hidden. Pages are
 * inflated in instantiateItem and removed in destroyItem. Both that method and isViewFromObject
 * cast the page object to LinearLayout, so the root of single_layout_logo_viewpager must be a
 * LinearLayout.
 */
package app.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.base2.ImageLoader;
import app.config.AppConfig;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torritra.amcoe2023.R;
import com.torritra.di.Store;
import com.torritra.models.statecall.EventDataItem;

import java.util.List;

public class LogoPagerAdapter extends PagerAdapter {

    /**
     * Backs getCount directly, so the list must be non-null; individual entries may be null.
     */
    public List<EventDataItem> logos;
    public LayoutInflater inflater;


    public LogoPagerAdapter(Activity activity, List<EventDataItem> models) {
        this.logos = models;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view == ((LinearLayout) object);
    }

    @Override
    public int getCount() {

        return logos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = inflater.inflate(R.layout.single_layout_logo_viewpager, container, false);


        // A null entry still gets an inflated view, but that view is returned without being added
        // to the container.
        if (logos.get(position) != null) {
            ImageView logoImgView = itemView.findViewById(R.id.imgLogo);
            String imgUrl = "";
            // With no image file name the path ends in a trailing slash: cdnUrl + "logo/" + appId
            // + "/300/".
            if (logos.get(position).getImgFileName() != null && !logos.get(position).getImgFileName().equals(""))
                imgUrl = logos.get(position).getImgFileName();
            String URL = Store.cdnUrl + "logo/" + AppConfig.appId + "/" +  300 + "/" + imgUrl;
            Context context = logoImgView.getContext();
            if (context != null && URL != null) {
                ((RequestBuilder) ImageLoader.load(context, URL).diskCacheStrategy(DiskCacheStrategy.ALL)).into(logoImgView);
            }

            //title
            TextView txtTitle = itemView.findViewById(R.id.txtTitle);
            txtTitle.setVisibility(View.GONE);

            logoImgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            container.addView(itemView);
        }
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}

/*
 * Binds pages of a looping pager from index-aligned lists of ready-made Drawables and captions,
 * folding each incoming position into the range of the drawable list. Every banner opens the same
 * address, whatever its index, in a Chrome Custom Tab whose toolbar uses the colorPrimary
 * resource. That address comes from the ad ids returned by Utils.getAdIds, and the tap does
 * nothing when the value is null.
 */
package com.talbeno.freeguideforsonylivsabtv.Applist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.talbeno.freeguideforsonylivsabtv.R;
import com.talbeno.freeguideforsonylivsabtv.myads.Utils;

import java.util.ArrayList;

public class GamesInfiniteAdapter extends LoopingPagerAdapter {

    Context context;
    ArrayList<Drawable> imagegallary = new ArrayList<>();
    ArrayList<String> name = new ArrayList<>();
    int count=0;

    public GamesInfiniteAdapter(Context context, ArrayList<Drawable> imagegallary, ArrayList<String> name, boolean status) {
        super(context,name,status);
        this.context = context;
        this.name=name;
        this.imagegallary=imagegallary;
    }

    @Override
    protected void bindView(View convertView, int listPosition, int viewType) {
        // The pager loops, so map the position back into the data range
        if (listPosition / imagegallary.size() >= 1) {
            // Same fold as listPosition % imagegallary.size(): 5 drawables and position 12 give 12
            // - 5*2 = 2. The name list must be at least as long as imagegallary.
            listPosition= listPosition -( imagegallary.size()*(listPosition / imagegallary.size()));
        }


        final ImageView ivImageBanner = convertView.findViewById(R.id.ivBannner);
        TextView textView=convertView.findViewById(R.id.name);
        textView.setSelected(true);


            // The Drawables are set directly, so there is no load step and no progress bar to
            // hide.
            ivImageBanner.setImageDrawable(imagegallary.get(listPosition));
            textView.setText(name.get(listPosition));


        ivImageBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                // The colour resource is read as a string and then parsed, so its value must be a
                // # colour string that Color.parseColor accepts.
                int colorInt = Color.parseColor(context.getString(R.color.colorPrimary));
                builder.setToolbarColor(colorInt).setShowTitle(true);
                CustomTabsIntent customTabsIntent=builder.build();
                // Setting the package makes the intent target Chrome specifically instead of the
                // default browser.
                customTabsIntent.intent.setPackage("com.android.chrome");
                if(Utils.getAdIds(context).getQurekaid()!=null) {
                    customTabsIntent.launchUrl(context, Uri.parse(Utils.getAdIds(context).getQurekaid()));
                }
            }
        });


    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        // Inflating with a null root drops the layout_* attributes on the row's root element.
        return LayoutInflater.from(context).inflate(R.layout.row_silder, null);
    }

}

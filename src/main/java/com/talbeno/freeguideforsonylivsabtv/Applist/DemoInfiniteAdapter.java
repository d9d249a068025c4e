/*
 * Binds pages of a looping pager with banner images loaded from URLs, a caption and a tap-to-open
 * link, drawing from index-aligned lists of image URLs, names and links. The name list is passed
 * to the LoopingPagerAdapter superclass, while bindView folds each incoming position into the
 * image list range before reading any of the three lists. A progress bar on each page stays up
 * until Glide reports that the image load has finished or failed. A counter shared by all binds
 * steps pages through six card colours, and each caption gets a translucent tint of the same
 * colour.
 */
package com.talbeno.freeguideforsonylivsabtv.Applist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talbeno.freeguideforsonylivsabtv.R;

import java.util.ArrayList;

public class DemoInfiniteAdapter extends LoopingPagerAdapter {

    Context context;
    ArrayList<String> imagegallary = new ArrayList<>();
    ArrayList<String> link = new ArrayList<>();
    ArrayList<String> name = new ArrayList<>();
    int count=0;

    public DemoInfiniteAdapter(Context context, ArrayList<String> imagegallary,ArrayList<String> name,ArrayList<String> link, boolean status) {
        super(context,name,status);
        this.context = context;
        this.imagegallary=imagegallary;
        this.link=link;
        this.name=name;
    }

    @Override
    protected void bindView(View convertView, int listPosition, int viewType) {
        // The pager loops, so map the position back into the data range
        if (listPosition / imagegallary.size() >= 1) {
            // Same as listPosition % imagegallary.size(): with 3 images, position 7 maps to 7 -
            // 3*2 = 1. The folded index also reads name and link, so those lists must be at least
            // as long as imagegallary.
            listPosition= listPosition -( imagegallary.size()*(listPosition / imagegallary.size()));
        }


        ImageView ivImageBanner = convertView.findViewById(R.id.ivBannner);
        TextView textView=convertView.findViewById(R.id.name);
        CardView cardView=convertView.findViewById(R.id.abc);
        ProgressBar progressBar=convertView.findViewById(R.id.prog);
        textView.setSelected(true);
        // Both callbacks hide the spinner and return false. Returning false lets Glide go on and
        // set the loaded drawable, or its error handling, on the target as it normally would.
        Glide.with(context).load(imagegallary.get(listPosition)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }
        }).into(ivImageBanner);


        textView.setText(name.get(listPosition));


        // A final copy of the folded index is needed because the anonymous click listener cannot
        // capture the reassigned parameter.
        final int finalI = listPosition;
        ivImageBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(link.get(finalI))));
            }
        });

        // Cycle through six card colours across bound pages
        if (count==0){
            cardView.setCardBackgroundColor(Color.parseColor("#E91E63"));
            textView.setBackgroundColor(Color.parseColor("#99E91E63"));
            count = count+1;
        }else if (count==1){
            cardView.setCardBackgroundColor(Color.parseColor("#25ca2d"));
            textView.setBackgroundColor(Color.parseColor("#9A25CA2D"));
            count = count+1;
        }else if (count==2){
            cardView.setCardBackgroundColor(Color.parseColor("#00B8D4"));
            textView.setBackgroundColor(Color.parseColor("#9900B8D4"));
            count = count+1;
        }else if (count==3){
            cardView.setCardBackgroundColor(Color.parseColor("#560A86"));
            textView.setBackgroundColor(Color.parseColor("#9A560A86"));
            count = count+1;
        }else if (count==4){
            cardView.setCardBackgroundColor(Color.parseColor("#FE53BB"));
            textView.setBackgroundColor(Color.parseColor("#99FE53BB"));
            count = count+1;
        }else if (count==5){
            cardView.setCardBackgroundColor(Color.parseColor("#FF6600"));
            textView.setBackgroundColor(Color.parseColor("#9AFF6600"));
            count = 0;
        }

    }




    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        // Inflating with a null root drops the layout_* attributes on the row's root element.
        return LayoutInflater.from(context).inflate(R.layout.row_silder, null);
    }

}

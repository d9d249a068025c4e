/*
 * Feeds a RecyclerView with app promotion cards built from three lists of image URLs, names and
 * links that are matched by index. The item count is five times the image list, and
 * onBindViewHolder folds each position back into the data range, so the entries repeat five times
 * in a row. Tapping a card row or its blinking button opens that entry's link with an ACTION_VIEW
 * intent. A counter kept across binds steps each newly bound card through six colour and rating
 * styles.
 */
package com.talbeno.freeguideforsonylivsabtv.Applist;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talbeno.freeguideforsonylivsabtv.R;

import java.util.ArrayList;

public class Ads extends RecyclerView.Adapter<Ads.FinalVideoHolder> {

    Context context;
    ArrayList<String> imagegallary = new ArrayList<>();
    ArrayList<String> link = new ArrayList<>();
    ArrayList<String> name = new ArrayList<>();
    /**
     * Shared by every bind and advanced once per bind, so a card's colour follows the order in
     * which rows are bound, not their position. Rebinding the same position picks up whatever step
     * the counter has reached.
     */
    int count=0;

    public Ads(Context context, ArrayList<String> imagegallary,ArrayList<String> name,ArrayList<String> link,boolean status) {
        this.context = context;
        this.imagegallary=imagegallary;
        this.link=link;
        this.name=name;
        setHasStableIds(true);
    }

    @Override
    public FinalVideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.skip_appdata_list_row, parent, false);
        return new FinalVideoHolder(view);
    }

    @Override
    public void onBindViewHolder(final FinalVideoHolder holder, int position) {
        // The list repeats, so map the position back into the data range
        if (position / imagegallary.size() >= 1) {
            // Same as position % imagegallary.size(): with 4 images, position 9 gives 9/4 = 2 and
            // 9 - 4*2 = 1. Positions below the size skip the subtraction. The folded index is also
            // used for name and link, so those lists need at least as many entries as
            // imagegallary.
            position= position -( imagegallary.size()*(position / imagegallary.size()));
        }

        // Copied to a final local because position is reassigned above, and the anonymous
        // listeners can only capture a final value.
        final int finalI = position;
        holder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.get(finalI))));
            }
        });


        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(link.get(finalI))));
            }
        });


        holder.name.setText(name.get(position));
        // Glide loads the URL asynchronously into the icon, so the image can appear after the row
        // is already on screen.
        Glide.with(context).load(imagegallary.get(position)).into(holder.imgIcon);
        // The blink animation is loaded and restarted on every bind.
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.blink);
        holder.textView.startAnimation(anim);

        // Cycle through six card colours across bound rows
        if (count==0){
            holder.card.setCardBackgroundColor(Color.parseColor("#E91E63"));
            holder.ratingBar.setRating(Float.parseFloat("4.5"));
            holder.ratingBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#E91E63")));
            count = count+1;
        }else if (count==1){
            holder.card.setCardBackgroundColor(Color.parseColor("#25ca2d"));
            holder.ratingBar.setRating(Float.parseFloat("4"));
            holder.ratingBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#25ca2d")));
            count = count+1;
        }else if (count==2){
            holder.card.setCardBackgroundColor(Color.parseColor("#00B8D4"));
            holder.ratingBar.setRating(Float.parseFloat("4.5"));
            holder.ratingBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#00B8D4")));
            count = count+1;
        }else if (count==3){
            holder.card.setCardBackgroundColor(Color.parseColor("#560A86"));
            holder.ratingBar.setRating(Float.parseFloat("4"));
            holder.ratingBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#560A86")));
            count = count+1;
        }else if (count==4){
            holder.card.setCardBackgroundColor(Color.parseColor("#FE53BB"));
            holder.ratingBar.setRating(Float.parseFloat("4.5"));
            holder.ratingBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#FE53BB")));
            count = count+1;
        }else if (count==5){
            holder.card.setCardBackgroundColor(Color.parseColor("#FF6600"));
            holder.ratingBar.setRating(Float.parseFloat("4"));
            holder.ratingBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#FF6600")));
            count = 0;
        }

    }




    @Override
    public int getItemCount() {
        // Five passes over the image list. An empty list gives 0 items, so onBindViewHolder is
        // never called and never divides by a size of zero.
        return imagegallary.size()*5;
    }
    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every position its own view type. RecyclerView only reuses
        // a holder for the same type, so each new position inflates a fresh row through
        // onCreateViewHolder.
        return position;
    }

    public class FinalVideoHolder extends RecyclerView.ViewHolder {
        public ImageView imgIcon;
        public TextView name;
        public TextView textView;
        private LinearLayout row;
        public RatingBar ratingBar;
        CardView card;
        public FinalVideoHolder(View itemView) {

            super(itemView);
            this.name = itemView.findViewById(R.id.name);
            this.imgIcon = itemView.findViewById(R.id.imgIcon);
            this.textView = itemView.findViewById(R.id.Install);
            ratingBar=itemView.findViewById(R.id.rating);
            // setSelected(true) is the state a marquee TextView needs before its text will scroll.
            name.setSelected(true);
            this.card=itemView.findViewById(R.id.back);
            this.row = itemView.findViewById(R.id.onclick);
        }
    }
}

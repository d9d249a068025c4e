/*
 * Builds the single screen from resource arrays. One set of image, name and link lists feeds both
 * the looping banner pager and the app list. Game drawables and game names feed the looping games
 * pager.
 */
package com.talbeno.freeguideforsonylivsabtv;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talbeno.freeguideforsonylivsabtv.Applist.Ads;
import com.talbeno.freeguideforsonylivsabtv.Applist.DemoInfiniteAdapter;
import com.talbeno.freeguideforsonylivsabtv.Applist.GamesInfiniteAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The one screen: the banner pager and the games pager, both looping, above the app list.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The same three list objects are handed to the banner here and to the app list below, so
        // both views read the same data.
        ArrayList<String> imagegallary = strings(R.array.app_images);
        ArrayList<String> name = strings(R.array.app_names);
        ArrayList<String> link = strings(R.array.app_links);
        ViewPager banner = findViewById(R.id.banner);
        banner.setAdapter(new DemoInfiniteAdapter(this, imagegallary, name, link, true));

        TypedArray images = getResources().obtainTypedArray(R.array.game_images);
        ArrayList<Drawable> games = new ArrayList<>();
        // The drawables are loaded into a list while the TypedArray is still open. recycle() must
        // come after the last getDrawable call.
        for (int i = 0; i < images.length(); i++) {
            games.add(images.getDrawable(i));
        }
        images.recycle();
        ViewPager gamesPager = findViewById(R.id.games);
        gamesPager.setAdapter(new GamesInfiniteAdapter(this, games, strings(R.array.game_names), true));

        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new Ads(this, imagegallary, name, link, true));
    }

    /**
     * Arrays.asList gives a fixed-size view of the array, so its contents are copied into a new
     * ArrayList that the adapters can hold.
     */
    private ArrayList<String> strings(int id) {
        return new ArrayList<>(Arrays.asList(getResources().getStringArray(id)));
    }
}

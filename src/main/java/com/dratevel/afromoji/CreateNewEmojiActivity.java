/*
 * Screen where the user composes an emoji by stacking part images as stickers. A horizontal menu
 * shows the five category icons; picking one swaps the horizontal sub-list to that category's ids,
 * and tapping a sub-list cell adds that drawable as a movable sticker on the StickerView. Done
 * saves the sticker canvas to a new file. If the interstitial has loaded, it is shown and its
 * close callback opens DisplayEmojiActivity with the file; otherwise that screen opens directly.
 * subList must always be the list the adapter shows, because tap positions index into it.
 */
package com.dratevel.afromoji;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.darwindeveloper.horizontalscrollmenulibrary.custom_views.HorizontalScrollMenuView;
import com.darwindeveloper.horizontalscrollmenulibrary.extras.MenuItem;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class CreateNewEmojiActivity extends AppCompatActivity {

    StickerView sticker_view;
    RecyclerView sub_cat_list;
    SubCategoryAdapter subCategoryAdapter;
    /**
     * The list behind the current adapter; setData keeps the two in step so that a tap position
     * maps to the right drawable.
     */
    ArrayList<Integer> subList;
    ArrayList<Integer> categoryList;
    TextView txtCreateNewEmoji, txtDone;
    HorizontalScrollMenuView cat_list;



    ArrayList<Integer> baseList;
    ArrayList<Integer> browList;
    ArrayList<Integer> eyeList;
    ArrayList<Integer> mouthList;
    ArrayList<Integer> wordList;


    private Toolbar toolbar;
    ImageView imgBack, imgSetting;


    /**
     * Set on each Done click and read later by onAdClosed, so the ad callback opens the file from
     * the most recent click.
     */
    File saved_file;
    InterstitialAd interstitialAd;
    AdView mAdView;
    AdRequest adRequest;
    AdManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_emoji);

        // Both ad loads come after setContentView, because the banner looks up its view by id.
        loadInterStitialAd();
        loadBannerAds();

        subList = new ArrayList<>();

        imgSetting = findViewById(R.id.imgSetting);
        imgBack = findViewById(R.id.imgBack);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CreateNewEmojiActivity.this.finish();
            }
        });

        imgSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(CreateNewEmojiActivity.this, SettingActivity.class));
            }
        });

        cat_list = findViewById(R.id.cat_list);
        sub_cat_list = findViewById(R.id.sub_cat_list);

        // use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        sub_cat_list.setLayoutManager(mLayoutManager);


        sticker_view = findViewById(R.id.sticker_view);
        txtDone = findViewById(R.id.txtDone);
        setUpStickerView();
        // A separate list with the same contents as baseList, so its positions match the initial
        // adapter built from baseList.
        subList = AppConstant.getBaseData();
        categoryList = AppConstant.getCategoryData();

        baseList = AppConstant.getBaseData();
        browList = AppConstant.getBrowData();
        eyeList = AppConstant.getEyeData();
        mouthList = AppConstant.getMouthData();
        wordList = AppConstant.getWordData();


        // Menu items get empty titles and show only the icon; item i maps to case i in
        // setSubCatData.
        for (int i = 0; i < categoryList.size(); i++) {
            cat_list.addItem("", categoryList.get(i));
        }

        cat_list.setItemSelected(0);
        cat_list.showItems();

        subCategoryAdapter = new SubCategoryAdapter(CreateNewEmojiActivity.this, baseList);
        sub_cat_list.setAdapter(subCategoryAdapter);

        cat_list.setOnHSMenuClickListener(new HorizontalScrollMenuView.OnHSMenuClickListener() {
            @Override
            public void onHSMClick(MenuItem menuItem, int position) {

                cat_list.setItemSelected(position);
                setSubCatData(position);
                // Logs the sticker count on each category switch; it does not affect behaviour.
                Log.d("==== count :- ", "" + sticker_view.getStickerCount());
            }
        });


        sub_cat_list.addOnItemTouchListener(new SubCategoryAdapter.RecyclerItemClickListener(CreateNewEmojiActivity.this, new SubCategoryAdapter.RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // position comes from the touched cell and indexes subList, which is the list the
                // adapter is showing.
                AddSymbolSticker(getResources().getDrawable(subList.get(position)));
            }
        }));

        txtDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A file is requested before checking for stickers, so each click asks FileUtil
                // for a new file even when nothing gets saved.
                saved_file = FileUtil.getNewFile(CreateNewEmojiActivity.this, getResources().getString(R.string.app_name));

                if (!sticker_view.isNoneSticker()) {

                    if (saved_file != null) {
                        sticker_view.save(saved_file);

                    }

                    // When the ad is ready, navigation is left to onAdClosed; otherwise the
                    // display screen opens now. On both paths a null file ends in the empty toast
                    // instead.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();

                    } else {
                        if (saved_file != null) {
                            Intent i = new Intent(CreateNewEmojiActivity.this, DisplayEmojiActivity.class);
                            i.putExtra("file", saved_file);
                            startActivity(i);
                            finish();
                        } else {
                            Toast.makeText(CreateNewEmojiActivity.this, getString(R.string.empty), Toast.LENGTH_SHORT).show();

                        }
                    }
                } else {
                    Toast.makeText(CreateNewEmojiActivity.this, getString(R.string.create_emoji_first), Toast.LENGTH_SHORT).show();
                }


            }
        });
    }


    /**
     * Scales a resource bitmap to exactly iconWidth by iconHeight, with a separate factor per
     * axis, so the aspect ratio is not kept. For example, a 200x100 image asked for at 50x50 gets
     * scaleWidth 0.25 and scaleHeight 0.5. The final true argument turns on filtering while
     * scaling.
     */
    public static Drawable resizeImage(Context ctx, int resId, int iconWidth, int iconHeight) {
        // load the origial Bitmap
        Bitmap BitmapOrg = BitmapFactory.decodeResource(ctx.getResources(),
                resId);

        int width = BitmapOrg.getWidth();
        int height = BitmapOrg.getHeight();

        // calculate the scale
        float scaleWidth = ((float) iconWidth) / width;
        float scaleHeight = ((float) iconHeight) / height;

        // create a matrix for the manipulation
        Matrix matrix = new Matrix();
        // resize the Bitmap
        matrix.postScale(scaleWidth, scaleHeight);

        // recreate the new Bitmap
        Bitmap resizedBitmap = Bitmap.createBitmap(BitmapOrg, 0, 0,
                width, height, matrix, true);

        // make a Drawable from Bitmap to allow to set the Bitmap
        // to the ImageView, ImageButton or what ever
        return new BitmapDrawable(resizedBitmap);
    }

    /**
     * Creates one interstitial per activity instance and starts loading it at once; Done shows it
     * only if isLoaded reports it ready.
     */
    private void loadInterStitialAd() {
        interstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        interstitialAd.setAdUnitId(AppConstant.admob_ad_id);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();


                // Closing the ad is where a loaded ad leads on to DisplayEmojiActivity, mirroring
                // the direct path in the Done handler; finish ends this screen, so Back from the
                // display screen does not return here.
                if (saved_file != null) {
                    Intent i = new Intent(CreateNewEmojiActivity.this, DisplayEmojiActivity.class);
                    i.putExtra("file", saved_file);
                    startActivity(i);
                    finish();
                } else {
                    Toast.makeText(CreateNewEmojiActivity.this, getString(R.string.empty), Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

        });
    }

    /**
     * Builds a new adapter for each switch instead of changing the old one, and points subList at
     * the same list object so that tap positions stay aligned.
     */
    public void setData(ArrayList<Integer> data) {

        subList = data;

        subCategoryAdapter = new SubCategoryAdapter(CreateNewEmojiActivity.this, data);
        sub_cat_list.setAdapter(subCategoryAdapter);
    }

    /**
     * Cases 0 to 4 follow the order of AppConstant.getCategoryData.
     */
    private void setSubCatData(int pos) {
        subList = new ArrayList<>();
        switch (pos) {
            case 0:

                setData(baseList);
                break;

            case 1:

                setData(browList);
                break;

            case 2:

                setData(eyeList);
                break;

            case 3:

                setData(mouthList);
                break;

            case 4:

                setData(wordList);
                break;
        }
    }

    /**
     * Gives every sticker three corner handles: delete at top left, scale at bottom right and
     * horizontal flip at top right.
     */
    private void setUpStickerView() {
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this,
                R.drawable.sticker_ic_close_white_18dp),
                BitmapStickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this,
                R.drawable.sticker_ic_scale_white_18dp),
                BitmapStickerIcon.RIGHT_BOTTOM);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this,
                R.drawable.sticker_ic_flip_white_18dp),
                BitmapStickerIcon.RIGHT_TOP);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        sticker_view.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
        sticker_view.setLocked(false);
        sticker_view.setConstrained(true);
    }


    /**
     * Each call adds a new sticker, so tapping the same cell twice stacks two copies.
     */
    private void AddSymbolSticker(Drawable drawable) {
        sticker_view.addSticker(new DrawableSticker(drawable));
    }

    /**
     * Runs after setContentView because adView must already be inflated; the banner loads once
     * here with a fresh request.
     */
    private void loadBannerAds() {
        mAdView = findViewById(R.id.adView);

        adRequest = new AdRequest.Builder().build();


        mAdView.loadAd(adRequest);

    }
}

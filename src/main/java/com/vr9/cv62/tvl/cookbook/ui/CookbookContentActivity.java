/*
 * Shows the detail page of the cookbook entry named by the "type" intent extra. initBaseView binds
 * the views and then calls init. init looks up two picture lists by that name, draws the first of
 * each from assets and gives the content image the stored width-to-length ratio. A scroll listener
 * clamps the scroll position to the gap between the title bar's bottom and the content image's
 * top. It passes that value to updateTitleAlpha, which fades the title bar and status strip in
 * while the title text darkens.
 */
package com.vr9.cv62.tvl.cookbook.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.cookbook.bean.DBHelp;
import com.vr9.cv62.tvl.cookbook.bean.PicBean;

import g.f.a.h_2;
import app.util.AppUtils;

import java.util.List;

public class CookbookContentActivity extends BFYBaseActivity {

    public ImageView backButton;

    public TextView tvType;

    public ImageView screenImage;

    public ImageView topImage;

    public ImageView contentImage;

    public ConstraintLayout contentLayout;

    public ConstraintLayout titleLayout;

    /**
     * Rows whose name equals the type extra; only the first row's path is read, for the header
     * image.
     */
    public List<PicBean> namedPics;

    /**
     * Rows whose name is the type extra followed by "1"; the first row supplies the content
     * picture and its ratio.
     */
    public List<PicBean> detailPics;

    public ScrollView scrollView;

    @Override
    public void onPrepareCreate() {
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_content_cookbook;
    }

    @Override
    public void initBaseView(Bundle saveInstanceState) {
        tvType = findViewById(R.id.tv_type);
        backButton = findViewById(R.id.iv_back);
        screenImage = findViewById(R.id.iv_screen);
        topImage = findViewById(R.id.iv_top);
        contentImage = findViewById(R.id.iv_content);
        contentLayout = findViewById(R.id.cl_content);
        titleLayout = findViewById(R.id.cl_title);
        scrollView = findViewById(R.id.sc_content);
        AppUtils.adjustHeightToBanner(this, screenImage);

        h_2.b(getWindow());
        // init runs only after every view field above is assigned, because it reads all of them.
        init();
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public final void init() {
        titleLayout.bringToFront();
        screenImage.bringToFront();
        tvType.setText(getIntent().getStringExtra("type"));
        // Both lookups must return at least one row, because get(0) below throws
        // IndexOutOfBoundsException on an empty list.
        namedPics = DBHelp.searchName(getIntent().getStringExtra("type"));
        detailPics = DBHelp.searchName(getIntent().getStringExtra("type") + "1");
        topImage.setImageBitmap(AppUtils.loadAssetBitmap(this, namedPics.get(0).getPath()));
        Bitmap bitmap = AppUtils.loadAssetBitmap(this, detailPics.get(0).getPath());
        int maxSize = AppUtils.getMaxTextureSize();
        // Example: a 1080x8192 picture with a limit of 4096 becomes 1080*4096/8192 = 540 wide and
        // 4096 tall, keeping its aspect; the width uses integer division.
        if (bitmap.getHeight() > maxSize) {
            bitmap = AppUtils.scaleBitmap(bitmap, bitmap.getWidth() * maxSize / bitmap.getHeight(), maxSize);
        }
        contentImage.setImageBitmap(bitmap);
        // The stored width and length form a ConstraintLayout ratio string such as "750:3000", so
        // the image view keeps the picture's proportions.
        String ratio = detailPics.get(0).getWid() + ":" + detailPics.get(0).getLen();
        ConstraintSet constraintSet = new ConstraintSet();
        // clone copies the layout's current constraints, so only the ratio changes when applyTo
        // writes them back.
        constraintSet.clone(contentLayout);
        constraintSet.setDimensionRatio(R.id.iv_content, ratio);
        constraintSet.applyTo(contentLayout);

        // View.setOnScrollChangeListener exists only from API 23, so on older devices the title
        // bar never fades.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {

                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    int offset = scrollY < 0 ? 0 : scrollY;
                    // Clamps to the fade distance. With a 600px gap, scrollY 900 gives 600 and
                    // scrollY -20 gives 0.
                    offset = scrollY >= contentImage.getTop() - titleLayout.getBottom() ? contentImage.getTop() - titleLayout.getBottom() : offset;
                    // Copied into a final local so the anonymous Runnable can capture it.
                    int finalOffset = offset;
                    // Scroll callbacks already arrive on the UI thread, where runOnUiThread runs
                    // the Runnable at once.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateTitleAlpha(finalOffset);
                        }
                    });
                }
            });
        }
    }

    /**
     * scrollFraction is the scroll fraction of the gap, from 0 to 1. The background alpha is
     * 255*scrollFraction and the title grey is 255*(1-scrollFraction). With a 600px gap and
     * scrollY 300, both are 127. If the gap is zero the ratios are NaN and the int casts give 0.
     */
    public void updateTitleAlpha(int scrollY) {
        Log.e("sdaasa", "weizhi" + titleLayout.getBottom());
        float scrollFraction = ((float) scrollY) / (contentImage.getTop() - titleLayout.getBottom());
        float backgroundAlpha = (255 * scrollFraction);
        float remainingFraction = ((float) (contentImage.getTop() - titleLayout.getBottom() - scrollY)) / (contentImage.getTop() - titleLayout.getBottom());
        int titleGrey = (int) (remainingFraction * 255);
        Log.e("cfj", "bili=" + titleGrey);
        // Example: with a 600px gap the icon turns black once the offset passes 480, that is, from
        // 481px.
        if (scrollFraction > 0.8) {
            //title区域不透明，返回图标为黑色
            backButton.setImageResource(R.mipmap.icon_back_black);
        } else {
            //title区域透明，返回图标为白色
            backButton.setImageResource(R.mipmap.ic_back_white);
        }
        // The title bar and the status strip use the same alpha, so they fade as one band.
        titleLayout.setBackgroundColor(Color.argb((int) backgroundAlpha, 255, 255, 255));
        screenImage.setBackgroundColor(Color.argb((int) backgroundAlpha, 255, 255, 255));
        tvType.setTextColor(Color.argb(255, titleGrey, titleGrey, titleGrey));
    }

    @Override
    public void initAnylayerShow() {

    }
}

/*
 * Runs a three-page intro from a fixed list. currentPage indexes pages, and showCurrentPage draws
 * that page and decides which buttons are visible. onCreate builds the list, attaches listener
 * objects to Next, Skip, Log in and Sign up, and draws page 0.
 */
package com.ralneza.honesthour.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.models.WelcomeItemVO;

import java.util.Arrays;
import java.util.List;

import app.listeners.ClickRouter;
import app.ui.BaseLoadingActivity;
import app.ui.NavigationClickListener;
import app.ui.WelcomeClickListener;

/** The welcome pages: Next shows the next page; the last page offers log in and sign up. */
public final class WelcomeActivity extends BaseLoadingActivity {
    /**
     * Starts at 0. showCurrentPage reads it, so it must stay from 0 to pages.size() - 1, which is
     * 0 to 2.
     */
    public int currentPage;
    private List<WelcomeItemVO> pages;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_welcome);
        // Arrays.asList gives a fixed-size list, and the three pages are built with their strings
        // resolved on each onCreate.
        pages = Arrays.asList(
                new WelcomeItemVO(1, R.drawable.bg_welcome_1, getString(R.string.lbl_welcome_title_1), getString(R.string.lbl_welcome_desc_1), true),
                new WelcomeItemVO(2, R.drawable.bg_welcome_2, getString(R.string.lbl_welcome_title_2), getString(R.string.lbl_welcome_desc_2), false),
                new WelcomeItemVO(3, R.drawable.bg_welcome_3, getString(R.string.lbl_welcome_title_3), getString(R.string.lbl_welcome_desc_3), false));
        findViewById(R.id.btn_next).setOnClickListener(new WelcomeClickListener(this, 0));
        findViewById(R.id.tv_skip).setOnClickListener(new WelcomeClickListener(this, 1));
        findViewById(R.id.btn_login).setOnClickListener(new ClickRouter(16, this));
        findViewById(R.id.btn_sign_up).setOnClickListener(new NavigationClickListener(12, this));
        // Drawing page 0 here also sets the starting button visibility.
        showCurrentPage();
    }

    public final void showCurrentPage() {
        WelcomeItemVO page = pages.get(currentPage);
        ((ImageView) findViewById(R.id.iv_welcome)).setImageResource(page.getImage());
        ((TextView) findViewById(R.id.tv_title)).setText(page.getTitle());
        ((TextView) findViewById(R.id.tv_desc)).setText(page.getDesc());
        // With three pages, only index 2 is last. For currentPage 1, last is false, so Next and
        // Skip stay visible and Log in and Sign up stay hidden.
        boolean last = currentPage == pages.size() - 1;
        findViewById(R.id.btn_next).setVisibility(last ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_skip).setVisibility(last ? View.GONE : View.VISIBLE);
        findViewById(R.id.btn_login).setVisibility(last ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_sign_up).setVisibility(last ? View.VISIBLE : View.GONE);
    }
}

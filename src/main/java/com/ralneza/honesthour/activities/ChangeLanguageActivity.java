/*
 * Shows English and Myanmar rows in a RecyclerView and lets a tap change the active language. A
 * tap writes the row's code straight into ApiClient.currentLanguage and redraws the list; the save
 * button's listener handles the rest.
 */
package com.ralneza.honesthour.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.models.LanguageVO;

import java.util.Arrays;

import api.ApiClient;
import app.adapters.LanguageAdapter;
import app.clicks.ViewActionListener;
import app.listeners.LanguageListener;
import app.ui.BaseLoadingActivity;
import app.ui.NavigationClickListener;

/**
 * Lists the two languages with the current one checked; a tap picks one, save applies it and
 * restarts the app (ViewActionListener 3).
 */
public final class ChangeLanguageActivity extends BaseLoadingActivity implements LanguageListener {
    public LanguageAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_language);
        adapter = new LanguageAdapter(this);
        ((RecyclerView) findViewById(R.id.rv_language)).setAdapter(adapter);
        // Both rows are built with the last flag false; "en" and "my" are the codes a tap copies
        // into ApiClient.currentLanguage.
        adapter.setItems(Arrays.asList(
                new LanguageVO(1, R.drawable.ic_flag_english, getString(R.string.lbl_english), "en", false),
                new LanguageVO(2, R.drawable.ic_flag_myanmar, getString(R.string.lbl_myanmar), "my", false)));
        findViewById(R.id.ivBack).setOnClickListener(new NavigationClickListener(1, this));
        findViewById(R.id.btn_save).setOnClickListener(new ViewActionListener(3, this));
    }

    @Override
    public final void onLanguageClick(LanguageVO languageVO) {
        // The change applies to the whole process at once, before save is pressed, and nothing
        // here writes it to preferences; notifyDataSetChanged rebinds every row, not just the
        // tapped one.
        ApiClient.currentLanguage = languageVO.getLanguage();
        adapter.notifyDataSetChanged();
    }
}

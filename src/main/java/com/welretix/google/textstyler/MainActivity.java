/*
 * Main screen: typed text goes to the options adapter, which renders it in every style as a list.
 * Taps and long presses on the list come back through the listener callbacks to view, copy or
 * share a styled string. A banner is shown only after it loads, and an interstitial loaded at
 * start is shown after a copy if it is ready. An edit dialog writes its text back into the input,
 * which refreshes the list again.
 */
package com.welretix.google.textstyler;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.welretix.google.textstyler.Listener.RVAdapterInteractionListener;
import com.welretix.google.textstyler.Widget.Alert.DetailsAlert;
import com.welretix.google.textstyler.Widget.CustomToast;

public class MainActivity extends AppCompatActivity implements RVAdapterInteractionListener {


    /**
     * Source text for the list; its emptiness decides whether item actions run, since an empty
     * field means the list shows only the sample text.
     */
    private EditText inputET;
    private RecyclerView optionsRV;
    private OptionsRVAdapter adapter;
    /**
     * Created in initAds; copy dereferences it, so initAds must have run before any long press can
     * reach copy.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        initViews();
        initAds();
    }

    private void initAds() {
        final RelativeLayout adViewLayout =findViewById(R.id.adView);
        ADConfig config = ADConfig.getInstance();
        MobileAds.initialize(this, config.getAdmobAppId());
        AdView adView = new AdView(this);
        adView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(config.getAdmobAdUnitId());
        adViewLayout.addView(adView);
        // The container stays hidden until onAdLoaded reveals it, so no empty gap shows if the
        // banner never loads.
        adViewLayout.setVisibility(View.GONE);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adViewLayout.setVisibility(View.VISIBLE);
            }
        });
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(config.getAdmobInterstitialId());
        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    private void initViews() {
        TextView titleTV = findViewById(R.id.titleTV);
        TextView title2TV = findViewById(R.id.title2TV);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "PromptBold.ttf");
        titleTV.setTypeface(typeface);
        typeface = Typeface.createFromAsset(getAssets(), "PromptLight.ttf");
        title2TV.setTypeface(typeface);

        inputET = findViewById(R.id.inputET);
        optionsRV = findViewById(R.id.optionsRV);
        optionsRV.setLayoutManager(new LinearLayoutManager(this));
        // setListener returns the adapter itself, which allows the chained call; the adapter
        // already holds the "Magic Text" sample rows from its constructor.
        adapter = new OptionsRVAdapter(MainActivity.this).setListener(MainActivity.this);
        optionsRV.setAdapter(adapter);
        inputET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit regenerates all styled rows; an empty field falls back to the same
                // sample text the adapter started with.
                String text = inputET.getText().toString();
                if (text.length()>0) {
                    adapter.addString(text);
                } else {
                    adapter.addString("Magic Text");
                }
            }
        });
        // Uses the font loaded by Application.onCreate, which has already run by the time an
        // activity is created.
        inputET.setTypeface(Application.fontRegular);

    }

    @Override
    public void onClickItemViewDetails(String string) {

        // Ignored while the field is empty, because the list then shows the sample text rather
        // than the user's text.
        if (inputET.getText().toString().length() == 0)
            return;

        DetailsAlert.getInstance(this).setListener(this).setMessage(string);
    }

    @Override
    public void onLongClickItem(String message) {
        if (inputET.getText().toString().length() == 0)
            return;

        copy(message);
        CustomToast.getInstance(this).create("Text Copied to clipboard");
    }

    @Override
    public void onClickShare(String string) {
        if (inputET.getText().toString().length() == 0)
            return;

        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT,string);
        // Wrapping the intent in a chooser lets the user pick, each time, any app that accepts
        // plain text.
        startActivity(Intent.createChooser(shareIntent, "Share Using"));
    }

    @Override
    public void onClickShareToWhatsApp(String string) {
        Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);
        whatsappIntent.setType("text/plain");
        // Restricting the intent to one package makes startActivity throw
        // ActivityNotFoundException when that app is missing, and the catch turns this into a
        // toast.
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, string);
        try {
            startActivity(whatsappIntent);
        } catch (ActivityNotFoundException ex) {
            CustomToast.getInstance(this).create("WhatsApp have not been installed.");
        }
    }

    public void copy(String string){
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", string);
        clipboard.setPrimaryClip(clip);
        // Check if ad is loaded
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    public void onClickEdit(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated with a null parent, so the dialog supplies the layout params when it attaches
        // the view.
        View editView = LayoutInflater.from(this).inflate(R.layout.layout_view_edit, null);
        builder.setView(editView);
        final AlertDialog dialog = builder.show();
        final EditText editText = editView.findViewById(R.id.textEditET);
        Button okButton = editView.findViewById(R.id.okButton);
        editText.setTypeface(Application.fontRegular);
        okButton.setTypeface(Application.fontRegular);
        // Pre-fills the dialog with the current input, so the user edits the text rather than
        // retyping it.
        editText.setText(inputET.getText());
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writing back to inputET fires its TextWatcher, so the styled list refreshes.
                inputET.setText(editText.getText());
                dialog.dismiss();
            }
        });
        // Closing the dialog any other way, such as back or tapping outside, also keeps the edit;
        // after OK this runs too and sets the same text a second time.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                inputET.setText(editText.getText());
                dialogInterface.dismiss();
            }
        });
    }
}

/*
 * Runs a subscription purchase screen: it plays a looping background video, lets the user pick one
 * of three plans, and launches a Google Play Billing purchase for the chosen product. A buy tap
 * reads selectedIndex, picks that entry from products, validates it, fills a flow-parameter object
 * and hands it to billingClient. Purchases reported to the updated-listener, or found by the
 * subscription query in onResume, go through handlePurchase, which consumes them and on success
 * marks the user premium and restarts Logo_Maker_BaseActivity as a fresh task. billingClient and
 * premiumManager are created in onCreate, which must run before onResume and any click handler use
 * them.
 */
package com.dorratra.designer.creator.Logo_Activity;

import a.c.a.a.a_2;
import a.c.a.a.b_2;
import a.c.a.a.d0;
import a.c.a.a.e0;
import a.c.a.a.e_2;
import a.c.a.a.f_2;
import a.c.a.a.g0;
import a.c.a.a.h0;
import a.c.a.a.h_2;
import a.c.a.a.i_2;
import a.c.a.a.j_2;
import a.c.a.a.k_2;
import a.c.a.a.l_2;
import a.c.a.a.m_2;
import a.c.a.a.s;
import a.c.a.a.x;
import a.l.b.b.i.i.o4;
import a.l.b.b.i.i.u;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import c.y.t;

import com.android.billingclient.api.ProxyBillingActivity;
import com.dorratra.designer.creator.R;
import com.dorratra.designer.creator.billing.BillingStateListener;
import com.dorratra.designer.creator.premium.PremiumManager;
import com.dorratra.designer.creator.purchase.PurchaseObserver;
import com.dorratra.designer.creator.purchase.PurchasesCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

/**
 * Acts as the click listener for the cancel view and as the PurchasesCallback whose onPurchases
 * sets or clears the premium flag.
 */
public class Logo_PurcheshActivity extends AppCompatActivity implements View.OnClickListener, PurchasesCallback {


    /**
     * Index into products set by the three plan rows: 0 for the monthly row, 1 for six months, 2
     * for the year. It defaults to 1, the six-month plan, until a row is tapped.
     */
    public int selectedIndex= 1;

    /**
     * Assigned an f_2 instance at the end of onCreate; the buy handler and handlePurchase cast it
     * back to f_2 and read its fields directly, so it must stay an f_2.
     */
    public e_2 billingClient;


    /**
     * Overwritten on every buy tap with the entry at selectedIndex.
     */
    public m_2 selectedProduct;

    /**
     * Read only by position, so it must hold an entry at selectedIndex when buy is tapped, or get
     * throws IndexOutOfBoundsException.
     */
    public List<m_2> products = new ArrayList<>();
    public PremiumManager premiumManager;


    public View yearSelected, sixMonthSelected, monthSelected;
    public TextView text1, text2, text3, text4, text5, text6;
    public LinearLayout monthlyLayout, sixMonthLayout, yearLayout;
    public Button buyButton;
    public TextView monthText, sixMonthText, yearText;
    public TextView discount1mText, discount6mText, discount12mText;

    public String videoName="untitled";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before setContentView so the layout is inflated into a window that
        // already has no status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_logo_purchesh);

        premiumManager = new PremiumManager(Logo_PurcheshActivity.this);
        // The observer is given this activity twice, once as context and once as the
        // PurchasesCallback; no reference to it is kept here.
        new PurchaseObserver(this, Logo_PurcheshActivity.this);

        VideoView videoView = findViewById(R.id.player_view);
        videoView.setVisibility(View.VISIBLE);
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + videoName);

        // Passing null removes any playback controls, so the video acts only as a background.
        videoView.setMediaController(null);
        videoView.setVideoURI(uri);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Playback starts only once the player is prepared; any exception from starting is
                // printed and swallowed, so a broken video never stops the screen from opening.
                try {
                    videoView.requestFocus();
                    videoView.start();
                }catch (Exception ex){
                    System.out.printf("Error playing video %s\n",ex);
                }
            }
        });

        // Loop the background video
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.start();


            }
        });

        findViewById(R.id.actionCancel).setOnClickListener(this);


        monthText = findViewById(R.id.txt_month);
        sixMonthText = findViewById(R.id.txt_6month);
        yearText = findViewById(R.id.txt_year);

        monthText.setSelected(true);
        sixMonthText.setSelected(true);
        yearText.setSelected(true);

        text1 = findViewById(R.id.txt_1);
        text2 = findViewById(R.id.txt_2);
        text3 = findViewById(R.id.txt_3);


        text1.setSelected(true);
        text2.setSelected(true);
        text3.setSelected(true);


        discount1mText = findViewById(R.id.discount_1m);
        discount6mText = findViewById(R.id.discount_6m);
        discount12mText= findViewById(R.id.discount_12m);

        text4 = findViewById(R.id.txt_4);
        text5 = findViewById(R.id.txt_5);
        text6 = findViewById(R.id.txt_6);

        monthSelected = findViewById(R.id.month_selected);
        sixMonthSelected = findViewById(R.id.sixmonth_select);
        yearSelected = findViewById(R.id.year_selected);

        monthlyLayout = findViewById(R.id.linear_monthly);
        sixMonthLayout = findViewById(R.id.linear_6month);
        yearLayout = findViewById(R.id.linear_year);

        // The buy handler validates the selected product, builds the flow parameters, then runs
        // the launch steps inside the labelled block below.
        buyButton = findViewById(R.id.txt_buy);
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logo_PurcheshActivity activity = Logo_PurcheshActivity.this;
                int index = activity.selectedIndex;
                // Stores the chosen entry in selectedProduct as well as using it locally.
                m_2 product = activity.selectedProduct = activity.products.get(index);

                // Validate the chosen SKU and build the billing flow parameters
                ArrayList<m_2> skus = new ArrayList<>();
                skus.add(product);
                // skus always holds exactly one entry here, so hasSkus is true and the size > 1
                // checks below are skipped for a normal tap.
                boolean hasSkus = !skus.isEmpty();
                if (!hasSkus) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                if (!hasSkus) {
                    throw null;
                }
                // A null entry at selectedIndex in products is rejected here with an
                // IllegalArgumentException.
                if (skus.contains(null)) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
                if (skus.size() > 1) {
                    m_2 firstSku = skus.get(0);
                    String firstType = firstSku.e();
                    int typeCount = skus.size();
                    for (int i = 0; i < typeCount; i++) {
                        m_2 otherSku = skus.get(i);
                        // Items whose e() is "play_pass_subs" are exempt from the same-type and
                        // same-package rules; every other pair must match.
                        if (!firstType.equals("play_pass_subs") && !otherSku.e().equals("play_pass_subs") && !firstType.equals(otherSku.e())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                    String firstPackage = firstSku.f();
                    int packageCount = skus.size();
                    for (int i = 0; i < packageCount; i++) {
                        m_2 otherSku = skus.get(i);
                        if (!firstType.equals("play_pass_subs") && !otherSku.e().equals("play_pass_subs") && !firstPackage.equals(otherSku.f())) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }
                h_2 flowParams = new h_2();
                // a becomes true when the first item's f() is non-empty; this flag later counts as
                // an extra parameter and needs client.l.
                flowParams.a = hasSkus && !skus.get(0).f().isEmpty();
                flowParams.b = null;
                flowParams.c = null;
                // Both inputs are null, so both flags are false and the mutual-exclusion check
                // never throws here.
                boolean hasOldSku = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                if (hasOldSku && hasExternalTransactionId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                // Update parameters are left empty: null token and external id, both modes 0, so
                // no prorationMode or old-purchase keys are added later.
                h_2.b_2 updateParams = new h_2.b_2();
                updateParams.a = null;
                updateParams.c = 0;
                updateParams.d = 0;
                updateParams.b = null;
                flowParams.d = updateParams;
                flowParams.f = new ArrayList<>(skus);
                flowParams.g = false;
                flowParams.e = o4.l();

                // Launch the billing flow
                f_2 client = (f_2) activity.billingClient;
                i_2 failure;
                // Each failure check sets failure and breaks out, so all of them meet at the
                // single client.e(failure) call after the block. The success path and the non-zero
                // response path return directly, which keeps client.e from being called twice.
                launch:
                {
                    // A false c() ends the launch at once with s.l, before any item is inspected.
                    if (!client.c()) {
                        client.f.a(t.Y0(2, 2, s.l));
                        failure = s.l;
                        break launch;
                    }
                    ArrayList<m_2> skuList = new ArrayList<>();
                    skuList.addAll(flowParams.f);
                    o4 productParamsList = flowParams.e;
                    Iterator skuIterator = skuList.iterator();
                    // Only the first item and the first product-parameter entry are taken; a
                    // missing first item ends in throw null, which raises NullPointerException.
                    m_2 firstSku = (m_2) (skuIterator.hasNext() ? skuIterator.next() : null);
                    Iterator productParamsIterator = productParamsList.iterator();
                    h_2.a_2 firstProductParams = (h_2.a_2) (productParamsIterator.hasNext() ? productParamsIterator.next() : null);
                    if (firstSku == null) {
                        if (firstProductParams != null) {
                            throw null;
                        }
                        throw null;
                    }
                    String sku = firstSku.d();
                    String skuType = firstSku.e();
                    // An item whose e() is "subs" needs client.i to be true; otherwise the launch
                    // ends with s.n.
                    if (skuType.equals("subs") && !client.i) {
                        u.g("BillingClient", "Current client doesn't support subscriptions.");
                        client.f.a(t.Y0(9, 2, s.n));
                        failure = s.n;
                        break launch;
                    }
                    // Example: with an item whose f() is non-empty, flowParams.a is true, so
                    // hasExtraParams is true and client.l must also be true. Otherwise the launch
                    // fails with s.h even though every other field is empty.
                    boolean hasExtraParams = flowParams.b != null || flowParams.c != null || flowParams.d.b != null
                            || flowParams.d.c != 0 || flowParams.d.d != 0 || flowParams.a || flowParams.g;
                    if (hasExtraParams && !client.l) {
                        u.g("BillingClient", "Current client doesn't support extra params for buy intent.");
                        client.f.a(t.Y0(18, 2, s.h));
                        failure = s.h;
                        break launch;
                    }
                    // The remaining guards refuse several items without client.q and a non-empty
                    // parameter list without client.r.
                    if (skuList.size() > 1 && !client.q) {
                        u.g("BillingClient", "Current client doesn't support multi-item purchases.");
                        client.f.a(t.Y0(19, 2, s.o));
                        failure = s.o;
                        break launch;
                    }
                    if (!productParamsList.isEmpty() && !client.r) {
                        u.g("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                        client.f.a(t.Y0(20, 2, s.q));
                        failure = s.q;
                        break launch;
                    }
                    Callable callable;
                    // With client.l, the request carries the full extras Bundle built below
                    // through g0; without it, h0 gets only the item id and type.
                    if (client.l) {
                        boolean pendingPurchasesEnabled = client.m;
                        boolean alternativeBillingEnabled = client.t_2;
                        String libraryVersion = client.b;
                        Bundle extras = new Bundle();
                        extras.putString("playBillingLibraryVersion", libraryVersion);
                        h_2.b_2 subscriptionUpdate = flowParams.d;
                        // d takes precedence over c for prorationMode, and neither is written when
                        // both are 0, as they are for this flow.
                        if (subscriptionUpdate.d != 0) {
                            extras.putInt("prorationMode", subscriptionUpdate.d);
                        } else if (subscriptionUpdate.c != 0) {
                            extras.putInt("prorationMode", subscriptionUpdate.c);
                        }
                        if (!TextUtils.isEmpty(flowParams.b)) {
                            extras.putString("accountId", flowParams.b);
                        }
                        if (!TextUtils.isEmpty(flowParams.c)) {
                            extras.putString("obfuscatedProfileId", flowParams.c);
                        }
                        if (flowParams.g) {
                            extras.putBoolean("isOfferPersonalizedByDeveloper", true);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extras.putStringArrayList("skusToReplace",
                                    new ArrayList<>(Arrays.asList(new String[]{null})));
                        }
                        if (!TextUtils.isEmpty(flowParams.d.a)) {
                            extras.putString("oldSkuPurchaseToken", flowParams.d.a);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extras.putString("oldSkuPurchaseId", null);
                        }
                        if (!TextUtils.isEmpty(flowParams.d.b)) {
                            extras.putString("originalExternalTransactionId", flowParams.d.b);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extras.putString("paymentsPurchaseParams", null);
                        }
                        if (pendingPurchasesEnabled) {
                            extras.putBoolean("enablePendingPurchases", true);
                        }
                        if (alternativeBillingEnabled) {
                            extras.putBoolean("enableAlternativeBilling", true);
                        }
                        boolean hasSkuPackageName = true;
                        // skuList holds the tapped item, so this branch runs rather than the
                        // product-parameter branch.
                        if (!skuList.isEmpty()) {
                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                            ArrayList<String> offerIdTokens = new ArrayList<>();
                            ArrayList<String> offerIds = new ArrayList<>();
                            ArrayList<Integer> offerTypes = new ArrayList<>();
                            ArrayList<String> serializedDocids = new ArrayList<>();
                            boolean hasOfferIdToken = false;
                            boolean hasOfferId = false;
                            boolean hasOfferType = false;
                            boolean hasSerializedDocid = false;
                            for (m_2 skuDetails : skuList) {
                                // Each item's JSON b is read into lists kept in the same order as
                                // skuList. Offer token falls back from "offerIdToken" to
                                // "offer_id_token". The has* flags make each list get sent only if
                                // at least one entry is non-empty or non-zero.
                                if (!skuDetails.b.optString("skuDetailsToken").isEmpty()) {
                                    skuDetailsTokens.add(skuDetails.b.optString("skuDetailsToken"));
                                }
                                String offerIdToken = skuDetails.b.optString("offerIdToken");
                                if (offerIdToken.isEmpty()) {
                                    offerIdToken = skuDetails.b.optString("offer_id_token");
                                }
                                String offerId = skuDetails.b.optString("offer_id");
                                int offerType = skuDetails.b.optInt("offer_type");
                                String serializedDocid = skuDetails.b.optString("serializedDocid");
                                offerIdTokens.add(offerIdToken);
                                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                offerIds.add(offerId);
                                hasOfferId |= !TextUtils.isEmpty(offerId);
                                offerTypes.add(Integer.valueOf(offerType));
                                hasOfferType |= offerType != 0;
                                hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                                serializedDocids.add(serializedDocid);
                            }
                            if (!skuDetailsTokens.isEmpty()) {
                                extras.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                            }
                            if (hasOfferIdToken) {
                                extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                            }
                            if (hasOfferId) {
                                extras.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                            }
                            if (hasOfferType) {
                                extras.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                            }
                            if (hasSerializedDocid) {
                                extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                            }
                            // The first item travels separately as sku, so only items from index 1
                            // on go into additionalSkus and additionalSkuTypes.
                            if (skuList.size() > 1) {
                                ArrayList<String> additionalSkus = new ArrayList<>(skuList.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuList.size() - 1);
                                for (int i = 1; i < skuList.size(); i++) {
                                    additionalSkus.add(skuList.get(i).d());
                                    additionalSkuTypes.add(skuList.get(i).e());
                                }
                                extras.putStringArrayList("additionalSkus", additionalSkus);
                                extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            }
                        } else {
                            ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                            ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                            ArrayList<String> offerIdTokens = new ArrayList<>();
                            ArrayList<String> serializedDocids = new ArrayList<>();
                            if (productParamsList.size() > 0) {
                                if ((h_2.a_2) productParamsList.get(0) != null) {
                                    throw null;
                                }
                                throw null;
                            }
                            extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                            if (!skuDetailsTokens.isEmpty()) {
                                extras.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                            }
                            if (!serializedDocids.isEmpty()) {
                                extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                            }
                            if (!additionalSkus.isEmpty()) {
                                extras.putStringArrayList("additionalSkus", additionalSkus);
                                extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            }
                        }
                        // Sending offer tokens needs client.o; without it the launch ends with
                        // s.p.
                        if (extras.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.o) {
                            client.f.a(t.Y0(21, 2, s.p));
                            failure = s.p;
                            break launch;
                        }
                        // A non-empty f() is sent as skuPackageName; an empty one clears
                        // hasSkuPackageName, which changes the apiVersion chosen below.
                        if (!TextUtils.isEmpty(firstSku.f())) {
                            extras.putString("skuPackageName", firstSku.f());
                        } else {
                            if (firstProductParams != null) {
                                throw null;
                            }
                            hasSkuPackageName = false;
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extras.putString("accountName", null);
                        }
                        // A PROXY_PACKAGE extra on the intent that started this activity is
                        // forwarded with its installed versionName, or "package not found" when
                        // the package manager cannot resolve it.
                        Intent activityIntent = activity.getIntent();
                        if (activityIntent == null) {
                            u.g("BillingClient", "Activity's intent is null.");
                        } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                            String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                            extras.putString("proxyPackage", proxyPackage);
                            try {
                                extras.putString("proxyPackageVersion",
                                        client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                            } catch (PackageManager.NameNotFoundException ex) {
                                extras.putString("proxyPackageVersion", "package not found");
                            }
                        }
                        // Example: client.r true with a non-empty parameter list gives 17.
                        // Otherwise client.p with a package name gives 15, else client.m gives 9,
                        // and with none of these the value is 6.
                        int apiVersion = client.r && !productParamsList.isEmpty() ? 17 : client.p && hasSkuPackageName ? 15 : client.m ? 9 : 6;
                        callable = new g0(client, apiVersion, sku, skuType, flowParams, extras);
                    } else {
                        callable = new h0(client, sku, skuType);
                    }
                    // The request runs through h with a 5000 ms limit, and get waits the same 5000
                    // ms for its Bundle.
                    Future future = client.h(callable, 5000L, null, client.c_4);
                    try {
                        Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                        int responseCode = u.b(response, "BillingClient");
                        String debugMessage = u.d(response, "BillingClient");
                        // A non-zero code from u.b is wrapped with the u.d message in a new i_2
                        // and passed to client.e. The method then returns without reaching the
                        // labelled-block exit.
                        if (responseCode != 0) {
                            u.g("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                            i_2 billingResult = new i_2();
                            billingResult.a_5 = responseCode;
                            billingResult.b = debugMessage;
                            client.f.a(t.Y0(3, 2, billingResult));
                            client.e(billingResult);
                            return;
                        }
                        // On code 0 the PendingIntent from the response is handed to
                        // ProxyBillingActivity, which is started from this activity.
                        Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                        buyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                        activity.startActivity(buyIntent);
                    } catch (TimeoutException | CancellationException ex) {
                        u.h("BillingClient", "Time out while launching billing flow. Try to reconnect", ex);
                        client.f.a(t.Y0(4, 2, s.m));
                        failure = s.m;
                        break launch;
                    } catch (Exception ex) {
                        u.h("BillingClient", "Exception while launching billing flow. Try to reconnect", ex);
                        client.f.a(t.Y0(5, 2, s.l));
                        failure = s.l;
                        break launch;
                    }
                    return;
                }
                // Reached only by a break, so failure is always assigned here.
                client.e(failure);
            }
        });



        // Each plan row shows only its own selection indicator and sets selectedIndex to its row's
        // position; nothing else changes until buy is tapped.
        monthlyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                monthSelected.setVisibility(View.VISIBLE);
                sixMonthSelected.setVisibility(View.GONE);
                yearSelected.setVisibility(View.GONE);

                selectedIndex= 0;

            }
        });

        sixMonthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                monthSelected.setVisibility(View.GONE);
                sixMonthSelected.setVisibility(View.VISIBLE);
                yearSelected.setVisibility(View.GONE);

                selectedIndex = 1;

            }
        });

        yearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                monthSelected.setVisibility(View.GONE);
                sixMonthSelected.setVisibility(View.GONE);
                yearSelected.setVisibility(View.VISIBLE);

                selectedIndex=2;
            }


        });



        // Purchases are processed only when the result code a_5 is 0 and the list is non-null, and
        // only those whose a() returns 1 are passed to handlePurchase.
        x billingConfig = new x();
        l_2 purchasesUpdatedListener = new l_2() {
            @Override
            public void a(i_2 billingResult, List<j_2> purchases) {
                if (billingResult.a_5 == 0
                        && purchases != null) {
                    for (j_2 purchase : purchases) {
                        if (purchase.a() == 1) {
                            handlePurchase(purchase);
                        }
                    }
                }
            }
        };
        // The client is built with this listener and then b is called with a BillingStateListener.
        // onResume, which always runs after onCreate, queries it next.
        billingClient = new f_2(billingConfig, this, purchasesUpdatedListener, null);
        billingClient.b(new BillingStateListener(this));


    }



/**
 * Consumes the purchase using its token and, when consumption reports code 0, shows a toast, sets
 * premium and restarts Logo_Maker_BaseActivity with CLEAR_TOP and CLEAR_TASK.
 */
public void handlePurchase(j_2 purchase) {
    JSONObject purchaseJson = purchase.c;
    // Reads the "token" key of the purchase JSON and falls back to "purchaseToken" when that key
    // is absent.
    String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
    if (purchaseToken == null) {
        throw new IllegalArgumentException("Purchase token must be set");
    }


    a_2 consumeParams = new a_2();
    consumeParams.a = purchaseToken;
    e_2 client = billingClient;

    // The listener acts only on a_5 == 0; any other result leaves the screen and the premium flag
    // unchanged.
    b_2 listener = new b_2() {
        public void a(i_2 billingResult) {
            if (billingResult.a_5 == 0) {

                Toast.makeText(Logo_PurcheshActivity.this, "You have Successfully Subscribed!", Toast.LENGTH_LONG).show();
                premiumManager.setPremium(true);
                Intent intent = new Intent(Logo_PurcheshActivity.this, Logo_Maker_BaseActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();

            }
        }
    };

    // Consume the purchase
    f_2 clientImpl = (f_2) client;
    i_2 result;
    // Checks run in order: c(), then a non-empty token, then client.m. The first one that fails
    // picks the result passed to the listener.
    if (!clientImpl.c()) {
        clientImpl.f.a(t.Y0(2, 3, s.l));
        result = s.l;
    } else if (TextUtils.isEmpty(consumeParams.a)) {
        u.g("BillingClient", "Please provide a valid purchase token.");
        clientImpl.f.a(t.Y0(26, 3, s.i));
        result = s.i;
    } else if (!clientImpl.m) {
        clientImpl.f.a(t.Y0(27, 3, s.b));
        result = s.b;
    } else {
        // A non-null return from h means the work was scheduled with a 30000 ms limit, and d0 or
        // e0 report to the listener later, so this method returns. A null return falls through and
        // delivers the result of f() straight away.
        if (clientImpl.h(new d0(clientImpl, consumeParams, listener), 30000L, new e0(clientImpl, listener), clientImpl.d()) != null) {
            return;
        }
        result = clientImpl.f();
        clientImpl.f.a(t.Y0(25, 3, result));
    }
    // Every path that did not schedule work ends here, so the listener is called exactly once per
    // handlePurchase call.
    listener.a(result);
}

    @Override
    public void onBackPressed() {
        // When the "from" extra equals "splash", ignoring case, Logo_Maker_BaseActivity is started
        // as a fresh task; a missing extra is handled by the null check first.
        if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equalsIgnoreCase("splash")) {
            Log.e("Robin", "high");
            Intent intent = new Intent(Logo_PurcheshActivity.this, Logo_Maker_BaseActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        } else {
            Log.e("Robin", "low");

        }
            // finish runs on both branches, so back always closes this screen.
            finish();

    }

    @Override
    public void onClick(View view) {
        // Only actionCancel is handled, and it behaves like the back button.
        switch (view.getId()) {

            case R.id.actionCancel:
                onBackPressed();
                break;
            default:
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate. It queries "subs"
        // purchases and hands those with a() == 1 and c() false to handlePurchase.
        billingClient.a("subs", new k_2() {
            @Override
            public void a(i_2 billingResult, List<j_2> list) {
                if (billingResult.a_5 == 0) {
                    for (j_2 purchase : list) {
                        if (purchase.a() == 1 && !purchase.c()) {
                            handlePurchase(purchase);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onPurchases(List<j_2> purchases) {

        // The result of N decides the premium flag. true also restarts Logo_Maker_BaseActivity as
        // a fresh task and closes this screen, while false only clears the flag.
        if (a.l.b.b.f.q.j_2.N(purchases)) {

            premiumManager.setPremium(true);
            Intent intent = new Intent(Logo_PurcheshActivity.this, Logo_Maker_BaseActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();


        } else {
            // no valid subscriptions has been found
            premiumManager.setPremium(false);
        }
    }
}

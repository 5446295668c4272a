/*
 * Lists every Product stored locally through LitePal and opens ProductActivity to add a product or
 * edit a tapped one. onCreate binds the views, prepares the database and list layout, and asks the
 * server whether ads are on; each onResume posts code 0 so the list is read again. Network replies
 * and the reload all pass through one Handler, keyed by codes 0, 30 and 31.
 */
package com.renvifen.workdiary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.activity.adapter.CountProdAdapter;
import com.renvifen.workdiary.activity.advertising.CSJAdvHelper;
import com.renvifen.workdiary.activity.advertising.OnSuccessListener;
import com.renvifen.workdiary.activity.mine.BaseActivity;
import com.renvifen.workdiary.activity.mine.adapter.LayoutCallBack;
import com.renvifen.workdiary.http.HttpManager;
import com.renvifen.workdiary.http.bean.AdPayJavaBean;
import com.renvifen.workdiary.model.Product;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.tablemanager.Connector;

public class AllProductActivity extends BaseActivity {

    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.count_recycler)
    RecyclerView countRecycler;
    @BindView(R.id.add_product)
    AppCompatButton addProduct;

    private CountProdAdapter adapter;
    /**
     * Replaced on each reload; the row callback reads this field when tapped, so it indexes the
     * list the current adapter was built from.
     */
    private List<Product> productList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_product);
        ButterKnife.bind(this);
        initView();
        selectAd();
    }

    private void initView() {
        TvTitle.setText("计件产品");
        // Makes LitePal create or open the database before the handler's first query.
        Connector.getDatabase();
        countRecycler.setLayoutManager(new LinearLayoutManager(AllProductActivity.this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting instead of loading inline runs the query and adapter swap on the main thread's
        // queue, after onResume returns.
        mHandler.sendEmptyMessage(0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest intent delivered to this screen.
        setIntent(intent);
    }

    @OnClick({R.id.Back, R.id.add_product})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.add_product:
                Intent intent = new Intent(AllProductActivity.this, ProductActivity.class);
                // A new product is requested with pro_type 0 and no product fields, while a row
                // tap sends 1 plus that row's id, name and price.
                intent.putExtra("pro_type", 0);
                startActivity(intent);
                break;
        }
    }

    private boolean isShowAd = false;

    /**
     * Codes: 0 rebuilds the list from the database, 30 means the server turned ads on, 31 means it
     * did not or the request failed.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    productList.clear();
                    productList = LitePal.findAll(Product.class);
                    adapter = new CountProdAdapter(AllProductActivity.this, productList);
                    countRecycler.setAdapter(adapter);
                    // A new adapter is made on every reload rather than notifying the old one, so
                    // the click callback is attached again each time.
                    adapter.setClickBack(new LayoutCallBack() {
                        @Override
                        public void layoutBack(int itemCurrent) {
                            Intent intent = new Intent(AllProductActivity.this, ProductActivity.class);
                            intent.putExtra("pro_type", 1);
                            // itemCurrent indexes productList, so the adapter must report
                            // positions in the order of the list it received.
                            intent.putExtra("id", productList.get(itemCurrent).getId());
                            intent.putExtra("product_name", productList.get(itemCurrent).getName());
                            intent.putExtra("product_price", productList.get(itemCurrent).getPrice());
                            startActivity(intent);
                        }
                    });
                    break;
                case 30:
                    isShowAd = true;
                    // The ad loads only when the saved "vip" value is not "1"; its listener is
                    // empty, so success or failure leaves this screen unchanged.
                    if (!SharedPreferencesUtil.getString(AllProductActivity.this, "vip").equals("1")) {
                        CSJAdvHelper.loadCSJCPAdv(AllProductActivity.this, "YOUR_CSJ_AD_CODE_ID", 0, new OnSuccessListener() {
                            @Override
                            public void onFail(int type) {
                            }

                            @Override
                            public void onComplete(int type, int gold_preview, boolean isNormal) {
                            }
                        });
                    }
                    break;
                case 31:
                    isShowAd = false;
                    break;
            }
            return false;
        }
    });

    private void selectAd() {
        HttpManager.getInstance().httpSelectAdPay(this, new StringCallback() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.d("-SelectAdPay onErr", response.getException().toString());

                mHandler.sendEmptyMessage(31);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.d("-SelectAdPay onSu", response.body());

                AdPayJavaBean bean = new Gson().fromJson(response.body(), AdPayJavaBean.class);
                // Only an editiongg of exactly 1 turns ads on; a null bean or any other value
                // posts 31.
                if (bean != null && bean.getEditiongg() == 1) {
                    mHandler.sendEmptyMessage(30);
                } else {
                    mHandler.sendEmptyMessage(31);
                }
            }
        });
    }
}

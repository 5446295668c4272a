/*
 * Edits one Product (a name and a unit price) in LitePal for the current user. The intent extra
 * pro_type sets the mode: 0 is an empty add form, and any other value is an edit form filled from
 * the extras product_name and product_price for the record whose id comes as "id", with a delete
 * button shown. onClick validates the fields, then inserts, updates or deletes, and closes the
 * screen. selectAd and mHandler run the same server-driven ad check as the other screens,
 * recording the result in isShowAd.
 */
package com.renvifen.workdiary.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.activity.advertising.CSJAdvHelper;
import com.renvifen.workdiary.activity.advertising.OnSuccessListener;
import com.renvifen.workdiary.activity.mine.BaseActivity;
import com.renvifen.workdiary.http.HttpManager;
import com.renvifen.workdiary.http.bean.AdPayJavaBean;
import com.renvifen.workdiary.model.Product;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;
import com.renvifen.workdiary.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.litepal.LitePal;

public class ProductActivity extends BaseActivity {

    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.product_name_et)
    EditText productNameEt;
    @BindView(R.id.product_price_et)
    EditText productPriceEt;
    @BindView(R.id.save_product)
    AppCompatButton saveProduct;
    @BindView(R.id.delete_product)
    TextView deleteProduct;

    /**
     * Set once in initView from pro_type, and save branches on it: only 0 inserts and only 1
     * updates.
     */
    private int type = 0; // 0 代表是新增加， 1是修改过来的。
    /**
     * Stays 0 in add mode, where the delete button is hidden, so delete acts only on an id passed
     * in edit mode.
     */
    private int pro_id = 0; // 修改情况下传进来的id
    private boolean isShowAd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        ButterKnife.bind(this);
        initView();
        selectAd();
        // Runs after initView has filled the field, so a prefilled price is kept and only the
        // keyboard changes to digits plus a decimal point.
        productPriceEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    private void initView() {
        Image.setVisibility(View.GONE);

        type = getIntent().getIntExtra("pro_type", 0);
        if (type == 0) {
            TvTitle.setText("添加产品");
            productNameEt.setHint("请输入产品或工序名");
            productPriceEt.setHint("请输入金额");

            deleteProduct.setVisibility(View.GONE);
        } else {
            pro_id = getIntent().getIntExtra("id", 0);

            TvTitle.setText("修改产品");
            String pname = getIntent().getStringExtra("product_name");
            double price = getIntent().getDoubleExtra("product_price", 0);

            productNameEt.setText(pname + "");
            // Appending to an empty string turns the double into text, so a price of 12 shows as
            // "12.0".
            productPriceEt.setText(price + "");

            deleteProduct.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.Back, R.id.save_product, R.id.delete_product})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.save_product: // 保存产品
                String product_name = productNameEt.getText().toString();

                // The stored id is text with "1" as the default, and parseInt throws on
                // non-numeric text.
                int user_id = Integer.parseInt(SharedPreferencesUtil.getString(this, "user_id", "1"));

                // Both fields must be non-empty before parsing. Whitespace-only text passes this
                // check but then fails to parse.
                if (product_name.isEmpty() || productPriceEt.getText().toString().isEmpty()) {
                    ToastUtils.showToast(this, "产品名称或产品单价不能为空!");
                    return;
                }

                // Text such as ".5" or "3." parses as 0.5 and 3.0; a lone "." is refused.
                double product_price;
                try {
                    product_price = Double.parseDouble(productPriceEt.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(this, "产品单价格式不正确!");
                    return;
                }
                // When type is neither 0 nor 1, neither branch runs and the screen just finishes.
                if (type == 0) {
                    Product product = new Product();
                    product.setName(product_name);
                    product.setPrice(product_price);
                    product.setUser_id(user_id);
                    // The timestamp records when the product was saved, in epoch milliseconds,
                    // both here and on update.
                    product.setTime_stamp(System.currentTimeMillis());
                    // save returns false when the write fails, and the screen then stays open with
                    // the typed values.
                    if (!product.save()) {
                        ToastUtils.showToast(this, "添加失败!");
                        return;
                    }
                } else if (type == 1) {
                    // Loads the existing row by pro_id and overwrites every field, including
                    // user_id and the timestamp.
                    Product product = LitePal.find(Product.class, pro_id);
                    product.setName(product_name);
                    product.setPrice(product_price);
                    product.setUser_id(user_id);
                    product.setTime_stamp(System.currentTimeMillis());
                    if (!product.save()) {
                        ToastUtils.showToast(this, "修改失败!");
                        return;
                    }
                }
                finish();
                break;
            case R.id.delete_product:
                // 删除产品
                deleteProduct.setClickable(false);
                // Only the Product row is deleted here, and no PieceWork records that point at it
                // are touched.
                LitePal.delete(Product.class, pro_id);
                finish();
                break;
        }
    }

    /**
     * Bound to the constructing thread's looper, so the ad decision from selectAd is handled
     * there. Message 30 enables ads and 31 disables them.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 30:
                    isShowAd = true;
                    // 非会员才加载广告
                    if (!SharedPreferencesUtil.getString(ProductActivity.this, "vip").equals("1")) {
                        CSJAdvHelper.loadCSJCPAdv(ProductActivity.this, "YOUR_CSJ_AD_ID", 0, new OnSuccessListener() {
                            @Override
                            public void onComplete(int num, int score, boolean isNormal) {

                            }

                            @Override
                            public void onFail(int num) {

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
                // Only a parsed body with editiongg equal to 1 enables ads, and anything else,
                // including a null parse, sends 31.
                if (bean != null && bean.getEditiongg() == 1) {
                    mHandler.sendEmptyMessage(30);
                    return;
                } else {
                    mHandler.sendEmptyMessage(31);
                }
            }
        });
    }
}

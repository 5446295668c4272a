/*
 * Lists the current user's piece-work income per product, with total income and total count, and
 * writes the income total into the user's Wages record. It reuses the overtime layout, and
 * initView relabels its two headers and queues the first load. Every later visibility change
 * queues another load. Message 0 on mHandler groups PieceWork records by product id, prices them
 * from the Product table, refills dataList for the adapter and derives the totals from the rows.
 */
package com.renvifen.workdiary.activity.fragment.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvifen.workdiary.R;
import com.renvifen.workdiary.activity.ProDetailsActivity;
import com.renvifen.workdiary.activity.adapter.PieceWorkAdapter;
import com.renvifen.workdiary.activity.adapter.PieceWorkInfo;
import com.renvifen.workdiary.activity.mine.adapter.LayoutCallBack;
import com.renvifen.workdiary.model.Product;
import com.renvifen.workdiary.model.Wages;
import com.renvifen.workdiary.model.record.PieceWork;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.litepal.LitePal;

public class PieceWorkFragment extends Fragment {
    private View view;
    private boolean isShowAd = false;
    private PieceWorkAdapter adapter;
    @BindView(R.id.ov_allincome)
    TextView ovAllincome;
    @BindView(R.id.ov_alltime)
    TextView ovAlltime;
    @BindView(R.id.tv_allincome)
    TextView tvAllincome;
    @BindView(R.id.tv_alltime)
    TextView tvAlltime;
    @BindView(R.id.overtime_recycler)
    RecyclerView overtimeRecycler;
    private List<PieceWorkInfo> dataList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate and bind happen once per fragment instance. On later calls the cached view is
        // detached from its old parent so it can be attached again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_overtime, container, false);
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    private void initView() {
        tvAllincome.setText(" 总计件收入（元）");
        tvAlltime.setText(" 总计件数量（件）");
        overtimeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PieceWorkAdapter(getActivity(), dataList);
        overtimeRecycler.setAdapter(adapter);
        adapter.setClickBack(new LayoutCallBack() {
            @Override
            public void layoutBack(int position) {
                Intent intent = new Intent(getActivity(), ProDetailsActivity.class);
                // The row's product id is sent as wtype, not the tapped position.
                intent.putExtra("statistic_type", 0);
                intent.putExtra("wtype", dataList.get(position).getId());
                startActivity(intent);
            }
        });
        // The first load is queued only after the adapter exists, since the handler code calls
        // notifyDataSetChanged on it.
        mHandler.sendEmptyMessage(0);
    }

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    dataList.clear();
                    // Two decimals with a point in every locale, so that parseDouble reads them back.
                    DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                    int user_id = Integer.parseInt(SharedPreferencesUtil.getString(getActivity(), "user_id", "1"));
                    Wages wages = LitePal.where("user_id = ?", String.valueOf(user_id)).findFirst(Wages.class);
                    List<PieceWork> list = LitePal.where("user_id = ?", String.valueOf(user_id)).find(PieceWork.class);
                    List<Product> plist = LitePal.where("user_id = ?", String.valueOf(user_id)).find(Product.class);
                    // These are the distinct product ids among the records. Rows follow the set's
                    // iteration order, not the record order.
                    Set<Integer> idset = new HashSet<>();
                    // A non-null but empty record list gives no rows, totals of "0.00" and a saved
                    // piece wage of 0.
                    if (list != null && plist != null){
                        for (PieceWork p:list){
                            idset.add(p.getProduct_id());
                        }
                        for (Integer id:idset){
                            PieceWorkInfo info = new PieceWorkInfo();
                            // Every record of this product is folded into one row, with a Product
                            // lookup for each matching record.
                            for (PieceWork p:list){
                                if (id.intValue() == p.getProduct_id()){
                                    Product product = LitePal.where("user_id = ? and id = ?", String.valueOf(user_id),String.valueOf(id)).findFirst(Product.class);
                                    // The first matching record fills the row, since the name is
                                    // still null. Later ones add their counts and reprice the
                                    // whole count, e.g. price 1.5 with counts 10 and 4 gives 15.00
                                    // and then 14 × 1.5 = 21.00.
                                    if (info.getName() != null && !info.getName().isEmpty()){
                                        int number = info.getNumber() + p.getProduct_number();
                                        info.setNumber(number);
                                        info.setIncome(Double.parseDouble(df.format(number * product.getPrice())));
                                        info.setName(product.getName());
                                    }else {
                                        info.setIncome(Double.parseDouble(df.format(p.getProduct_number() * product.getPrice())));
                                        info.setName(product.getName());
                                        info.setNumber(p.getProduct_number());
                                    }
                                }
                            }
                            info.setId(id);
                            dataList.add(info);
                        }
                        adapter.notifyDataSetChanged();

                        // Income sums the per-row rounded figures. The count total also goes
                        // through df, so 14 pieces shows as "14.00".
                        double allincome = 0;
                        double alltime = 0;
                        for (int i = 0; i < dataList.size(); i++) {
                            allincome += dataList.get(i).getIncome();
                            alltime += dataList.get(i).getNumber();
                        }
                        ovAllincome.setText(df.format(allincome));
                        ovAlltime.setText(df.format(alltime));
                        // The total is rounded to two decimals before it is stored as the piece
                        // wage.
                        double totalIncome = Double.parseDouble(df.format(allincome));
                        if (wages!= null){
                            wages.setPiece_wages(totalIncome);
                            wages.save();
                        }
                    }else {
                        // This branch is reached only when a query returns null, and the texts
                        // then read "0.0" instead of df's "0.00".
                        ovAllincome.setText("0.0");
                        ovAlltime.setText("0.0");
                        if (wages!= null){
                            wages.setPiece_wages(0.0);
                            wages.save();
                        }
                    }
                    break;
                case 30:
                    isShowAd = true;
                    break;
                case 31:
                    isShowAd = false;
                    break;
            }
            // Returning false lets the Handler's own empty handleMessage run too.
            return false;
        }
    });

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // Every time the page becomes visible, the rows are rebuilt from the database.
            mHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

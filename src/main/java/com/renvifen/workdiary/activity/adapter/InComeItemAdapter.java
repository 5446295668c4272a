/*
 * Lists the entries of one income category, with an optional trailing add button. When the list
 * has more than two entries and the first has image 11, every position is a plain item. Otherwise
 * one footer row is appended after the items. getItemCount, getItemViewType and onCreateViewHolder
 * all run the same test, so the count and the holder types agree. A tap on an item or on the
 * footer passes its adapter position to the LayoutCallBack. That callback must be set through
 * setClickBack before any tap. The footer's position equals list.size().
 */
package com.renvifen.workdiary.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvifen.workdiary.R;
import com.renvifen.workdiary.activity.mine.adapter.LayoutCallBack;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;

import java.util.List;

import org.litepal.tablemanager.Connector;

/**
 * 收入表子项适配器
 */
public class InComeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;  //普通Item View
    private static final int TYPE_FOOTER = 1;  //底部FootView
    private final Context context;
    private List<IncomeInfo> list;
    private LayoutCallBack clickBack;
    private int userId;

    public void setClickBack(LayoutCallBack clickBack) {
        this.clickBack = clickBack;
    }

    public InComeItemAdapter(Context _context, List<IncomeInfo> _list) {
        this.context = _context;
        this.list = _list;

        // Makes LitePal open or create its database before any query is run through it.
        Connector.getDatabase();

        // A stored user id that is not an integer string makes parseInt throw here; with nothing
        // stored, the id defaults to 1.
        userId = Integer.parseInt(SharedPreferencesUtil.getString(_context, "user_id", "1"));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Example: three wage rows whose first image is 11 give three plain items. Two project
        // rows give three positions, and position 2 is the footer.
        if (list != null && list.size() > 2 && list.get(0).getImage() == 11) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_footview_item, parent, false);
            return new ViewHolder(view);
        } else {
            if (viewType == TYPE_FOOTER) {
                view = LayoutInflater.from(context).inflate(R.layout.recycler_footview, parent, false);
                return new FootViewHolder(view);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_footview_item, parent, false);
                return new ViewHolder(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        //实现点击事件
        if (holder instanceof FootViewHolder) {
            FootViewHolder holder1 = (FootViewHolder) holder;
            holder1.footviewLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The footer sends the position just past the last entry, so the callback can
                    // tell "add" apart from editing an entry.
                    clickBack.layoutBack(position);
                }
            });
        } else {
            if (list != null && list.size() > 0) {
                // Only item holders reach this branch, so position is always below list.size()
                // here.
                IncomeInfo data = list.get(position);
                Double.parseDouble(data.getIncome());

                ViewHolder holder1 = (ViewHolder) holder;
                holder1.footviewItemProject.setText(data.getName());
                holder1.footviewItemIncome.setText(data.getIncome());

                holder1.footviewItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickBack.layoutBack(position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (list != null && list.size() > 2 && list.get(0).getImage() == 11) {
            return TYPE_ITEM;
        } else {
            // Only the last counted position becomes the footer.
            if (position + 1 == getItemCount()) {
                return TYPE_FOOTER;
            } else {
                return TYPE_ITEM;
            }
        }
    }

    @Override
    public int getItemCount() {
        // When this test fails, one extra position is counted for the footer.
        if (list != null && list.size() > 2 && list.get(0).getImage() == 11) {
            return list.size();
        } else {
            return list.size() + 1;
        }
    }

    //普通Item View
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.footview_item_project)
        TextView footviewItemProject;
        @BindView(R.id.footview_item_income)
        TextView footviewItemIncome;
        @BindView(R.id.footview_item_into)
        ImageView footviewItemInto;
        @BindView(R.id.footview_item_layout)
        RelativeLayout footviewItemLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //底部FootView
    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.footview_add)
        TextView footviewAdd;
        @BindView(R.id.footview_layout)
        RelativeLayout footviewLayout;

        public FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

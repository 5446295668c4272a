/*
 * Shows a dialog for entering one day's work and writes the user's choices to the LitePal
 * database. showDialog inflates the layout and runs initView, which wires every view and the hour
 * grid. It then runs initData, which fills fields and labels from the day's WorkRecord list, so
 * initView must run first. The tabs set workType: 0 for overtime, 1 for piece work, and 2, which
 * also shows the overtime panel. The hour grid, the wages and shift sub-dialogs and the product
 * list all write into shared fields, and saveData reads those fields to store overtime or
 * piece-work rows plus a WorkRecord pointing at them.
 */
package com.renvifen.workdiary.utils.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.haibin.calendarview.Calendar;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.activity.ProductActivity;
import com.renvifen.workdiary.activity.adapter.CProductInfo;
import com.renvifen.workdiary.activity.adapter.NumInfo;
import com.renvifen.workdiary.activity.adapter.ProductAdapter;
import com.renvifen.workdiary.activity.adapter.WorkAdapter;
import com.renvifen.workdiary.activity.mine.adapter.LayoutCallBack;
import com.renvifen.workdiary.model.Product;
import com.renvifen.workdiary.model.Wages;
import com.renvifen.workdiary.model.record.PieceWork;
import com.renvifen.workdiary.model.record.WorkOverTime;
import com.renvifen.workdiary.model.record.WorkRecord;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;
import com.renvifen.workdiary.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.tablemanager.Connector;

/**
 * Single shared instance. Fields such as wages_type, workTime and workShift keep their values
 * between showings; views are rebuilt on every showDialog call.
 */
public class DateRecordDialog implements View.OnClickListener {
    private static  DateRecordDialog instance = new DateRecordDialog();
    private DateRecordDialog(){}
    public static DateRecordDialog getInstance(){
        return instance;
    }
    private AlertDialog dialog;
    /**
     * Called with "1" only after a successful save, then the dialog is dismissed.
     */
    private DialogCallBack callBack;
    public void setCallBack(DialogCallBack callBack) {
        this.callBack = callBack;
    }

    private TextView tv1,tv2,tv3,tvAdd;
    private LinearLayout otLayout,pwLayout;
    private TextView tvChange;
    private TextView tvDate;
    private TextView tvType1,tvType1Data,tvType2,tvType2Data,tvType3,tvType3Data,tvOutSide;
    private EditText et_remark;
    private Button saveBtn;
    private TextView tvCancel;
    private RelativeLayout wagesLayout,shiftLayout;
    private Activity context;
    /**
     * Position picked in WagesDialog, stored as the overtime row's work_type.
     */
    private int wages_type = 0;
    /**
     * Wage multiplier; 0 means unset, and saveData refuses an overtime save until it is set.
     */
    private double wagesTimes = 0.0;
    /**
     * Hours worked, set to position + 1 from the 24-cell grid or loaded from a saved overtime row.
     */
    private double workTime = 1.0;
    /**
     * Shift code 0 to 4; initData maps codes to labels and the shift callback maps labels back, so
     * both mappings must stay in step.
     */
    private int workShift = 0;
    /**
     * Selected tab: 0 overtime, 1 piece work, 2 the third tab; it chooses the branch in saveData
     * and the WorkRecord event_type.
     */
    private int workType = 0;
    private String remark = "";
    /**
     * Local midnight in milliseconds for the shown day; it keys the PieceWork lookups and is
     * written on every saved row.
     */
    private long timeStamp = 0;
    /**
     * Id of the saved overtime row, written into WorkRecord.event_id.
     */
    private int eventId = 0;
    /**
     * Overtime row loaded for this day; when non-null, saveData updates that row instead of
     * inserting one.
     */
    private WorkOverTime ov = null;
    private ProductAdapter proAdapter;
    /**
     * Product rows with editable counts, rebuilt by initProView and changed through the adapter
     * callback.
     */
    private List<CProductInfo> proList = new ArrayList<>();
    /**
     * Records already stored for the day; when non-empty, saveData looks for rows to update before
     * inserting new ones.
     */
    private List<WorkRecord> workRecordList = null;
    /**
     * Each call builds a new AlertDialog and new views, replacing the previous ones; the activity
     * is kept for later clicks and database calls.
     */
    public void showDialog(final Activity context, Calendar calendar,List<WorkRecord> list){
        this.context = context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_date_record, null);
        builder.setView(view);
        // Opens the LitePal database, creating it if needed, before initData queries it.
        Connector.getDatabase();
        dialog = builder.create();
        // A transparent window lets the layout's own background show instead of the default dialog
        // frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Must come before initData, which writes into the views found here.
        initView(view);

        initData(calendar,list);
        dialog.show();
    }

    private void initData(Calendar calendar,List<WorkRecord> list) {
            workRecordList = list;
            // For example, month 3 and day 15 become year + "0315", parsed to local midnight.
            timeStamp = timeToStamp(calendar);
            tvDate.setText(calendar.getMonth()+"月"+calendar.getDay()+"日");
            // Matches tab 1, which initView has already selected.
            workType = 0;
            // An overtime row loaded for another day must not be updated by this day's save.
            ov = null;
            // With no records the fields fall back to 1 hour, multiplier 0 and shift 0. The method
            // returns before the shift and remark views are touched, so those keep their layout
            // text, and the labels read "1.0 小时" and "0.0 倍".
            if (workRecordList == null||workRecordList.size() == 0) {
                eventId = 0;
                wages_type = 0;
                wagesTimes = 0;
                workTime = 1;
                workShift = 0;
                remark = "";
                tvType1Data.setText(workTime + " 小时");
                tvType2Data.setText(wagesTimes + " 倍");
                return;
            }
        // Every record overwrites the shift and remark, so the last record in the list decides
        // them.
        for (WorkRecord wr: workRecordList) {
                if (wr.getEvent_type() == 0){
                    // Finds the overtime row by the record's user id and event id.
                    ov = LitePal.where("user_id = ? and id = ?",String.valueOf(wr.getUser_id()),String.valueOf(wr.getEvent_id())).findFirst(WorkOverTime.class);
                    if (ov != null){
                        wages_type = ov.getWork_type();
                        wagesTimes = ov.getWages_times();
                        workTime = ov.getWork_times();
                    }else {
                        wages_type = 0;
                        wagesTimes = 0;
                        workTime = 0;
                    }
                }
                    workShift = wr.getWork_shift();
                    // A code outside 0 to 4 leaves the shift label as it was.
                    switch (workShift){
                        case 0:
                            tvType3Data.setText("早班");
                            break;
                        case 1:
                            tvType3Data.setText("中班");
                            break;
                        case 2:
                            tvType3Data.setText("晚班");
                            break;
                        case 3:
                            tvType3Data.setText("白班");
                            break;
                        case 4:
                            tvType3Data.setText("夜班");
                            break;
                    }
                    remark = wr.getRemark();
                    et_remark.setText(remark);
                    // Hours and multiplier as loaded from the overtime row above.
                    tvType1Data.setText(workTime + " 小时");
                    tvType2Data.setText(wagesTimes + " 倍");

        }
    }

    private void initView(View view) {
        tv1 = view.findViewById(R.id.tv1);
        tv2 = view.findViewById(R.id.tv2);
        tv3 = view.findViewById(R.id.tv3);
        tv1.setOnClickListener(this::onClick);
        tv2.setOnClickListener(this::onClick);
        tv3.setOnClickListener(this::onClick);
        tvAdd = view.findViewById(R.id.tv_add_product);
        tvAdd.setOnClickListener(this::onClick);
        otLayout = view.findViewById(R.id.lin_ot_layout);
        pwLayout = view.findViewById(R.id.lin_pw_layout);
        tvChange = view.findViewById(R.id.tv_change);
        tvChange.setOnClickListener(this::onClick);
        // The change button is hidden but still keeps its click listener.
        tvChange.setVisibility(View.INVISIBLE);
        tvDate = view.findViewById(R.id.tv_date);
        tvType1 = view.findViewById(R.id.tv_type1);
        tvType1Data = view.findViewById(R.id.tv_type1_data);
        tvType2 = view.findViewById(R.id.tv_type2);
        tvType2Data = view.findViewById(R.id.tv_type2_data);
        tvType3 = view.findViewById(R.id.tv_type3);
        tvType3Data = view.findViewById(R.id.tv_type3_data);
        tvOutSide = view.findViewById(R.id.dialog_outside);
        tvOutSide.setOnClickListener(this::onClick);
        et_remark = view.findViewById(R.id.et_remark);
        saveBtn = view.findViewById(R.id.btn_save);
        saveBtn.setOnClickListener(this::onClick);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this::onClick);
        wagesLayout = view.findViewById(R.id.wages_layout);
        wagesLayout.setOnClickListener(this::onClick);
        // This must follow the lookups of tv1 to tv3, otLayout and pwLayout, because it uses them;
        // it selects the overtime tab.
        setTextColor(1);
        shiftLayout = view.findViewById(R.id.shift_layout);
        shiftLayout.setOnClickListener(this::onClick);
        RecyclerView numRecycler = view.findViewById(R.id.num_recycler);
        // Six columns lay the 24 hour cells out in four rows.
        numRecycler.setLayoutManager(new StaggeredGridLayoutManager(6,StaggeredGridLayoutManager.VERTICAL));
        List<NumInfo> workList = new ArrayList<>();
        // Cells are labelled 1 to 24, and only the first starts highlighted, matching the default
        // of 1 hour.
        for (int i = 0; i < 24; i++) {
            if(i == 0) {
                workList.add(new NumInfo("" + (i + 1), 1));
            } else{
                workList.add(new NumInfo("" + (i + 1), 0));
            }
        }
        WorkAdapter workAdapter = new WorkAdapter(context,workList);
        numRecycler.setAdapter(workAdapter);
        workAdapter.setClickBack(new LayoutCallBack() {
            @Override
            public void layoutBack(int position) {
                // Keeps a single selection; tapping position 7 sets workTime to 8 and the label to
                // "8.0 小时".
                for (int i = 0; i < workList.size(); i++) {
                    if(position != i){
                        workList.get(i).setIsClick(0);
                    }else {
                        workList.get(i).setIsClick(1);
                        workTime = position + 1;
                    }
                }
                workAdapter.notifyDataSetChanged();
                tvType1Data.setText(workTime + " 小时");
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.product_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
         proAdapter = new ProductAdapter(context,proList);
        recyclerView.setAdapter(proAdapter);
        proAdapter.setCallBack(new TypeCallBack() {
            @Override
            public void callBack(String data, int position) {
                // Data must be integer text, because Integer.parseInt throws otherwise; saveData
                // later stores the count.
                proList.get(position).setNumber(Integer.parseInt(data));

            }
        });
    }

    /**
     * Rebuilds the product rows from the current user's products, each count starting at the one
     * saved for this day, or 0, so counts typed and not saved are discarded.
     */
    private void initProView() {
        // Clearing first keeps rows from doubling when the tab is opened again.
        proList.clear();
        // Uses the stored user id, or "1" when none is stored, passed through parseInt so the
        // query gets a plain integer.
        String userId = String.valueOf(Integer.parseInt(SharedPreferencesUtil.getString(context, "user_id", "1")));
        List<Product> pro = LitePal.where("user_id = ?", userId).find(Product.class);
        List<PieceWork> saved = LitePal.where("user_id = ? and time_stamp = ?", userId, String.valueOf(timeStamp)).find(PieceWork.class);
        for (Product p : pro) {
            CProductInfo cp = new CProductInfo();
            cp.setName(p.getName());
            cp.setPrice(p.getPrice());
            cp.setNumber(0);
            // If several saved rows share a product id, the last one's count wins.
            for (PieceWork pw : saved) {
                if (pw.getProduct_id() == p.getId()) {
                    cp.setNumber(pw.getProduct_number());
                }
            }
            cp.setId(p.getId());
            proList.add(cp);
        }
        proAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv1:
                setTextColor(1);
                break;
            case R.id.tv2:
                setTextColor(2);
                // Switching to the piece-work tab reloads products and the day's saved counts.
                initProView();
                break;
            case R.id.tv3:
                setTextColor(3);
                break;
            // After ProductActivity opens, the view goes back to tab 1, so tapping tab 2 again
            // reloads any products added there.
            case R.id.tv_add_product:
                Intent intent  = new Intent(context,ProductActivity.class);
                intent.putExtra("pro_type",0);
                context.startActivity(intent);
                setTextColor(1);
                break;
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
            case R.id.btn_save:
                saveData();
                break;
            // Tapping the area outside the card closes the dialog without saving.
            case R.id.dialog_outside:
                dialog.dismiss();
                break;
            case R.id.wages_layout:
                // The callback is set after the sub-dialog is shown; it receives the multiplier
                // text and the position picked.
                WagesDialog.getInstance().showDialog(context);
                WagesDialog.getInstance().setCallBack(new TypeCallBack() {
                    @Override
                    public void callBack(String data, int position) {
                        // Data must parse as a double; for example, "1.5" sets wagesTimes to 1.5
                        // and the label to "1.5倍".
                        wagesTimes = Double.parseDouble(data);
                        wages_type = position;
                        tvType2Data.setText(data+"倍");
                    }
                });
                break;
            case R.id.shift_layout:
                WorkShiftDialog.getInstance().showDialog(context);
                WorkShiftDialog.getInstance().setCallBack(new DialogCallBack() {
                    @Override
                    public void callBack(String data) {
                        tvType3Data.setText(data);
                        // Reverse of the mapping in initData; an unknown label keeps the previous
                        // code.
                        switch (data){
                            case "早班":
                                workShift = 0;
                                break;
                            case "中班":
                                workShift = 1;
                                break;
                            case "晚班":
                                workShift = 2;
                                break;
                            case "白班":
                                workShift = 3;
                                break;
                            case "夜班":
                                workShift = 4;
                                break;
                        }
                    }
                });

                break;

        }
    }

    /**
     * Tabs 1, 2 and 3 map to workType 0, 1 and 2. The piece-work panel shows only for tab 2, and
     * any other argument changes nothing.
     */
    private void setTextColor(int tv){
        switch (tv){
            case 1:
                tv1.setTextColor(context.getResources().getColor(R.color.black));
                tv2.setTextColor(context.getResources().getColor(R.color.text_grey));
                tv3.setTextColor(context.getResources().getColor(R.color.text_grey));
                workType = 0;
                otLayout.setVisibility(View.VISIBLE);
                pwLayout.setVisibility(View.GONE);
                break;
            case 2:
                tv1.setTextColor(context.getResources().getColor(R.color.text_grey));
                tv2.setTextColor(context.getResources().getColor(R.color.black));
                tv3.setTextColor(context.getResources().getColor(R.color.text_grey));
                workType = 1;
                otLayout.setVisibility(View.GONE);
                pwLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                tv1.setTextColor(context.getResources().getColor(R.color.text_grey));
                tv2.setTextColor(context.getResources().getColor(R.color.text_grey));
                tv3.setTextColor(context.getResources().getColor(R.color.black));
                workType = 2;
                otLayout.setVisibility(View.VISIBLE);
                pwLayout.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * 将时间转换为时间戳
     */
    public static long timeToStamp(Calendar c) {
        String str  = "";
        if (c.getMonth()<10){
            str  = c.getYear()+"0"+c.getMonth()+c.getDay();
        }else {
            str  = c.getYear()+""+c.getMonth()+c.getDay();
        }
        Date date=new Date();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            date = sdf.parse(str);
        }catch (ParseException e){
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Reports on the dialog built by the latest showDialog call.
     */
    public boolean isShow() {
        return dialog.isShowing();
    }
    private void saveData(){
            boolean isOk =false;
            // Uses the stored user id, or 1 when none is stored.
            int user_id = Integer.parseInt(SharedPreferencesUtil.getString(context, "user_id", "1"));
            if (workType == 0){
                Wages w =LitePal.where("user_id = ?",String.valueOf(user_id)).findFirst(Wages.class);
                // Needs a nonzero multiplier and a Wages row for the user, because that row's
                // per-hour wage is copied into the award.
                if (wagesTimes == 0 || w == null){
                    ToastUtils.showToast(context,"工资倍数未设置,请设置后再确认保存");
                    return;
                }
                WorkOverTime workOverTime = new WorkOverTime();
                // Reloads the loaded overtime row by id so that save updates it; otherwise a new
                // row is inserted.
                if (ov != null) {
                    workOverTime = LitePal.find(WorkOverTime.class,ov.getId());
                }
                workOverTime.setUser_id(user_id);
                workOverTime.setTime_stamp(timeStamp);
                workOverTime.setWork_times(workTime);
                workOverTime.setWages_times(wagesTimes);
                workOverTime.setWork_type(wages_type);
                workOverTime.setWork_award(w.getPer_hour_wages());
                workOverTime.setRemark(et_remark.getText().toString());
                isOk = workOverTime.save();
                // The id is read after save so the WorkRecord below can point at the row.
                eventId = workOverTime.getId();
            } else if (workType == 1){
                // Fetches the day's existing piece-work rows once for the loop below.
                List<PieceWork> pieceWorkList = LitePal.where("user_id = ? and time_stamp = ?",String.valueOf(user_id),String.valueOf(timeStamp)).find(PieceWork.class);
                for (int i = 0; i < proList.size(); i++) {
                    PieceWork pw ;
                    // A nonzero count updates that product's row for the day when the day already
                    // had records; otherwise a new row is inserted.
                    if (proList.get(i).getNumber() != 0) {
                        if (workRecordList != null&&workRecordList.size() > 0) {
                            pw = new PieceWork();
                            for (int j = 0; j < pieceWorkList.size(); j++) {
                                if (proList.get(i).getId() == pieceWorkList.get(j).getProduct_id()) {
                                    pw = LitePal.find(PieceWork.class,pieceWorkList.get(j).getId());
                                }
                            }
                        } else {
                            pw = new PieceWork();
                        }
                        pw.setUser_id(user_id);
                        pw.setTime_stamp(timeStamp);
                        pw.setProduct_id(proList.get(i).getId());
                        pw.setProduct_number(proList.get(i).getNumber());
                        pw.setRemark(et_remark.getText().toString());
                        isOk = pw.save();
                    } else {
                        if (workRecordList != null&&workRecordList.size() > 0) {
                            for (int j = 0; j < pieceWorkList.size(); j++) {
                                if (proList.get(i).getId() == pieceWorkList.get(j).getProduct_id()) {
                                    LitePal.delete(PieceWork.class,pieceWorkList.get(j).getId());
                                }
                            }
                        }
                    }
                }
                // isOk holds only the last save's result in the loop and stays false when every
                // count is 0; by then rows with zero counts have already been deleted.
                if (isOk == false){
                    ToastUtils.showToast(context,"未选择产品,请设置后再确认");
                    return;
                }
            }
            // For workType 2 neither branch above runs, so isOk is false and the failure toast is
            // shown.
            if (isOk == true){
                WorkRecord wr = new WorkRecord();
                if (workRecordList != null&&workRecordList.size() > 0) {
                // Reuses the first stored WorkRecord whose event_type matches the current tab;
                // with no match a new record is inserted.
                for (WorkRecord r:workRecordList) {
                    if (r.getEvent_type() == 0 && workType == 0){
                        wr = LitePal.find(WorkRecord.class,r.getId());
                        break;
                    }else if(r.getEvent_type() == 1 && workType == 1){
                        wr = LitePal.find(WorkRecord.class,r.getId());
                        break;
                    }
                }
                }
                wr.setUser_id(user_id);
                wr.setEvent_id(eventId);
                wr.setEvent_type(workType);
                wr.setWork_shift(workShift);
                wr.setTime_stamp(timeStamp);
                wr.setRemark(et_remark.getText().toString());
                // Only on success is the dialog dismissed and the caller told to refresh.
                if (wr.save()){
                    ToastUtils.showToast(context,"保存成功");
                    dialog.dismiss();
                    callBack.callBack("1");
                }else {
                    ToastUtils.showToast(context,"保存失败");
                }
            }else {
                ToastUtils.showToast(context,"保存失败");
            }
    }

}

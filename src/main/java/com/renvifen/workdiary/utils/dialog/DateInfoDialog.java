/*
 * Shows one day's summary in a single reused dialog and handles its actions. showDialog saves the
 * activity, calendar day, records and their time_stamp in fields, adds up hours from matching
 * WorkOverTime rows, and loads the day's PieceWork rows. onClick later reads those same fields, so
 * it acts on the dialog shown most recently. Delete works through the records and piece-work list
 * collected there. Edit passes the records and the current callback on to DateRecordDialog.
 */
package com.renvifen.workdiary.utils.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.activity.ProDetailsActivity;
import com.renvifen.workdiary.databinding.DialogDateInfoBinding;
import com.renvifen.workdiary.model.record.PieceWork;
import com.renvifen.workdiary.model.record.WorkOverTime;
import com.renvifen.workdiary.model.record.WorkRecord;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;
import com.renvifen.workdiary.utils.ToastUtils;

import java.util.List;

import org.litepal.LitePal;

/**
 * Single shared dialog with one day's records: shift, overtime hours and remark. Edit reopens
 * DateRecordDialog with the records, delete removes them with their overtime and piece-work rows
 * and sends "1", and the piece-work row opens that day's piece-work details.
 */
public class DateInfoDialog implements View.OnClickListener {
    /**
     * Created eagerly and shared, so each showDialog call overwrites the state left by the
     * previous one.
     */
    private static DateInfoDialog instance = new DateInfoDialog();
    private DateInfoDialog(){}
    public static DateInfoDialog getInstance(){
        return instance;
    }
    private AlertDialog dialog;
    /**
     * Must be set before delete is tapped, because delete calls it without a null check.
     */
    private DialogCallBack callBack;
    public void setCallBack(DialogCallBack callBack) {
        this.callBack = callBack;
    }

    private Activity context;
    private Calendar calendar;
    private List<WorkRecord> workRecordList;
    private List<PieceWork> pieceWorkList;
    private long timeStamp;

    /**
     * The list must hold at least one record: all of them share the day's time_stamp.
     */
    public void showDialog(final Activity context, Calendar calendar, List<WorkRecord> list){
        this.context = context;
        this.calendar = calendar;
        workRecordList = list;
        // list.get(0) throws on an empty list, which is why at least one record is required.
        timeStamp = list.get(0).getTime_stamp();
        // Parsing and reformatting normalises the stored id, so "007" becomes "7"; when user_id
        // was never stored, "1" is used.
        String user_id = String.valueOf(Integer.parseInt(SharedPreferencesUtil.getString(context, "user_id", "1")));
        DialogDateInfoBinding binding = DialogDateInfoBinding.inflate(LayoutInflater.from(context));
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(binding.getRoot());
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Hours add up the day's overtime rows; shift and remark come from the first record.
        double workTime = 0;
        // Only records with event_type 0 point at WorkOverTime rows; the rest are skipped. For
        // example, overtime rows of 2.0 and 1.5 hours show 3.5.
        for (WorkRecord wr : list) {
            if (wr.getEvent_type() == 0) {
                // Because of the user_id filter, a row owned by another user adds nothing; a
                // missing row is skipped too.
                WorkOverTime ov = LitePal.where("user_id = ? and id = ?", user_id, String.valueOf(wr.getEvent_id())).findFirst(WorkOverTime.class);
                if (ov != null) {
                    workTime += ov.getWork_times();
                }
            }
        }
        WorkRecord first = list.get(0);
        // Month and day come from the calendar argument, not from timeStamp.
        binding.tvDate.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        binding.tvWorkTimes.setText("加班时长：" + workTime + " 小时");
        // The bounds check keeps an unknown shift value from indexing outside SHIFTS; the view
        // then keeps its layout text.
        if (first.getWork_shift() >= 0 && first.getWork_shift() < WorkShiftDialog.SHIFTS.length) {
            binding.tvWorkShift2.setText(WorkShiftDialog.SHIFTS[first.getWork_shift()]);
        }
        binding.tvRemark2.setText(first.getRemark() == null || first.getRemark().isEmpty() ? "无" : first.getRemark());
        // Piece work is matched on the exact time_stamp, so its rows must carry the same midnight
        // value as the records.
        pieceWorkList = LitePal.where("user_id = ? and time_stamp = ?", user_id, String.valueOf(timeStamp)).find(PieceWork.class);
        // The piece-work row is hidden when the day has none, so its click case only fires when
        // the list is non-empty.
        binding.proRecordLayout.setVisibility(pieceWorkList.size() > 0 ? View.VISIBLE : View.GONE);

        // All four views share onClick, which tells them apart by id.
        binding.tvEdit.setOnClickListener(this::onClick);
        binding.tvDelete.setOnClickListener(this::onClick);
        binding.proRecordLayout.setOnClickListener(this::onClick);
        binding.dialogOutside.setOnClickListener(this::onClick);
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_edit:
                dialog.dismiss();
                // The records passed on are the ones given to showDialog, unchanged.
                DateRecordDialog.getInstance().showDialog(context, calendar, workRecordList);
                // DateRecordDialog reports its save to the same callback.
                DateRecordDialog.getInstance().setCallBack(callBack);
                break;
            case R.id.tv_delete:
                // Each overtime row goes before its record. Piece-work rows are not reached
                // through event_id here; the loop below removes them using the list loaded for the
                // day.
                for (WorkRecord wr : workRecordList) {
                    if (wr.getEvent_type() == 0) {
                        LitePal.delete(WorkOverTime.class, wr.getEvent_id());
                    }
                    LitePal.delete(WorkRecord.class, wr.getId());
                }
                for (PieceWork pw : pieceWorkList) {
                    LitePal.delete(PieceWork.class, pw.getId());
                }
                ToastUtils.showToast(context, "删除成功");
                dialog.dismiss();
                // "1" is the only value this dialog sends.
                callBack.callBack("1");
                break;
            case R.id.pro_record_layout:
                // The dialog is not dismissed on this path, so it is still showing when the user
                // comes back.
                Intent intent = new Intent(context, ProDetailsActivity.class);
                intent.putExtra("statistic_type", 2);
                intent.putExtra("timestamp", timeStamp);
                context.startActivity(intent);
                break;
            case R.id.dialog_outside:
                dialog.dismiss();
                break;
        }
    }
}

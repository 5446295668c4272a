package com.renvifen.workdiary.utils.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renvifen.workdiary.R;
import com.renvifen.workdiary.databinding.DialogWagesBinding;
import com.renvifen.workdiary.model.Wages;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;
import com.renvifen.workdiary.utils.ToastUtils;

import org.litepal.LitePal;

/**
 * Single shared picker of the user's three overtime multipliers (weekday, weekend, holiday). A tap
 * on a value selects it; save sends the chosen multiplier as text, e.g. "1.5", with its index 0 to
 * 2. Without a Wages row all three are 0.0, which DateRecordDialog refuses to save.
 */
public class WagesDialog implements View.OnClickListener {
    private static WagesDialog instance = new WagesDialog();
    private WagesDialog(){}
    public static WagesDialog getInstance(){
        return instance;
    }
    private AlertDialog dialog;
    private TypeCallBack callBack;
    public void setCallBack(TypeCallBack callBack) {
        this.callBack = callBack;
    }

    private Activity context;
    private TextView[] options;
    private double[] times;
    // -1 until an option is tapped
    private int index;

    public void showDialog(final Activity context){
        this.context = context;
        DialogWagesBinding binding = DialogWagesBinding.inflate(LayoutInflater.from(context));
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(binding.getRoot());
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        int user_id = Integer.parseInt(SharedPreferencesUtil.getString(context, "user_id", "1"));
        Wages w = LitePal.where("user_id = ?", String.valueOf(user_id)).findFirst(Wages.class);
        times = w == null ? new double[3] : new double[]{w.getWages_times1(), w.getWages_times2(), w.getWages_times3()};
        options = new TextView[]{binding.wagesTime1, binding.wagesTime2, binding.wagesTime3};
        for (int i = 0; i < options.length; i++) {
            // The layout puts the type name before each value and "倍" after it.
            options[i].setText(String.valueOf(times[i]));
            options[i].setOnClickListener(this::onClick);
        }
        select(-1);
        binding.btnSave.setOnClickListener(this::onClick);
        binding.tvCancel.setOnClickListener(this::onClick);
        dialog.show();
    }

    /**
     * Highlights option i in the theme color and the others in black.
     */
    private void select(int i) {
        index = i;
        for (int j = 0; j < options.length; j++) {
            options[j].setTextColor(context.getResources().getColor(j == i ? R.color.them_color : R.color.black));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.wages_time1:
                select(0);
                break;
            case R.id.wages_time2:
                select(1);
                break;
            case R.id.wages_time3:
                select(2);
                break;
            case R.id.btn_save:
                if (index == -1) {
                    ToastUtils.showToast(context, "请选择加班类型");
                    return;
                }
                dialog.dismiss();
                callBack.callBack(String.valueOf(times[index]), index);
                break;
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
        }
    }
}

/*
 * Loads a doctor's work days when the dialog is built, then loads the hours of one day: the first
 * day at once, and later any day that is tapped. Both grids use ReadTimeAdapter over label lists
 * kept parallel to the data lists, so position n in a grid is position n in dates or times. Hour
 * requests are numbered, and only the newest may fill the grid. Choosing an hour that still has
 * places reports the date, a space and the clock time, together with the hour's id, then closes.
 */
package com.fenteto.qihuang.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.adapter.ReadTimeAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.DoctorIdBody;
import com.library.body.DoctorWorkClockTimeBody;
import com.library.dto.DoctorWorkClockTimeDto;
import com.library.dto.DoctorWorkTimeListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet for booking a consultation time with a doctor: the doctor's work days, and the
 * hours of the chosen day with the places left. Tapping an hour that has places reports
 * "date hours" and the hour's id.
 */
public class TimeDialog extends Dialog {
    @BindView(R.id.grid_date)
    GridView gridDate;
    @BindView(R.id.grid_time)
    GridView gridTime;

    /**
     * The activity is used for its schedulers, its messages and the failure toasts.
     */
    private BaseActivity activity;
    private String doctorId;
    /**
     * dates and dateLabels are filled together and kept the same size, and so are times and
     * timeLabels. The adapters are built on the label lists, which are cleared and refilled in
     * place and never reassigned here.
     */
    private List<DoctorWorkTimeListDto> dates = new ArrayList<>();
    private List<DoctorWorkClockTimeDto> times = new ArrayList<>();
    private List<String> dateLabels = new ArrayList<>();
    private List<String> timeLabels = new ArrayList<>();
    private ReadTimeAdapter dateAdapter;
    private ReadTimeAdapter timeAdapter;
    private MineApi mineApi = Http.http.createApi(MineApi.class);
    /**
     * Counts hour requests. Each getClockTime takes the next number, and its answer is dropped
     * unless the counter still holds that number.
     */
    private int clockTimeRequest;
    private CallBack mListener;

    public TimeDialog(BaseActivity context, String doctorId) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_time);
        ButterKnife.bind(this);
        this.activity = context;
        this.doctorId = doctorId;
        dateAdapter = new ReadTimeAdapter(context, dateLabels);
        gridDate.setAdapter(dateAdapter);
        timeAdapter = new ReadTimeAdapter(context, timeLabels);
        // A mark of -1 highlights no hour until one is picked.
        timeAdapter.current_position = -1;
        gridTime.setAdapter(timeAdapter);
        gridDate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The date mark moves at once, before that day's hours arrive.
                dateAdapter.current_position = position;
                dateAdapter.notifyDataSetChanged();
                getClockTime(dates.get(position).getDate());
            }
        });
        gridTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DoctorWorkClockTimeDto time = times.get(position);
                // A full hour shows a message and leaves the sheet open, with nothing marked.
                if (time.getRemainNum() <= 0) {
                    activity.showMessage("该时段已约满");
                    return;
                }
                timeAdapter.current_position = position;
                timeAdapter.notifyDataSetChanged();
                if (mListener != null) {
                    // The date comes from the row marked in the date grid. For an hour whose clock
                    // time is "09:00", the caller receives that date, a space and "09:00", plus
                    // the hour's id.
                    mListener.onCallBack(dates.get(dateAdapter.current_position).getDate() + " " + time.getClockTime(), time.getId());
                }
                dismiss();
            }
        });
        getWorkTimeList();
    }

    private void getWorkTimeList() {
        DoctorIdBody body = new DoctorIdBody();
        body.setDoctorId(doctorId);
        mineApi.getDoctorWorkTimeList(body).compose(activity.<List<DoctorWorkTimeListDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<DoctorWorkTimeListDto>>() {
                    @Override
                    public void success(List<DoctorWorkTimeListDto> list) {
                        // The answer replaces any earlier days. A null answer empties the date
                        // grid.
                        dates.clear();
                        dateLabels.clear();
                        if (list != null) {
                            dates.addAll(list);
                        }
                        for (DoctorWorkTimeListDto date : dates) {
                            dateLabels.add(date.getDate());
                        }
                        dateAdapter.notifyDataSetChanged();
                        // With no work days, no hour request is made and the hour grid stays
                        // empty.
                        if (!dates.isEmpty()) {
                            getClockTime(dates.get(0).getDate());
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        ToastUtils.showToast(activity, code, msg);
                    }
                });
    }

    private void getClockTime(String date) {
        // For example, tapping day A sends request 1 and then tapping day B sends request 2. If
        // A's answer arrives last, 1 does not equal 2 and it is ignored, so A's hours never appear
        // under B.
        final int request = ++clockTimeRequest;
        // The old day's hours are cleared before the request, so they cannot be tapped while the
        // new ones load.
        times.clear();
        timeLabels.clear();
        timeAdapter.current_position = -1;
        timeAdapter.notifyDataSetChanged();
        DoctorWorkClockTimeBody body = new DoctorWorkClockTimeBody();
        body.setDoctorId(doctorId);
        body.setDate(date);
        mineApi.getDoctorWorkClockTime(body).compose(activity.<List<DoctorWorkClockTimeDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<DoctorWorkClockTimeDto>>() {
                    @Override
                    public void success(List<DoctorWorkClockTimeDto> list) {
                        if (request != clockTimeRequest) {
                            return;
                        }
                        times.clear();
                        timeLabels.clear();
                        if (list != null) {
                            times.addAll(list);
                        }
                        for (DoctorWorkClockTimeDto time : times) {
                            // A clock time "09:00" with 3 places left gives the label "09:00\n余3";
                            // with 0 or fewer it gives "09:00\n已约满".
                            timeLabels.add(time.getClockTime() + (time.getRemainNum() > 0 ? "\n余" + time.getRemainNum() : "\n已约满"));
                        }
                        // The mark is reset after a refill, so no hour from the previous day stays
                        // highlighted.
                        timeAdapter.current_position = -1;
                        timeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        // On failure the hour grid stays empty, since it was cleared before the
                        // request was sent.
                        ToastUtils.showToast(activity, code, msg);
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        getWindow().setLayout(metrics.widthPixels, getWindow().getAttributes().height);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setListener(CallBack listener) {
        mListener = listener;
    }

    public interface CallBack {
        void onCallBack(String time, String timeId);
    }
}

/*
 * Shows a clinic's doctors in a full-width sheet at the bottom of the screen. Each row's two
 * buttons report the row's position; each starts a screen for that doctor through
 * BaseActivity.startActivity(bundle, class) and then closes the sheet. Taps index the same list
 * that was given to the adapter, so both must hold the same rows.
 */
package com.fenteto.qihuang.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.dialog.adapter.ContactDoctorAdapter;
import com.fenteto.qihuang.ui.home.DoctorDetailActivity;
import com.fenteto.qihuang.ui.mine.ContactDoctorActivity;
import com.library.activity.BaseActivity;
import com.library.dto.tDoctorListOfClinicsDto;

import java.util.List;

/**
 * Bottom sheet of a clinic's doctors (ContactDoctorAdapter). A doctor not yet consulted offers
 * 问诊, which opens the doctor's page to book a consultation; one consulted before offers 咨询,
 * which opens the chat with them.
 */
public class ContactDoctorDialog extends Dialog {
    @BindView(R.id.listView)
    ListView listView;

    public ContactDoctorDialog(final BaseActivity context, final List<tDoctorListOfClinicsDto> list) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_contact_doctor);
        // bind must follow setContentView so that listView is found; the adapter is attached to it
        // below.
        ButterKnife.bind(this);
        ContactDoctorAdapter adapter = new ContactDoctorAdapter(context, list);
        adapter.setCallBack(new ContactDoctorAdapter.CallBack() {
            @Override
            public void onZixun(int position) {
                Bundle bundle = new Bundle();
                // The 咨询 path hands over the whole doctor row with TYPE_CONSULT.
                bundle.putSerializable("tDoctorListOfClinicsDto", list.get(position));
                bundle.putInt("type", ContactDoctorActivity.TYPE_CONSULT);
                context.startActivity(bundle, ContactDoctorActivity.class);
                dismiss();
            }

            @Override
            public void onWenzheng(int position) {
                Bundle bundle = new Bundle();
                // The 问诊 path passes only the doctor id to the doctor's page.
                bundle.putString("doctorId", list.get(position).getId());
                context.startActivity(bundle, DoctorDetailActivity.class);
                dismiss();
            }
        });
        listView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The width becomes the full screen width, while the height stays whatever the window
        // already has.
        getWindow().setLayout(metrics.widthPixels, getWindow().getAttributes().height);
        // ColorDrawable(0) is fully transparent, so no default window frame shows around the
        // layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }
}

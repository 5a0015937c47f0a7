/*
 * Binds the seventeen views of a ConcernDoctorAdapter row to the holder's fields by id, and clears
 * them all in unbind. The constructor fills target's fields from source in one pass. unbind takes
 * target, marks the binding as spent, and sets every field back to null, so the holder no longer
 * refers to the row's views.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.google.android.flexbox.FlexboxLayout;
import com.library.widget.CircleImageView;

public class ConcernDoctorAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ConcernDoctorAdapter.ViewHolder target;

    @UiThread
    public ConcernDoctorAdapter$ViewHolder_ViewBinding(ConcernDoctorAdapter.ViewHolder target, View source) {
        // Kept so that unbind can reach the same holder. It is the only state this binding has,
        // and it becomes null after unbind.
        this.target = target;

        // Each lookup throws IllegalStateException if the id is absent, or if the view found is
        // not of the given class. The layout ids and the holder's field types must therefore
        // match.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.ivConcern = Utils.findRequiredViewAsType(source, R.id.iv_concern, "field 'ivConcern'", ImageView.class);
        target.btnHasConcern = Utils.findRequiredViewAsType(source, R.id.btn_has_concern, "field 'btnHasConcern'", Button.class);
        // The adapter empties both FlexboxLayout fields and refills them on every bind, so these
        // views are only containers.
        target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexboxLayout'", FlexboxLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
        target.tvGoodat = Utils.findRequiredViewAsType(source, R.id.tv_goodat, "field 'tvGoodat'", TextView.class);
        target.tvChufangCount = Utils.findRequiredViewAsType(source, R.id.tv_chufang_count, "field 'tvChufangCount'", TextView.class);
        target.tvCoutWenzheng = Utils.findRequiredViewAsType(source, R.id.tv_cout_wenzheng, "field 'tvCoutWenzheng'", TextView.class);
        target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
        target.flexboxLayout2 = Utils.findRequiredViewAsType(source, R.id.flexboxLayout2, "field 'flexboxLayout2'", FlexboxLayout.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
        target.btnZaixian = Utils.findRequiredViewAsType(source, R.id.btn_zaixian, "field 'btnZaixian'", Button.class);
        target.btnLixian = Utils.findRequiredViewAsType(source, R.id.btn_lixian, "field 'btnLixian'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConcernDoctorAdapter.ViewHolder target = this.target;
        // Null here means unbind has already run, so a repeated call fails instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so the binding counts as spent even while the local
        // variable still holds the holder.
        this.target = null;

        // Every field set in the constructor is reset here. A field added to one list must also be
        // added to the other.
        target.ivImage = null;
        target.tvName = null;
        target.tvJob = null;
        target.tvAge = null;
        target.ivConcern = null;
        target.btnHasConcern = null;
        target.flexboxLayout = null;
        target.tvAddress = null;
        target.tvJianjie = null;
        target.tvGoodat = null;
        target.tvChufangCount = null;
        target.tvCoutWenzheng = null;
        target.tvPoint = null;
        target.flexboxLayout2 = null;
        target.llItem = null;
        target.btnZaixian = null;
        target.btnLixian = null;
    }
}

package com.library.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.constant.EventCenter;
import com.library.utils2.AppManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every screen's activity. onCreate hands the intent extras to onGetBundle, sets the layout of
 * getLayoutId, binds its views (ButterKnife), then runs initActivity and initListener.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * This activity, for the code that needs it as a Context or as a BaseActivity.
     */
    protected BaseActivity context;
    protected BaseActivity activity;
    /**
     * Screen width in pixels.
     */
    protected int screenWidth;
    private Dialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void initActivity(Bundle savedInstanceState);

    public abstract void initListener();

    /**
     * Gets the intent extras, before the layout is set; not called when there are none.
     */
    public void onGetBundle(Bundle bundle) {
    }

    /**
     * True to get EventCenter events (onEventComing) while the activity exists.
     */
    protected boolean isBindEventBusHere() {
        return false;
    }

    protected void onEventComing(EventCenter eventCenter) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventCenter eventCenter) {
        onEventComing(eventCenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        AppManager.getInstance().addActivity(this);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            onGetBundle(extras);
        }
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
        initActivity(savedInstanceState);
        initListener();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        dismissLoadingDialog();
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Shows the title in the layout's title bar (layout_title_bar); its back button finishes.
     */
    public void setTitleBar(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the loading dialog; one at a time, so calls made while it shows change nothing.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.Dialog);
            loadingDialog.setContentView(R.layout.dialog_loading);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Opens an activity of this class with the bundle (may be null) as its extras.
     */
    public void startActivity(Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startForResult(Bundle bundle, int requestCode, Class<?> cls) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Finishes with RESULT_OK.
     */
    public void finishResult() {
        setResult(RESULT_OK);
        finish();
    }

    public void finishResult(Intent intent) {
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Runs an Observable's work on the io threads and delivers its items on the main thread.
     * The return type is raw because callers compose it onto Observable<Long> as well as onto
     * the API's Observable<JsonResult<T>> (naming T, e.g. {@code context.<EmptyDto>applySchedulers()}).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public <T> Observable.Transformer applySchedulers() {
        return new Observable.Transformer<Object, Object>() {
            @Override
            public Observable<Object> call(Observable<Object> observable) {
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}

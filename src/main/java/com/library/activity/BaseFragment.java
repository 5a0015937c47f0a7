package com.library.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.library.constant.EventCenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * Every tab and page fragment; it lives in a BaseActivity. onCreateView inflates
 * getLayoutResId, binds its views (ButterKnife), then runs initFragment and initListener.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The BaseActivity the fragment is in.
     */
    protected BaseActivity context;
    protected BaseActivity activity;

    public abstract int getLayoutResId();

    public abstract void initFragment(Bundle savedInstanceState);

    public abstract void initListener();

    /**
     * True to get EventCenter events (onEventComing) while the fragment has its view.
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
    public void onAttach(@NonNull Context ctx) {
        super.onAttach(ctx);
        context = (BaseActivity) ctx;
        activity = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, view);
        if (isBindEventBusHere() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initFragment(savedInstanceState);
        initListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    public void startActivity(Bundle bundle, Class<?> cls) {
        context.startActivity(bundle, cls);
    }

    public void showMessage(String message) {
        context.showMessage(message);
    }

    public void showLoadingDialog() {
        context.showLoadingDialog();
    }

    public void dismissLoadingDialog() {
        context.dismissLoadingDialog();
    }

    /**
     * The activity's applySchedulers: work on the io threads, items on the main thread.
     */
    @SuppressWarnings("rawtypes")
    public <T> Observable.Transformer applySchedulers() {
        return context.applySchedulers();
    }
}

// Stands in for Gloading (com.billy.android.loading.Gloading): status pages (loading, success,
// failed, empty or an app-defined status) that an Adapter builds and a Holder shows over a
// wrapped view or activity.
package com.billy.android.loading;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Gloading {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    private static boolean debug;
    private static Gloading defaultGloading;

    private final Adapter adapter;

    /** Builds the page for a status; convertView is the page built for it last time, or null. */
    public interface Adapter {
        View getView(Holder holder, View convertView, int status);
    }

    private Gloading(Adapter adapter) {
        this.adapter = adapter;
    }

    /** Logs each status change when on. */
    public static void debug(boolean debug) {
        Gloading.debug = debug;
    }

    public static void initDefault(Adapter adapter) {
        defaultGloading = new Gloading(adapter);
    }

    public static Gloading getDefault() {
        return defaultGloading;
    }

    /** The pages cover the activity's content (android.R.id.content). */
    public Holder wrap(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return new Holder(adapter, activity, content);
    }

    /**
     * The view is put in a new FrameLayout (at its place in its parent, if it has one), and the
     * pages cover it there.
     */
    public Holder wrap(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            parent.removeView(view);
            parent.addView(wrapper, index, lp);
        } else if (lp != null) {
            wrapper.setLayoutParams(lp);
        }
        wrapper.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(adapter, view.getContext(), wrapper);
    }

    public static class Holder {
        private final Adapter adapter;
        private final Context context;
        private final ViewGroup wrapper;
        private final SparseArray<View> pages = new SparseArray<>();
        private Runnable retryTask;
        private Object data;
        private int status;

        private Holder(Adapter adapter, Context context, ViewGroup wrapper) {
            this.adapter = adapter;
            this.context = context;
            this.wrapper = wrapper;
        }

        /** Run by a page that offers a retry, e.g. the failed page when tapped. */
        public Holder withRetry(Runnable task) {
            retryTask = task;
            return this;
        }

        /** Data the adapter may read while building the next page. */
        public Holder withData(Object data) {
            this.data = data;
            return this;
        }

        public void showLoading() {
            showLoadingStatus(STATUS_LOADING);
        }

        public void showLoadSuccess() {
            showLoadingStatus(STATUS_LOAD_SUCCESS);
        }

        public void showLoadFailed() {
            showLoadingStatus(STATUS_LOAD_FAILED);
        }

        public void showEmpty() {
            showLoadingStatus(STATUS_EMPTY_DATA);
        }

        /** Shows the adapter's page for the status on top and hides the other pages. */
        public void showLoadingStatus(int status) {
            if (debug) {
                Log.d("Gloading", "status " + this.status + " -> " + status);
            }
            this.status = status;
            View old = pages.get(status);
            View page = adapter.getView(this, old, status);
            if (page != old) {
                if (old != null) wrapper.removeView(old);
                if (page != null) {
                    if (page.getParent() != null) ((ViewGroup) page.getParent()).removeView(page);
                    wrapper.addView(page, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    pages.put(status, page);
                } else {
                    pages.remove(status);
                }
            }
            for (int i = 0; i < pages.size(); i++) {
                pages.valueAt(i).setVisibility(pages.keyAt(i) == status ? View.VISIBLE : View.GONE);
            }
            if (page != null) page.bringToFront();
        }

        public Context getContext() {
            return context;
        }

        public ViewGroup getWrapper() {
            return wrapper;
        }

        public Runnable getRetryTask() {
            return retryTask;
        }

        public Object getData() {
            return data;
        }
    }
}

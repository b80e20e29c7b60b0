// Stand-in for the modified copy of TheMVP (com.kymjs.themvp) that the app was built with; written
// from the app's callers. Inflates getRootLayoutId(), keeps the presenter handed to create() and
// finds views by id. It has no getActivity(): the app's BaseAppDelegate declares its own.
package com.kymjs.themvp.view;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kymjs.themvp.presenter.IPresent;

public abstract class AppDelegate<I extends IPresent> implements IDelegate<I> {

    protected final SparseArray<View> mViews = new SparseArray<View>();

    protected View rootView;

    protected I present;

    public abstract int getRootLayoutId();

    @SuppressWarnings("unchecked")
    @Override
    public void create(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, IPresent iPresent) {
        int rootLayoutId = getRootLayoutId();
        rootView = inflater.inflate(rootLayoutId, container, false);
        present = (I) iPresent;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public void initWidget() {
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T bindView(int id) {
        T view = (T) mViews.get(id);
        if (view == null) {
            view = (T) rootView.findViewById(id);
            mViews.put(id, view);
        }
        return view;
    }

    public <T extends View> T get(int id) {
        return (T) bindView(id);
    }
}

// Stand-in for the modified copy of TheMVP (com.kymjs.themvp) that the app was built with; written
// from the app's callers. A view delegate: inflates its layout and holds its views.
package com.kymjs.themvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kymjs.themvp.presenter.IPresent;

public interface IDelegate<P> {

    void create(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, IPresent iPresent);

    View getRootView();

    void initWidget();
}

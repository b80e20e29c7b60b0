/*
 * Abstract delegate built on the raw BaseAppDelegate type; it overrides the listener setter and
 * create, both of which forward to the superclass.
 */
package com.daltaria.modellibrary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.kymjs.themvp.presenter.IPresent;
import com.kymjs.themvp.view.IDelegate;

public abstract class MvpAppDelegate<V extends IDelegate> extends BaseAppDelegate {

    /**
     * This field hides BaseAppDelegate.interactiveListener. setInteractiveListener sets both.
     */
    public OnDelegateActivityInteractiveListener interactiveListener;

    @Override
    public void setInteractiveListener(OnDelegateActivityInteractiveListener interactiveListener) {
        // Calling super first means code reading the listener through a BaseAppDelegate reference
        // sees the same listener as code reading this subclass's field.
        super.setInteractiveListener(interactiveListener);
        this.interactiveListener = interactiveListener;
    }

    @Override
    public void create(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState,IPresent iPresent) {
        super.create(inflater, container, savedInstanceState,iPresent);
    }
}

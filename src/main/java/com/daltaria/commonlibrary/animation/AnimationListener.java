/*
 * Groups callbacks for an animation's start, stop and per-value view updates; the holder class
 * itself can't be instantiated.
 */
package com.daltaria.commonlibrary.animation;

import android.view.View;

public class AnimationListener {
	
	private AnimationListener() {}

	public interface Stop {
		void onStop();
	}


	public interface Start {
		void  onStart();
	}

	public interface Update<V extends View> {
		void update(V target, float value);
	}

	
}

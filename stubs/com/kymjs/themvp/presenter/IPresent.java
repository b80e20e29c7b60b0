// Stand-in for the modified copy of TheMVP (com.kymjs.themvp) that the app was built with; written
// from the app's callers. Marker interface for a presenter that a view delegate talks back to.
package com.kymjs.themvp.presenter;

public interface IPresent {
}

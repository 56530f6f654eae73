// Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportFragment: a support Fragment that reports
// its first visibility once (onLazyInitView) and every visibility (onSupportVisible), for tabs switched with hide()/show().
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class SupportFragment extends Fragment {

    /** The host activity, set on attach. */
    protected FragmentActivity _mActivity;

    private boolean lazyInitDone;
    private Bundle savedState;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            dispatchVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            dispatchVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lazyInitDone = false;
    }

    /**
     * Only resume and hide()/show() count here; the library also follows setUserVisibleHint() and
     * the parent fragment's visibility.
     */
    private void dispatchVisible() {
        if (!lazyInitDone) {
            lazyInitDone = true;
            onLazyInitView(savedState);
        }
        onSupportVisible();
    }

    /** Called once, the first time the fragment is visible after its view exists (lazy init). */
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    /** Called every time the fragment becomes visible. */
    public void onSupportVisible() {
    }
}

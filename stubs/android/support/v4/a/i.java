// Stand-in for the support library's Fragment (renamed android.support.v4.a.i): a framework
// Fragment whose lifecycle calls the tree's hooks.
package android.support.v4.a;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class i extends Fragment {
    /** The arguments. */
    public Bundle p;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        a(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        p = getArguments();
        a(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container);
    }

    @Override
    public void onResume() {
        super.onResume();
        o();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        a();
    }

    /** onAttach */
    public void a(Context context) {
    }

    /** onCreate */
    public void a(Bundle savedInstanceState) {
    }

    /** onCreateView */
    public View a(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onResume */
    public void o() {
    }

    /** onDetach */
    public void a() {
    }

    public final void e(Bundle args) {
        setArguments(args);
        p = args;
    }

    public final j h() {
        return (j) getActivity();
    }

    public final Context g() {
        return getContext();
    }

    public final Resources i() {
        return getResources();
    }

    public final String a(int resId) {
        return getString(resId);
    }

    public final void a(Intent intent) {
        startActivity(intent);
    }
}

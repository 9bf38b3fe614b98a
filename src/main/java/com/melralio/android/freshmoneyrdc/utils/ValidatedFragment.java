/*
 * Base fragment whose layout is chosen by an integer argument. newInstance stores the layout id in
 * the arguments, onCreate reads it back, and onCreateView inflates that layout, binds its views
 * and creates a new validator. Each resume calls the subclass's refreshScreen.
 */
package com.melralio.android.freshmoneyrdc.utils;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;

public abstract class ValidatedFragment extends Fragment {

    private int layoutResId;

    public AwesomeValidation validator;

    private OnFragmentInteractionListener listener;

    /**
     * Stores the layout id under the same key that onCreate reads back. Returns the same fragment
     * that was passed in.
     */
    protected static ValidatedFragment newInstance(int layoutResId, ValidatedFragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putInt("FragmentLayoutParam", layoutResId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String layoutParamKey = "FragmentLayoutParam";
        // With no arguments, layoutResId keeps its default of 0.
        if (getArguments() != null) {
            layoutResId = getArguments().getInt(layoutParamKey);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutResId, container, false);
        ButterKnife.bind(this, view);
        // A new validator is created on each view creation, so a subclass has to add its rules
        // after this point.
        validator = new AwesomeValidation(ValidationStyle.BASIC);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshScreen();
    }

    abstract public void refreshScreen();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that lacks the interface throws a RuntimeException that names the
        // context.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // On detach, the listener reference is dropped, the validator is reset and the host's soft
        // keyboard is hidden.
        listener = null;
        validator.clear();
        AppUtils.hideKeyboard(getActivity());
    }

    public final boolean validateForm() {
        // Runs every rule registered on the validator; true means they all passed.
        return validator.validate();
    }

    public interface OnFragmentInteractionListener {
    }
}

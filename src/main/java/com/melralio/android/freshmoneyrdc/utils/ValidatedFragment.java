package com.melralio.android.freshmoneyrdc.utils;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.a.i;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;

/**
 * Base for form fragments. The layout id travels in a bundle under FragmentLayoutParam, and a
 * fresh validator is built with each view.
 */
public abstract class ValidatedFragment extends i {

    private int layoutResId;

    public AwesomeValidation validator;

    private OnFragmentInteractionListener listener;

    /**
     * Stores the layout id under the same key that a(Bundle) reads back. Returns the same fragment
     * that was passed in.
     */
    protected static ValidatedFragment newInstance(int layoutResId, ValidatedFragment fragment) {
        Bundle bundel = new Bundle();
        bundel.putInt("FragmentLayoutParam", layoutResId);
        fragment.e(bundel);
        return fragment;
    }

    @Override
    public final void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        final String layoutParamKey = "FragmentLayoutParam";
        // Without the bundle, layoutResId stays 0 and inflating that id fails.
        if (p != null) {
            layoutResId = p.getInt(layoutParamKey);
        }
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(layoutResId, container, false);
        ButterKnife.bind(this, view);
        // A new validator per view, so rules added to an earlier view are not kept.
        validator = new AwesomeValidation(ValidationStyle.BASIC);
        return view;
    }

    @Override
    public final void o() {
        refreshScreen();
    }

    abstract public void refreshScreen();

    @Override
    public final void a(Context context) {
        super.a(context);
        // The host must implement OnFragmentInteractionListener; otherwise attaching fails with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void a() {
        super.a();
        listener = null;
        validator.clear();
        AppUtils.hideKeyboard(h());
    }

    public final boolean validateForm() {
        return validator.validate();
    }

    public interface OnFragmentInteractionListener {
    }
}

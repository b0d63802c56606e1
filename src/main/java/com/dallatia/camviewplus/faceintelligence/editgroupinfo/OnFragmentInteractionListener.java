package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import androidx.fragment.app.Fragment;

/**
 * Lets a face intelligence fragment tell its host activity that the user goes back from it, or
 * that it is detaching.
 */
public interface OnFragmentInteractionListener {
    void onBack(Fragment fragment);

    void onFragmentDetach(Fragment f);
}
